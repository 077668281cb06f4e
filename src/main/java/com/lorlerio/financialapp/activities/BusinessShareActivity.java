/*
 * Loads a share summary for the "investor" type and builds a three-tab pager from it. A single
 * request fills the total assets text, creates the holding, traded and applying fragments in a
 * pager, and builds the tab titles with each count taken from the response. The indicator is built
 * only after the titles exist and is then bound to the pager, so tab taps and swipes stay in step.
 * The toolbar's right title opens the margin record screen.
 */
package com.lorlerio.financialapp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.ViewPagerAdapter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.BusinessShareBean;
import com.lorlerio.financialapp.fragments.BusinessApplyingFragment;
import com.lorlerio.financialapp.fragments.BusinessHoldingFragment;
import com.lorlerio.financialapp.fragments.BusinessTradedFragment;
import com.lorlerio.financialapp.httputils.HttpUtil;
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

public class BusinessShareActivity extends BaseActivity {

    Toolbar mToolbar;
    TextView mTvTitle, mTotalBusiness;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    /**
     * Order matters: fragment i pairs with title i in list_int, because a tab click selects the
     * pager item by index.
     */
    private ArrayList<BaseLazyFragment> mFragments;
    /**
     * Each title has its count in parentheses; for example, a hold count of "3" gives the first
     * title followed by "(3)". Stays null until a successful response.
     */
    private List<String> list_int;

    @Override
    public void initData() {
        initContent();
    }

    private void initContent() {
        // Hidden again in both onNext and onError.
        showLoadProgress();
        // "investor" is sent as-is; the work runs on the io scheduler and the result arrives on
        // the main thread.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().businessShareDetails("investor").subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BusinessShareBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoadProgress();
                ToastUtils.showLongToast(BusinessShareActivity.this, "网络出错了");
            }

            @Override
            public void onNext(BusinessShareBean bean) {
                hideLoadProgress();
                int code = bean.getErrorCode();
                String errorMsg = bean.getErrorMessage();
                // An error code of 0 means success; otherwise the server message is shown, or a
                // generic wait message when that message is null.
                if (code == 0) {
                    //-----拿到数据---------
                    mTotalBusiness.setText(DataUtils.addCommaDots(bean.getTotalAssets()));
                    mFragments = new ArrayList<>();
                    mFragments.add(BusinessHoldingFragment.newInstance("持有中"));
                    mFragments.add(BusinessTradedFragment.newInstance("已交易"));
                    mFragments.add(BusinessApplyingFragment.newInstance("已申请"));
                    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
                    mViewPager.setAdapter(adapter);
                    // With three pages, a limit of 2 on each side of the current page keeps all of
                    // them alive; from page 0, pages 1 and 2 are both within range.
                    mViewPager.setOffscreenPageLimit(2);
                    mViewPager.setCurrentItem(0);
                    //数字
                    String holdStockNum = bean.getHoldStockNum();
                    String completedOrderNum = bean.getCompletedOrderNum();
                    String toApplyOrderNum = bean.getToApplyOrderNum();
                    //标题
                    list_int = new ArrayList<>();
                    list_int.add("持有中(" + holdStockNum + ")");
                    list_int.add("已交易(" + completedOrderNum + ")");
                    list_int.add("已申请(" + toApplyOrderNum + ")");
                    // Built after list_int is filled so that getCount returns three.
                    initMagicIndicator();

                } else {
                    if (errorMsg != null) {
                        ToastUtils.showLongToast(BusinessShareActivity.this, errorMsg);
                    } else {
                        ToastUtils.showLongToast(BusinessShareActivity.this, "数据更新中，请稍后...");
                    }
                }

            }
        }));
    }

    private void initMagicIndicator() {
        //创建导航器
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode, the titles share the available width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while list_int is still null.
                return list_int == null ? 0 : list_int.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));    //未被选定颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));  //选定颜色
                colorTransitionPagerTitleView.setText(list_int.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                // Tapping a title selects the page with the same index.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    mViewPager.setCurrentItem(index);//指示器跳转
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);  //创建指示器对象
                //设置属性
                indicator.setStartInterpolator(new AccelerateInterpolator());  //起始动画
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));  // DecelerateInterpolator:速度由快减慢
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                // MODE_EXACTLY draws the line at the fixed 60dp width set above rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setColors(Color.parseColor("#FF5C5C"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll events to the indicator, so the line and title
        // colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);//将指示器和ViewPager相关联
    }


    private void setToolBar() {
        //设置toolbar
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The navigation icon closes the screen.
        mToolbar.setNavigationOnClickListener(view -> finish());
        // 保证金记录, as on the web page this screen stands for.
        findViewById(R.id.tv_right_title).setOnClickListener(view ->
                startActivity(new Intent(this, MarginRecordActivity.class)));
    }

    @Override
    public void initViews() {
        // The toolbar, including the right-title click, is set up here; the content request starts
        // in initData.
        setToolBar();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                .navigationBarColor(R.color.whites)
                .init();  //必须调用方可沉浸式
    }


    @Override
    public int getLayoutId() {
        return R.layout.business_share_activity;
    }
}
