/*
 * Confirms a finished registration. Every exit calls CacheActivity.finishActivity, so this screen
 * closes together with the screens added to CacheActivity. 注册成功 continues to MainActivity, while
 * 实名认证 opens the transaction-password screen or, if one is set, the verification screen.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.service.StoreService;

/**
 * 注册成功。Either exit closes the login and registration screens kept in CacheActivity.
 */
public class RegisteredSuccessActivity extends BaseActivity {

    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.layout_registered_success_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        // The contains check stops a second initData call from adding this screen twice.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // Back closes every cached screen instead of just this one, so it does not return to
        // registration.
        mToolbar.setNavigationOnClickListener(v -> CacheActivity.finishActivity());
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

    /**
     * Ids other than the two below fall through and do nothing.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_registered_true:
                // MainActivity shows the Mine page for this type.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("type", "RegisteredSuccess");
                startActivity(intent);
                // Called after startActivity, so the new screen is already requested before the
                // cached screens close.
                CacheActivity.finishActivity();
                break;
            case R.id.tv_verified:
                // 实名认证: a transaction password has to be set first, as on the Mine page.
                UserBean mUser = StoreService.getInstance().getUserInfo();
                // The stored user decides the target: without a transaction password it goes to
                // setting one first.
                if (!mUser.isPaypwd()) {
                    startActivity(new Intent(this, SettingTransactionPasswordActivity.class));
                } else {
                    startActivity(new Intent(this, VerifiedActivity.class));
                }
                CacheActivity.finishActivity();
                break;
        }
    }
}
