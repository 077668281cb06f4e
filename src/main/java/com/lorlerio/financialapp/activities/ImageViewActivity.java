/*
 * Shows a screen whose only wired-up view is a toolbar. Its back arrow finishes the activity, and
 * the status bar is laid out around the toolbar with dark icons and a white navigation bar.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;

/**
 * 图片展示
 */
public class ImageViewActivity extends BaseActivity {

    /**
     * Package-private so the generated binding can assign it. It stays null until binding runs, so
     * setToolBar depends on binding having happened first.
     */
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.layout_imageview_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    @Override
    public void initViews() {

    }

    /**
     * 标题布局的设置
     */
    private void setToolBar() {
        mToolbar.setTitle(""); //设置为空可以去掉左上角的那个大区域
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)//解决状态栏和布局重叠问题
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度，0表示完全透明
                .navigationBarColor(R.color.whites)//设置导航栏颜色
                .init();
    }
}
