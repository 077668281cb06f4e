/*
 * Screen shown after a bank card change. Its toolbar back arrow and a confirm view both end the
 * flow through CacheActivity.finishActivity. It adds itself to the CacheActivity list in initData
 * so that the shared finish call covers it together with the earlier screens of the flow.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;

public class ChangeBankCardSuccessActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.change_bankcard_success_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        // The contains check keeps the activity from being added twice if initData runs again.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initfinish();
            }
        });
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
     * Reached through the binding's listener on tv_verified_true; any other id falls through and
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verified_true:
                initfinish();
                break;
        }
    }

    /**
     * Shared by the toolbar arrow and the confirm view, so both exits take the same path.
     */
    private void initfinish(){
        CacheActivity.finishActivity();
    }
}
