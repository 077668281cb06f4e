/*
 * Fills the about screen. initData sets up the toolbar as a plain back button with no title and
 * shows the version name read from MyApplication, and initImmersionBar styles the status bar
 * around that toolbar. Both view fields are assigned by AboutUsActivity_ViewBinding, so the
 * binding must run before initData.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.MyApplication;

/**
 * 关于我们：应用名称与版本号
 */
public class AboutUsActivity extends BaseActivity {

    Toolbar mToolbar;
    TextView tv_version;

    @Override
    public int getLayoutId() {
        return R.layout.layout_about_us_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        String versionName = MyApplication.getInstance().getVersionName();
        // With no version name, the text view keeps whatever the layout gives it. A name of 1.2
        // shows as 版本号：V1.2.
        if (versionName != null) {
            tv_version.setText("版本号：V" + versionName);
        }
    }

    @Override
    public void initViews() {
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }
}
