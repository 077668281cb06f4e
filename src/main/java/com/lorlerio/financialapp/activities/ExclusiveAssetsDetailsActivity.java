/*
 * Shows the detail figures of one held product, with three tabbed record pages beneath them.
 * initData reads productName and productOid from the starting Intent, sets up the toolbar and
 * calls initContent, which sends the investor type and productOid in one request. Only when the
 * first element of the reply carries error code 0 are the amount views filled, the three fragments
 * put into mViewPager, and initMagicIndicator run to build the tab strip and bind it to the pager.
 * Every other outcome shows a toast and leaves the pager without an adapter.
 */
package com.lorlerio.financialapp.activities;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.ViewPagerAdapter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.AssetsDetailsBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.fragments.DividendRecordFragment;
import com.lorlerio.financialapp.fragments.RevenueBreakDownFragment;
import com.lorlerio.financialapp.fragments.TransactionRecordFragment;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;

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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>专属资管详情Activity</p>
 */

public class ExclusiveAssetsDetailsActivity extends BaseActivity {


    /**
     * Package-private so that ExclusiveAssetsDetailsActivity_ViewBinding can set them; mTvTitle
     * shows the product name.
     */
    Toolbar mToolbar;
    TextView mTvTitle;
    TextView mTvTotalAssets;
    TextView mTvAllocateIncome;
    TextView mTvUnallocateIncome;
    TextView mTvTotalVolume;
    TextView tv_unit;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;

    /**
     * Filled only on a successful reply, in the same order as CHANNELS, so page i sits under tab
     * title i.
     */
    private ArrayList<BaseLazyFragment> mFragments;
    private static final String[] CHANNELS = new String[]{"收益明细", "分红记录", "交易记录"};
    /**
     * A fixed-size list view over CHANNELS that supplies the tab count and titles in
     * initMagicIndicator.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Product key from the Intent extra "productOid"; initContent stops before any request when it
     * is null or empty.
     */
    private String productOid;

    private UserBean mUser;

    @Override
    public int getLayoutId() {
        return R.layout.exclusive_assets_details_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // mUser must be set before initContent, which reads its investor type.
        mUser = StoreService.getInstance().getUserInfo();
        String productName = getIntent().getStringExtra("productName");
        productOid = getIntent().getStringExtra("productOid");

        setToolBar();
        initContent();
        // Without a "productName" extra the title view is left as it was.
        if (productName != null) {
            mTvTitle.setText(productName);
        }

    }


    private void initContent() {
        // Only an exact "ORGAN" maps to "organ"; anything else, null included, is sent as
        // "person", the same mapping ExclusiveAssetsActivity uses.
        String type = "organ";
        if ("ORGAN".equals(mUser.getInvestorType())) {
            type = "organ";
        } else {
            type = "person";
        }

        // Checked before showLoadProgress, so this early return leaves no progress indicator to
        // hide.
        if (TextUtils.isEmpty(productOid)) {
            ToastUtils.showLongToast(this, "出错了");
            return;
        }
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .exclusiveAssetsDetails(type, productOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<AssetsDetailsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(ExclusiveAssetsDetailsActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(List<AssetsDetailsBean> assetsDetailsBeans) {
                        hideLoadProgress();
                        // The error code and message come from the first list element, and every
                        // later read also uses only that element.
                        int errorCode = assetsDetailsBeans.get(0).getErrorCode();
                        String errorMessage = assetsDetailsBeans.get(0).getErrorMessage();
                        if (errorCode == 0) {
                            //总资产
                            if (assetsDetailsBeans.get(0).getTotalIncome() != null) {
                                // Each amount string is parsed with Double.valueOf and passed to
                                // UiUtils.formatDecimal; a null field leaves its view unchanged.
                                mTvTotalAssets.setText(UiUtils.formatDecimal(Double.valueOf(assetsDetailsBeans.get(0).getTotalIncome())));
                            }
                            //已分配收益
                            if (assetsDetailsBeans.get(0).getAllocateIncome() != null) {
                                mTvAllocateIncome.setText(UiUtils.formatDecimal(Double.valueOf(assetsDetailsBeans.get(0).getAllocateIncome())));
                            }
                            //未分配收益
                            if (assetsDetailsBeans.get(0).getUnallocateIncome() != null) {
                                mTvUnallocateIncome.setText(UiUtils.formatDecimal(Double.valueOf(assetsDetailsBeans.get(0).getUnallocateIncome())));
                            }
                            if (assetsDetailsBeans.get(0).getTotalVolume() != null) {
                                // Total volume goes to UiUtils.subZeroAndDot as a string, without
                                // parsing.
                                mTvTotalVolume.setText(UiUtils.subZeroAndDot(assetsDetailsBeans.get(0).getTotalVolume()));
                            }

                            // Only the asset type "DICT_ASSETTYPE_1" gets the first label; a null
                            // or any other type gets the second.
                            if (assetsDetailsBeans.get(0).getAssetType() != null && assetsDetailsBeans.get(0).getAssetType().equals("DICT_ASSETTYPE_1")) {
                                tv_unit.setText("未分配收益");
                            } else {
                                tv_unit.setText("历史数据推算收益");
                            }

                            // Fragment order must match CHANNELS, because both the pager and the
                            // tab strip index by position.
                            mFragments = new ArrayList<>();
                            mFragments.add(RevenueBreakDownFragment.newInstance("收益明细"));
                            mFragments.add(DividendRecordFragment.newInstance("分红记录"));
                            mFragments.add(TransactionRecordFragment.newInstance("交易记录"));
                            ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
                            mViewPager.setAdapter(pagerAdapter);
                            // With three pages, a limit of 2 keeps all three attached whichever
                            // one is selected.
                            mViewPager.setOffscreenPageLimit(2);
                            mViewPager.setCurrentItem(0);
                            // Runs after the pager has its adapter, because initMagicIndicator
                            // ends by binding the tab strip to mViewPager.
                            initMagicIndicator();
                        } else {
                            // A null message falls back to a generic please-wait text.
                            if (errorMessage != null) {
                                ToastUtils.showLongToast(ExclusiveAssetsDetailsActivity.this, errorMessage);
                            } else {
                                ToastUtils.showLongToast(ExclusiveAssetsDetailsActivity.this, "数据更新中，请稍后...");
                            }
                        }
                    }
                }));

    }


    /**
     * Builds a tab strip with one title per mDataList entry and an underline, then ties it to
     * mViewPager so swipes move the underline and title taps change the page.
     */
    private void initMagicIndicator() {
        //设置背景颜色
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() { //返回的数量
                return mDataList == null ? 0 : mDataList.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, int i) { //设置切换title内容
                // ColorTransitionPagerTitleView blends from the normal to the selected colour as
                // the pager is swiped.
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999")); //#999999 正常
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333")); //#333333 选中
                simplePagerTitleView.setText(mDataList.get(i));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                simplePagerTitleView.setOnClickListener(v -> {
                    // Tab index i is also the page index, because titles and fragments share the
                    // CHANNELS order.
                    mViewPager.setCurrentItem(i);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) { // 返回下面的线
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The accelerating start and decelerating end (factor 1.6) make the line's two
                // ends move at different rates during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 55));
                // MODE_EXACTLY draws the line at the 55dp width set above rather than at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // 设置上下偏移量
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setColors(Color.parseColor("#FF5C5C")); // #FF5C5C
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // 绑定viewpager
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }




    /**
     * The toolbar's own title is blanked because the product name goes in mTvTitle; the navigation
     * button closes the screen.
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar).keyboardEnable(true).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.whites).init();
    }
}
