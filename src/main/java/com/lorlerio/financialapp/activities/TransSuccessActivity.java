package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;

/**
 * 转让申请已提交. Back and the button return to the partner list, closing the transfer form
 * left open under this screen.
 */
public class TransSuccessActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.trans_success_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> backToList());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_trans_true:
                backToList();
                break;
        }
    }

    /**
     * SINGLE_TOP keeps the existing list screen (and its dataId extra) instead of recreating it.
     */
    private void backToList() {
        Intent intent = new Intent(this, ShareHolderInformationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
