/*
 * Reads the signed-in user's bank name and card number from StoreService and shows them, keeping
 * the layout's text where either is null. Its one action opens ChangeBankCardActivity without
 * finishing, so this screen stays beneath it. initData registers the instance in CacheActivity's
 * shared list.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.service.StoreService;

/**
 * 解绑银行卡: shows the bound card and leads to ChangeBankCardActivity, since a card is unbound by
 * binding a new one. Registered in CacheActivity, so ChangeBankCardSuccessActivity closes it and
 * the user lands back on BankCardContentActivity.
 */
public class UnBindBankCardActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    TextView mTvBankName;
    TextView mTvCardNumber;
    /**
     * Assigned only in initViews, so the shown card reflects the user data at that moment and is
     * not refreshed later.
     */
    private UserBean mUser;

    @Override
    public int getLayoutId() {
        return R.layout.unbind_bankcard_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        // The contains check keeps the same instance from being added to the shared list twice if
        // initData runs again.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    @Override
    public void initViews() {
        mUser = StoreService.getInstance().getUserInfo();
        // Each null check leaves the layout's placeholder text when that field is missing.
        if (mUser.getBankName() != null) mTvBankName.setText(mUser.getBankName());
        if (mUser.getBankCardNum() != null) mTvCardNumber.setText(mUser.getBankCardNum());
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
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
    public void onClick(View v) {
        // Only tv_next_step is handled; clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.tv_next_step:
                startActivity(new Intent(this, ChangeBankCardActivity.class));
                break;
        }
    }
}
