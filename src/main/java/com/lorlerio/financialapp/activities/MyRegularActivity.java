/*
 * Shows the user's regular-product holdings. initData sets up the toolbar and sends one request.
 * The reply fills three summary amounts and three row lists, which become HoldingFragment,
 * ApplicationingFragment and ClosedFragment pages in a ViewPager. A tab strip sits above the
 * pager, and each tab title carries its section's total. The amount strings are kept in fields so
 * the eye icon can swap them for masks and back without a new request. isShowPassword records that
 * choice and is checked again when the reply arrives. The tab strip is built only after the reply,
 * because its titles live in list_int, which is filled there.
 */
package com.lorlerio.financialapp.activities;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.ViewPagerAdapter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.MyRegularBean;
import com.lorlerio.financialapp.fragments.ApplicationingFragment;
import com.lorlerio.financialapp.fragments.ClosedFragment;
import com.lorlerio.financialapp.fragments.HoldingFragment;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.httputils.RegularHttpResult;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.ArrayList;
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

public class MyRegularActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    TextView mTvTotalAssets;
    ImageView mIvEyes;
    TextView mTvAvailableBalance;
    TextView mTvCumulationIncome;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;

    /**
     * Tab titles, built only on a successful reply. While this is null, the navigator adapter
     * reports zero tabs.
     */
    private List<String> list_int;
    /**
     * The order of this list fixes the page order: 0 holding, 1 to-confirm, 2 closed. It matches
     * the order of the titles in list_int.
     */
    private ArrayList<BaseLazyFragment> mFragments;
    /**
     * True means amounts are shown. It starts true, so the first reply shows real figures unless
     * the user tapped the eye before the reply arrived.
     */
    private boolean isShowPassword = true;
    /**
     * Raw amount strings from the reply, null until it arrives. showPassword skips any that are
     * still null.
     */
    private String capitalAmount, applyAvailableBalance, totalIncomeAmount;

    private List<RegularHttpResult.ToConfirmTnDetailsBean.RowsBeanX> confirmdetails;
    private List<RegularHttpResult.HoldingTnDetailsBean.RowsBean> holdingdetails;
    private List<RegularHttpResult.ClosedTnDetailsBean.RowsBeanXX> closedetails;

    @Override
    public int getLayoutId() {
        return R.layout.my_regular_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setToolBar();
        initContent();
    }

    //请求数据
    private void initContent() {
        // Both onError and onNext hide this loader.
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().myRegularContent().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RegularHttpResult<MyRegularBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoadProgress();
                ToastUtils.showLongToast(MyRegularActivity.this, "网络出错了");
            }

            @Override
            public void onNext(RegularHttpResult<MyRegularBean> userInfoHttRegularResult) {
                hideLoadProgress();
                int errorCode = userInfoHttRegularResult.getErrorCode();
                String errorMessage = userInfoHttRegularResult.getErrorMessage();
                if (errorCode == 0) {
                    // applyAvailableBalance is filled from getTnYesterdayIncome and shown in
                    // mTvAvailableBalance after the yesterday label.
                    capitalAmount = userInfoHttRegularResult.getTnCapitalAmount();
                    applyAvailableBalance = userInfoHttRegularResult.getTnYesterdayIncome();
                    totalIncomeAmount = userInfoHttRegularResult.getTotalIncomeAmount();

                    // Each amount is formatted with DataUtils.addCommaDots only when present. A
                    // null amount leaves the view's earlier text in place.
                    if (capitalAmount != null) {
                        mTvTotalAssets.setText(DataUtils.addCommaDots(capitalAmount));
                    }
                    if (applyAvailableBalance != null) {
                        mTvAvailableBalance.setText("昨日增值  " + DataUtils.addCommaDots(applyAvailableBalance));
                    }
                    if (totalIncomeAmount != null) {
                        mTvCumulationIncome.setText("累计增值  " + DataUtils.addCommaDots(totalIncomeAmount));
                    }
                    // If the user hid amounts before the reply arrived, the figures just set are
                    // masked again so that choice holds.
                    if (!isShowPassword) {
                        hidePassword();
                    }

                    // These section getters are used without null checks. On this path the reply
                    // must carry all three detail sections.
                    holdingdetails = userInfoHttRegularResult.getHoldingTnDetails().getRows();

                    confirmdetails = userInfoHttRegularResult.getToConfirmTnDetails().getRows();

                    closedetails = userInfoHttRegularResult.getClosedTnDetails().getRows();

                    mFragments = new ArrayList<>();
                    mFragments.add(HoldingFragment.newInstance("持有中", holdingdetails));
                    mFragments.add(ApplicationingFragment.newInstance("申请中", confirmdetails));
                    mFragments.add(ClosedFragment.newInstance("已结清", closedetails));

                    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
                    mViewPager.setAdapter(adapter);
                    // With three pages, a limit of 2 keeps every fragment alive, so switching tabs
                    // does not rebuild them.
                    mViewPager.setOffscreenPageLimit(2);
                    mViewPager.setCurrentItem(0);

                    // Tab counts come from each section's getTotal, not from the size of its row
                    // list. For example, a total of 3 gives the title 持有中(3).
                    int holdtotal = userInfoHttRegularResult.getHoldingTnDetails().getTotal();
                    int toConfirm = userInfoHttRegularResult.getToConfirmTnDetails().getTotal();
                    int closeTotal = userInfoHttRegularResult.getClosedTnDetails().getTotal();

                    list_int = new ArrayList<>();
                    list_int.add("持有中(" + holdtotal + ")");
                    list_int.add("申请中(" + toConfirm + ")");
                    list_int.add("已结清(" + closeTotal + ")");
                    // Runs after list_int is filled, so getCount sees three titles.
                    initMagicIndicator();
                } else {
                    // On a non-zero code no pages or tabs are built. The server message is shown,
                    // or a fallback toast if there is none.
                    if (errorMessage != null) {
                        ToastUtils.showLongToast(MyRegularActivity.this, errorMessage);
                    } else {
                        ToastUtils.showLongToast(MyRegularActivity.this, "数据更新中，请稍后...");
                    }
                }
            }
        }));

    }


    //设置标题栏
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 初始化指标器相关数据
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list_int == null ? 0 : list_int.size();
            }

            /**
             * 初始化title
             * */
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // index comes from the navigator and stays below getCount, so the list lookup
                // stays in range.
                colorTransitionPagerTitleView.setText(list_int.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager. The ViewPagerHelper binding below then
                        // moves the indicator to match.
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
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                // MODE_EXACTLY draws the underline at the fixed 30dp width set above, not at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setColors(Color.parseColor("#FF5C5C"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scroll events to the indicator, so the underline and the title colours
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_eyes:  //是否显示资产金额
                // Flips the flag first, then redraws. Hiding masks all three amounts; showing
                // restores the stored figures.
                if (isShowPassword) {
                    isShowPassword = false;
                    hidePassword();
                } else {
                    isShowPassword = true;
                    showPassword();
                }
                break;
        }
    }

    //隐藏资产
    private void hidePassword() {
        mIvEyes.setImageResource(R.drawable.close_eye_icon);
        // The masks replace only the text and leave the stored amounts untouched, so showPassword
        // can restore them.
        mTvTotalAssets.setText("****");
        mTvAvailableBalance.setText("昨日增值  ****");
        mTvCumulationIncome.setText("累计增值  ****");
    }

    //显示资产
    private void showPassword() {
        mIvEyes.setImageResource(R.drawable.blink_eye_icon);
        // An amount that is still null, for example before the reply or when the reply lacked it,
        // is left as is, so that view may keep its mask.
        if (capitalAmount != null) {
            mTvTotalAssets.setText(DataUtils.addCommaDots(capitalAmount));
        }

        if (applyAvailableBalance != null) {
            mTvAvailableBalance.setText("昨日增值  " + DataUtils.addCommaDots(applyAvailableBalance));
        }

        if (totalIncomeAmount != null) {
            mTvCumulationIncome.setText("累计增值  " + DataUtils.addCommaDots(totalIncomeAmount));
        }
    }
}
