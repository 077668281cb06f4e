/*
 * Hosts a three-tab news screen. initViews creates one child fragment per channel and puts them in
 * a ViewPager, then builds a MagicIndicator tab strip from the title list and binds it to the
 * pager, so swipes and tab taps stay in sync. The child fragments and CHANNELS must stay in the
 * same order, because tab index i selects page i. loadData does nothing here.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.ViewPagerAdapter;
import com.lorlerio.financialapp.base.BaseLazyFragment;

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

public class FindFragment extends BaseLazyFragment {
    /**
     * Tab titles; their order must match the order of the fragments added in initViews.
     */
    private static final String[] CHANNELS = new String[]{"投资者教育", "热门资讯", "公司动态"};
    /**
     * Arrays.asList gives a fixed-size list backed by CHANNELS, read by the navigator adapter for
     * count and titles.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ArrayList<BaseLazyFragment> mFragments;

    @Override
    public int getLayout() {
        return R.layout.layout_find_fragment;
    }

    @Override
    public void initViews(View view) {
        mFragments = new ArrayList<>();
        mFragments.add(InvestorEducationFragment.newInstance("投资者教育"));
        mFragments.add(HotInfFragment.newInstance("热门资讯"));
        mFragments.add(CompanyNewsFragment.newInstance("公司动态"));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(viewPagerAdapter);

        // A limit of 2 keeps both neighbours of any page alive, so with three pages no child
        // fragment is destroyed while switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the full width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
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
                // The captured final index ties title i to page i, so tapping a title jumps the
                // pager straight to its page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 43));
                // MODE_EXACTLY draws the underline at the fixed 43 dp width set above, whatever
                // the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setColors(Color.parseColor("#FF5C5C"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, so the title colours and
        // the underline follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initImmersionBar() {
        // Runs the base setup first, then applies this screen's settings; titleBar(mToolbar)
        // shifts the toolbar below the status bar.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mToolbar)
                .navigationBarColor(R.color.whites)
                .init();
    }
}
