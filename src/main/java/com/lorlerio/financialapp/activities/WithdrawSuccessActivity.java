/*
 * Screen shown after a withdrawal succeeds. Its toolbar and its three buttons are bound by
 * WithdrawSuccessActivity_ViewBinding. Each button click comes into onClick. Both closing routes
 * go through CacheActivity rather than finish().
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;

public class WithdrawSuccessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by WithdrawSuccessActivity_ViewBinding, which must run before initData and
     * initImmersionBar use it.
     */
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.withdraw_success_activity;
    }

    @Override
    public void initViews() {

    }

    /**
     * The contains check keeps this activity from being added to CacheActivity's list twice if
     * initData runs again.
     */
    @Override
    public void initData() {
        setToolBar();
        if (!CacheActivity.activityList.contains(this))
            CacheActivity.addActivity(this);
    }

    /**
     * The empty title clears the toolbar's title text. The back arrow then closes the screen
     * through CacheActivity, like the first two buttons do.
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> CacheActivity.finishActivity());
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

    /**
     * The first two ids both close the screen the same way. The third opens the recharge and
     * withdrawal record without closing this screen, so going back returns here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_withdraw_true:
                CacheActivity.finishActivity();

                break;

            case R.id.tv_goon_invest:
                CacheActivity.finishActivity();
                break;

            case R.id.tv_recharge_recording:

                startActivity(new Intent(this, RechargeWithdrawRecordingActivity.class));

                break;
            default:

        }
    }
}
