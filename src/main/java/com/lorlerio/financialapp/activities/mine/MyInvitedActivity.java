/*
 * Shows the user's invite summary: a count of invited accounts and a total amount, above a
 * two-page ViewPager holding an account fragment and a money fragment. initData builds the pager
 * first, then fetches the summary once on the io scheduler with results on the main thread, then
 * wires the clicks. Tapping the account or money header moves the pager to page 0 or page 1.
 * Tapping the rank-list text opens InvitedRankListActivity.
 */
package com.lorlerio.financialapp.activities.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.BeanInvitedAccount;
import com.lorlerio.financialapp.fragments.InvitedAccountFragment;
import com.lorlerio.financialapp.fragments.InvitedMoneyFragment;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @descname 我的邀请
 */
public class MyInvitedActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_rank_list)
    TextView tv_rank_list;
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.vp_container)
    ViewPager vp_container;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> mFragments;
    /**
     * Each fragment is created once in initAdapter, and the same instances are returned to the
     * pager.
     */
    InvitedAccountFragment invitedAccountFragment;
    InvitedMoneyFragment invitedMoneyFragment;

    //通讯
    private int PAGE = 1;
    private int ROWS = Integer.MAX_VALUE;

    @Override
    public void initData() {
        setToolBar();
        initAdapter();
        initGetAccountData();
        initClick();
    }

    private void initGetAccountData() {

        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .getInvitedAccount(PAGE, ROWS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BeanInvitedAccount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(MyInvitedActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BeanInvitedAccount beanInvitedAccount) {
                        // The two header values change only when errorCode is 0; otherwise they
                        // keep their current text.
                        if (0 == beanInvitedAccount.getErrorCode()){
                            // Concatenating with an empty string turns the total into text, so a
                            // total of 12 is shown as "12".
                            if (!TextUtils.isEmpty(beanInvitedAccount.getTotal()+"")){
                                tv_account.setText(beanInvitedAccount.getTotal()+"");
                            }else {
                                tv_account.setText("0");
                            }
                            // A null or empty amount falls back to "0.00"; any other string is
                            // shown unchanged.
                            if (!TextUtils.isEmpty(beanInvitedAccount.getTotalAmount())){
                                tv_money.setText(beanInvitedAccount.getTotalAmount()+"");
                            }else {
                                tv_money.setText("0.00");
                            }
                        }
                    }
                }));
    }

    private void initClick() {
        ll_account.setOnClickListener(v -> {
            // Page indices follow the order in which initAdapter adds the fragments: 0 is the
            // account page and 1 is the money page.
            vp_container.setCurrentItem(0);
        });

        ll_money.setOnClickListener(v -> {
            vp_container.setCurrentItem(1);
        });
        tv_rank_list.setOnClickListener(v -> {
            startActivity(new Intent(activity, InvitedRankListActivity.class));
        });
    }

    private void initAdapter() {
        mFragments = new ArrayList<>();
        invitedAccountFragment = new InvitedAccountFragment();
        invitedMoneyFragment = new InvitedMoneyFragment();
        mFragments.add(invitedAccountFragment);
        mFragments.add(invitedMoneyFragment);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment yet
        // for a position. getItem then returns the pre-built instance from mFragments.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        vp_container.setAdapter(fragmentPagerAdapter);
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)             //解决状态栏和布局重叠问题，任选其一
                .keyboardEnable(true)   //设置软件盘弹出时，是否布局会被顶上去true了
                .statusBarDarkFont(true, 0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                // 如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain all seven view ids that the binding looks up.
        return R.layout.activity_my_invited;
    }
}
