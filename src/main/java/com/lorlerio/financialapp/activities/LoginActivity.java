/*
 * Hosts a two-tab login screen: a pager holds a phone-login page at index 0 and a password-login
 * page at index 1, and each tab has a text label and an underline view. Tab colours are kept in
 * step from two paths: the pager's page-selected callback handles swipes and onClick handles taps
 * on the tab headers. Both paths set full white on the active tab and faded whites on the other.
 * initData reads the launching intent and wires up the toolbar, and initViews builds the pages.
 * The back arrow decides whether to reopen the main screen before finishing.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.TabPagerAdapter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.fragments.PasswordLoginFragment;
import com.lorlerio.financialapp.fragments.PhoneLoginFragment;
import com.lorlerio.financialapp.widgets.viewpagers.CustomViewPager;

import java.util.ArrayList;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {


    Toolbar mToolbar;
    /**
     * 页面跳转传过来的标志，为 "3" 时点返回会打开MainActivity并传入type为"loginBack"
     */
    private String module_three;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * These titles are handed to the adapter, and their order must match mFragmentsList, with
     * phone first.
     */
    private String[] titles = {"手机快捷登录", "账号密码登录"};
    TextView mTvPhoneLogin;
    View mPhoneView;
    TextView mTvPasswordLogin;
    View mPasswordView;
    CustomViewPager mViewpager;
    private ArrayList<Fragment> mFragmentsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_login_activity;
    }

    @Override
    public void initData() {
        // This is null when the launcher sent no "from3" extra, and the back handler checks for
        // that.
        module_three = getIntent().getStringExtra("from3");
        setToolBar();

        // The contains check keeps this instance from being registered twice in the shared list.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    @Override
    public void initViews() {
        // The first page is styled by hand because the pager does not report its initial page
        // through onPageSelected.
        mTvPhoneLogin.setTextColor(getResources().getColor(R.color.whites));
        mPhoneView.setBackground(getResources().getDrawable(R.color.whites));
        mTvPasswordLogin.setTextColor(getResources().getColor(R.color.percent_40_whites));
        mPasswordView.setBackground(getResources().getDrawable(R.color.percent_80_whites));
        // With only two pages, a limit of 1 keeps the unselected page alive, so switching tabs
        // does not rebuild it.
        mViewpager.setOffscreenPageLimit(1); //缓存页面
        PhoneLoginFragment toolsFragment = new PhoneLoginFragment();
        PasswordLoginFragment profileFragment = new PasswordLoginFragment();
        mFragmentsList.add(toolsFragment);
        mFragmentsList.add(profileFragment);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only indexes 0 and 1 exist, and any other value would leave the colours
                // unchanged.
                if (position == 0) {
                    mTvPhoneLogin.setTextColor(getResources().getColor(R.color.whites));
                    mPhoneView.setBackground(getResources().getDrawable(R.color.whites));
                    mTvPasswordLogin.setTextColor(getResources().getColor(R.color.percent_40_whites));
                    mPasswordView.setBackground(getResources().getDrawable(R.color.percent_80_whites));
                } else if (position == 1) {
                    mTvPhoneLogin.setTextColor(getResources().getColor(R.color.percent_40_whites));
                    mPhoneView.setBackground(getResources().getDrawable(R.color.percent_80_whites));
                    mTvPasswordLogin.setTextColor(getResources().getColor(R.color.whites));
                    mPasswordView.setBackground(getResources().getDrawable(R.color.whites));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mFragmentsList, titles));

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)//解决状态栏和布局重叠问题
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .init();
    }

    /**
     * 标题布局的设置
     */
    private void setToolBar() {
        mToolbar.setTitle(""); //设置为空可以去掉左上角的那个大区域
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> {
            // The non-null check comes first to avoid a NullPointerException. For example, "from3"
            // = "3" starts MainActivity with type "loginBack" and then finishes, while null or any
            // other value just finishes.
            if (module_three != null && module_three.equals("3")) { //跳转过来的登录界面，点返回时回到主界面
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.putExtra("type", "loginBack");
                startActivity(intent);
            }
            finish();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Colours are set here as well as in onPageSelected because selecting the page that is
            // already showing fires no page change.
            case R.id.ll_phone_login:
                mViewpager.setCurrentItem(0);
                mTvPhoneLogin.setTextColor(getResources().getColor(R.color.whites));
                mPhoneView.setBackground(getResources().getDrawable(R.color.whites));
                mTvPasswordLogin.setTextColor(getResources().getColor(R.color.percent_40_whites));
                mPasswordView.setBackground(getResources().getDrawable(R.color.percent_80_whites));
                break;
            case R.id.ll_password_login:
                mViewpager.setCurrentItem(1);
                mTvPhoneLogin.setTextColor(getResources().getColor(R.color.percent_40_whites));
                mPhoneView.setBackground(getResources().getDrawable(R.color.percent_80_whites));
                mTvPasswordLogin.setTextColor(getResources().getColor(R.color.whites));
                mPasswordView.setBackground(getResources().getDrawable(R.color.whites));
                break;
            // Registration and password recovery open on top, and this screen stays in the back
            // stack.
            case R.id.tv_registered:
                startActivity(new Intent(LoginActivity.this, RegisteredActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(LoginActivity.this, FindBackPasswordActivity.class));
                break;
        }
    }
}
