/*
 * A confirmation screen whose only logic is in onClick. The toolbar and immersion bar are set up
 * as on the other simple screens.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;

/**
 * 实名认证成功. The button goes to MainActivity with type "VerifiedSuccess", which shows the
 * products page; back only closes this screen.
 */
public class VerifiedSuccessActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.verified_success_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // Back only closes this screen, without going to MainActivity.
        mToolbar.setNavigationOnClickListener(v -> finish());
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
            case R.id.tv_verified_true:
                // No intent flags are added. finish() then removes this screen, so going back from
                // the main page does not return here.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("type", "VerifiedSuccess");
                startActivity(intent);
                finish();
                break;
        }
    }
}
