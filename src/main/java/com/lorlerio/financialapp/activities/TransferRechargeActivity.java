/*
 * A thin host screen. Its layout gives a toolbar and an fl_content container, and initViews places
 * one TransferRechargeFragment, created with the "转账充值" argument, into that container. The
 * toolbar's navigation icon finishes the activity, and the immersion bar settings lay the status
 * bar over the toolbar with dark icons.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.fragments.TransferRechargeFragment;

/**
 * 转账充值 on its own screen: hosts TransferRechargeFragment, the same page as the transfer tab of
 * RechargeActivity.
 */
public class TransferRechargeActivity extends BaseActivity {

    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.transfer_recharge_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    @Override
    public void initViews() {
        // Skipped on re-creation, where the fragment manager restores the fragment itself.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // commit() runs asynchronously, so the fragment is attached on a later pass of the
            // main thread, not before this method returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, TransferRechargeFragment.newInstance("转账充值"))
                    .commit();
        }
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // Back only finishes this screen; the fragment goes with it.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) lets the bar library adjust the layout when the soft keyboard
        // opens.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }
}
