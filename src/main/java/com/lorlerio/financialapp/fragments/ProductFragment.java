/*
 * Hosts two product tabs. A ViewPager shows InstitutionalAreaFragment and IndustryAreaFragment,
 * under a MagicIndicator strip whose titles come from CHANNELS and whose line follows the pager.
 * initViews builds the pages first, then the indicator, then an RxBus listener that switches to
 * the second tab when a ChangPageEvent tagged productZone arrives. initImmersionBar styles the
 * status bar above the toolbar.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.ChangPageEvent;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.widgets.view.ScaleTransitionPagerTitleView;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductFragment extends BaseLazyFragment {

    MagicIndicator magicIndicator;

    ViewPager viewPagerArea;

    Toolbar mToolbar;

    /**
     * Titles by page index. They must match mFragments in order and count, because the navigator
     * counts mDataList while the pager counts mFragments.
     */
    private final static String[] CHANNELS = new String[]{"机构专区","产业专区"};
    /**
     * Arrays.asList gives a fixed-size list backed by CHANNELS, so titles cannot be added or
     * removed through mDataList.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * Built once in initViews and served unchanged by MyViewPagerAdapter. Index 0 is the
     * institutional page and index 1 the industry page.
     */
    private ArrayList<Fragment> mFragments;

    @Override
    public int getLayout() {
        return R.layout.layout_product_fragment;
    }

    @Override
    public void initViews(View v) {
        mFragments = new ArrayList<>();
        mFragments.add(new InstitutionalAreaFragment());
        mFragments.add(new IndustryAreaFragment());
        // The child fragment manager is used because the pages are nested inside this fragment.
        MyViewPagerAdapter  mPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        viewPagerArea.setAdapter(mPagerAdapter);
        viewPagerArea.setCurrentItem(0);
        initMagicIndicator();
        // The listener is registered after the adapter is set, so setCurrentItem(1) has a second
        // page to move to.
        initReturnRxbus();
    }

    private void initReturnRxbus() {
        // Events are observed on the main thread because the handler moves the ViewPager, and the
        // subscription is kept in mCompositeSubscription from the base class. Only the productZone
        // tag is acted on; others, such as minePage, are ignored.
        mCompositeSubscription.add(RxBus.getInstance().toObservable(ChangPageEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mChangPageEvent ->{
                    if ("productZone".equals(mChangPageEvent.getPageTag())){
                        viewPagerArea.setCurrentItem(1);
                    }
                }));
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Sets where, as a fraction of the strip's width, the selected title is placed when the
        // strip scrolls.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a ScaleTransitionPagerTitleView, grey #999999 when idle and
                // #333333 when selected. Tapping a title selects the page with the same index.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(v -> viewPagerArea.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a 33dp by 2dp red line. MODE_EXACTLY uses that set width rather than the
                // title's width, and the two interpolators move the line's start and end edges at
                // different rates during a swipe.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 33));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context,0));
                indicator.setColors(Color.parseColor("#ff5c5c"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the pager to the indicator so that swiping or selecting a page moves the strip as
        // well.
        ViewPagerHelper.bind(magicIndicator,viewPagerArea);
    }

    /**
     * Inner class so it can read mFragments. It returns the prebuilt instances rather than
     * creating pages.
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // titleBar(mToolbar) fits the toolbar below the status bar. statusBarDarkFont(true, 0.2f)
        // requests dark status-bar icons, and the navigation bar is set to the whites color.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .titleBar(mToolbar)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }
}
