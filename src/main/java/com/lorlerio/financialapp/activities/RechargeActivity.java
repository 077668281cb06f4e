/*
 * Offers two ways to fund the account, quick recharge and transfer recharge, as ViewPager pages
 * under a MagicIndicator tab strip. initData sets up the toolbar and records this activity in
 * CacheActivity's shared static list, and initViews builds the two fragments in CHANNELS order and
 * wires the strip to the pager. RechargeActivity_ViewBinding assigns the view fields.
 */
package com.lorlerio.financialapp.activities;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.ViewPagerAdapter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.fragments.FastRechargeFragment;
import com.lorlerio.financialapp.fragments.TransferRechargeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 充值: quick recharge and transfer recharge tabs. Registered in CacheActivity so the success and
 * processing screens close it with the rest of the recharge flow.
 */
public class RechargeActivity extends BaseActivity {

    /**
     * Package-private so RechargeActivity_ViewBinding can assign them.
     */
    Toolbar mToolbar;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;

    /**
     * The title at index i selects page i, so this order must match initViews; 转账充值 at index 1
     * maps to TransferRechargeFragment.
     */
    private static final String[] CHANNELS = new String[]{"快捷充值", "转账充值"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ArrayList<BaseLazyFragment> mFragments;

    @Override
    public int getLayoutId() {
        return R.layout.recharge_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        // The contains check keeps a repeated initData from adding this activity to the static
        // list twice.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    /**
     * Empty title, then the toolbar becomes the action bar.
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // Back finishes only this screen; it stays in CacheActivity.activityList until
        // finishActivity runs, which then skips it because it is already finishing.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar for the status bar and requests dark status icons, with a 0.2 alpha
        // darkening where dark icons are unsupported; needs mToolbar already bound.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void initViews() {
        mFragments = new ArrayList<>();
        mFragments.add(FastRechargeFragment.newInstance("快捷充值"));
        mFragments.add(TransferRechargeFragment.newInstance("转账充值"));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps the other page alive, so both fragments persist
        // across tab switches.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(0);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode lays the two titles across the strip's full width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mDataList is set when the object is built, so this returns 2.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                // Tapping a title selects the page with the same index; 快捷充值 at 0 shows
                // FastRechargeFragment.
                colorTransitionPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                // A fixed 30dp line, 2dp high, whose accelerating start and decelerating end make
                // it stretch as it slides between the two titles.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 0));
                linePagerIndicator.setColors(Color.parseColor("#FF5C5C"));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Relays the pager's scroll and selection events so the line and title colors follow
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
