/*
 * Ends the recharge flow from its own screen: because it registers itself in CacheActivity, one
 * finishActivity call closes it together with RechargeActivity and any other registered screen.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;

/**
 * Screen shown after a settled deposit, the twin of WithdrawSuccessActivity. Back and the two
 * buttons close the recharge flow kept in CacheActivity.
 */
public class RechargeSuccessActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.recharge_success_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Registering itself means finishActivity also closes this screen; the contains check
        // avoids a duplicate entry.
        setToolBar();
        if (!CacheActivity.activityList.contains(this))
            CacheActivity.addActivity(this);
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // Back does not just finish this screen but empties the whole CacheActivity list.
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

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed are ignored.
        switch (v.getId()) {
            // Both confirm buttons behave the same way, closing every registered flow screen.
            case R.id.tv_recharge_true:
                CacheActivity.finishActivity();
                break;
            case R.id.tv_goon_invest:
                CacheActivity.finishActivity();
                break;
            // Opens the records on the recharge tab without finishing this screen.
            case R.id.tv_recharge_recording:
                Intent intent = new Intent(this, RechargeWithdrawRecordingActivity.class);
                intent.putExtra("type", "recharge");
                startActivity(intent);
                break;
            default:
        }
    }
}
