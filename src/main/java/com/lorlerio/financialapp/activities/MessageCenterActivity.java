/*
 * Builds a three-tab message center: a ViewPager holds one fragment per tab, and a MagicIndicator
 * tab strip above it shows the titles and a sliding underline. initViews creates the fragments,
 * installs the pager adapter and then sets up the strip. The strip is bound to the pager, so
 * swiping moves the underline and tapping a title switches the page. Titles and fragments are
 * matched by position, so both lists must keep the same order and length. The toolbar shows no
 * text title, and its navigation button closes the screen.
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
import com.lorlerio.financialapp.fragments.MessageActivityFragment;
import com.lorlerio.financialapp.fragments.MessageAnnouncementFragment;
import com.lorlerio.financialapp.fragments.StationLetterFragment;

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

public class MessageCenterActivity extends BaseActivity {
    private static final String[] CHANNELS = {"站内信", "活动", "公告"};
    /**
     * These three view fields are package-private, not private, because
     * MessageCenterActivity_ViewBinding assigns them directly from the inflated layout.
     */
    Toolbar mToolbar;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    /**
     * Tapping title i calls setCurrentItem(i), so entry i must name the i-th fragment added in
     * initViews. Arrays.asList gives a fixed-size list backed by CHANNELS.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private ArrayList<BaseLazyFragment> mFragments;

    @Override
    public int getLayoutId() {
        return R.layout.layout_messagecenter_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }


    /**
     * 标题栏
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        //导航栏的点击事件
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Ties the status bar to the toolbar, with dark status icons and a navigation bar in the
        // whites colour resource.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void initViews() {
        // The fragments are passed to the adapter in this order: page 0 is the first title, page 1
        // the second and page 2 the third.
        mFragments = new ArrayList<>();
        mFragments.add(StationLetterFragment.newInstance("站内信"));
        mFragments.add(MessageActivityFragment.newInstance("活动"));
        mFragments.add(MessageAnnouncementFragment.newInstance("公告"));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive once it is created, so switching
        // tabs does not rebuild a fragment.
        mViewPager.setOffscreenPageLimit(mFragments.size());//设置 viewpager 的缓存上限 为 3，默认为 1
        mViewPager.setCurrentItem(0);//设置默认显示哪一页
        // Runs after the adapter is set, so the indicator is bound to a pager that already has its
        // pages.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);//使三个小标题平均分布
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 instead of failing if the list is null; with CHANNELS the count is 3.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // The navigator passes index in the range 0 to getCount() - 1, so this lookup
                // stays in bounds.
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOverScrollMode(1);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so the listener can capture it; tapping title 2 shows
                        // page 2, and the bound indicator then slides its line there.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY fixes the underline at the 30dp width set below instead of sizing
                // it to the title. Its start and end edges use different interpolators, so the
                // line stretches as it slides.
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
        // Links the indicator to the pager's scroll and selection events; it needs the navigator
        // set on the line above.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }
}
