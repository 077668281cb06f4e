/*
 * Shows margin records in four pages under a titled tab strip with a sliding underline. initViews
 * creates one fragment per CHANNELS entry and builds the indicator, whose titles come from the
 * same array, so title i and page i must stay in the same order. Swiping the pager or tapping a
 * title keeps the two in step through ViewPagerHelper, and the toolbar's navigation button closes
 * the screen.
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
import com.lorlerio.financialapp.fragments.MarginAllFragment;
import com.lorlerio.financialapp.fragments.MarginFinalFragment;
import com.lorlerio.financialapp.fragments.MarginPayFragment;
import com.lorlerio.financialapp.fragments.MarginReturnFragment;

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

public class MarginRecordActivity extends BaseActivity {

    Toolbar mToolbar;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;

    /**
     * The order must match the fragments added in initViews, since entry i labels page i.
     */
    private static final String[] CHANNELS = new String[]{"全部", "缴纳保证金", "退还保证金", "缴纳尾款"};
    /**
     * This is a fixed-size list backed by CHANNELS.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ArrayList<BaseLazyFragment> mFragments;

    @Override
    public int getLayoutId() {
        return R.layout.margin_record_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    private void setToolBar() {
        // The empty title blanks the toolbar's default label before the toolbar becomes the action
        // bar.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar, lets the layout respond to the keyboard, and
        // requests dark status text with 0.2f passed as the status-bar alpha.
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
        // Each fragment is given the same title as its CHANNELS entry, in the same order.
        mFragments.add(MarginAllFragment.newInstance("全部"));
        mFragments.add(MarginPayFragment.newInstance("缴纳保证金"));
        mFragments.add(MarginReturnFragment.newInstance("退还保证金"));
        mFragments.add(MarginFinalFragment.newInstance("缴纳尾款"));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // A limit of 3 keeps all four pages attached while any one of them is shown.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        initMagicIndicator();
    }

    private void initMagicIndicator() {

        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the strip's width instead of letting
        // the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The size of the title list sets the tab count, and a null list would give no
                // tabs.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));//未选择状态颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));//选中状态颜色
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                // Tapping a title jumps the pager to that index, and the indicator follows through
                // the binding at the end of this method.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    mViewPager.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A 30 dp by 2 dp line in exact mode keeps a fixed width under each title. Its
                // start edge accelerates and its end edge decelerates, so the line stretches while
                // moving between tabs.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 0));
                linePagerIndicator.setColors(Color.parseColor("#FF5C5C"));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The binding forwards the pager's scroll and selection to the indicator, so swiping also
        // moves the line and changes the title colors.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

}
