/*
 * Shows the stored user's name and deposit account, read from StoreService in initViews, and opens
 * AccountDepositNextActivity from the next-step button that the view binding routes to onClick.
 * initData sets up the toolbar and adds the screen to CacheActivity's list so that other code can
 * close it together with later screens.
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
import com.lorlerio.financialapp.utils.HideDataUtil;

/**
 * 存管账户: shows the deposit account (masked, or 未开通) and leads to the unlock screen. It is
 * registered in CacheActivity, so a successful unlock closes it with the next screen.
 */
public class AccountDepositActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    TextView tv_name_content;
    TextView mTvDepositAccount;
    private UserBean mUser;

    @Override
    public int getLayoutId() {
        return R.layout.account_deposit_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        // The contains check keeps a single entry for this instance even if initData runs more
        // than once.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    @Override
    public void initViews() {
        // The user object is used without a null check, so a user must be stored before this
        // screen opens. A null name leaves the layout's text in place.
        mUser = StoreService.getInstance().getUserInfo();
        if (mUser.getName() != null) tv_name_content.setText(mUser.getName());
        // Same display as the 存管账户 row of SettingCenterActivity.
        if (mUser.getDepositManageAccount() != null) {
            // The account number is shown through HideDataUtil.hideCardNo rather than in full.
            mTvDepositAccount.setText(HideDataUtil.hideCardNo(mUser.getDepositManageAccount()));
        } else {
            mTvDepositAccount.setText("未开通");
        }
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
        switch (v.getId()) {
            // Only the next-step view is wired to this listener; any other id falls through with
            // no effect.
            case R.id.tv_next_step:
                startActivity(new Intent(this, AccountDepositNextActivity.class));
                break;
        }
    }
}
