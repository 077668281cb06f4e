/*
 * Builds the app's home screen: a scrolling page with a main image banner, a notice marquee, a
 * second banner, a stats row and several sections of tiles or list rows, each filled from its own
 * network request. `loadData` and `onRefresh` call the same eight initializers in the same order.
 * Each one subscribes on the io scheduler, delivers on the main thread, and adds its subscription
 * to `mCompositeSubscription`. Each response shows or collapses its own container and stops the
 * pull-to-refresh spinner. The scroll listener set up in `initViews` ties the toolbar's look to
 * how far the page has moved past `rl_banner_bg`. `onPause` and `onResume` stop and restart the
 * two banners and the marquee.
 */
package com.lorlerio.financialapp.fragments;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AnnouncementActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.adapters.HighlyRecommentedAdapter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.CooperativeInstitutionBean;
import com.lorlerio.financialapp.beans.FirstBannerBean;
import com.lorlerio.financialapp.beans.HighlyRecommentedBean;
import com.lorlerio.financialapp.beans.MainDataBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiPageHelper;
import com.lorlerio.financialapp.utils.UiPageHelper1;
import com.lorlerio.financialapp.utils.UiPageHelper2;
import com.lorlerio.financialapp.utils.UiUtils;
import com.lorlerio.financialapp.widgets.scrollview.MyScrollView;
import com.zhoubo07.bannerlib.ConvenientBanner;
import com.zhoubo07.bannerlib.banner.BannerOptions;
import com.zhoubo07.bannerlib.banner.BannerSetUtil;
import com.zhoubo07.bannerlib.layoutmanager.ItemTransformerPageScroll;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import net.lucode.hackware.magicindicator.MagicIndicator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
public class FirstFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Main gallery banner, filled by `initBanner`. Its page-scroll callback also repaints the
     * background of `rl_banner_bg`. It turns every 2000 ms only when it holds more than one image.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    /**
     * Container for the section filled by `initCooperativeInstitution`. It is set to GONE with
     * zero width and height when a successful response has no rows.
     */
    @BindView(R.id.mLlCooperativeInstitution)
    LinearLayout mLlCooperativeInstitution;
    /**
     * Container for the section filled by `initUnkonwArea`, collapsed the same way as the other
     * sections when the response has no rows.
     */
    @BindView(R.id.llUnknowViewPager)
    LinearLayout llUnknowViewPager;
    @BindView(R.id.unknowViewPager)
    ViewPager unknowViewPager;
    @BindView(R.id.unknowIndicator)
    MagicIndicator unknowIndicator;
    /**
     * Container for the section filled by `initServiceInstitution`.
     */
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.serviceViewPager)
    ViewPager serviceViewPager;
    @BindView(R.id.serviceIndicator)
    MagicIndicator serviceIndicator;


    @Override
    public int getLayout() {
        return R.layout.layout_first_fragment;
    }

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    /**
     * These four stat views are filled by the second request in `initBanner`. Each one is hidden
     * on its own when its matching content field is null, so the row can show any subset of them.
     */
    @BindView(R.id.mMembers)
    TextView mMembers;
    @BindView(R.id.mSettlementAmount)
    TextView mSettlementAmount;
    @BindView(R.id.mRegistrationAmout)
    TextView mRegistrationAmout;
    @BindView(R.id.mTrustAmount)
    TextView mTrustAmount;

    /**
     * Sets up the refresh gesture and the scroll-driven toolbar. The scroll callback reads
     * `rl_banner_bg.getHeight()` each time, so it follows the banner's current laid-out height
     * rather than a cached value.
     */
    @Override
    public void initViews(View view) {
        mRefreshLayout.setOnRefreshListener(this);
        // The spinner cycles through the colors stored in the integer array resource
        // `plus_colors`.
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
        // The toolbar has three states by scroll offset: at the top, inside the banner's height,
        // and past it. Only the middle state fades the background. The other two set fixed colors
        // and icons.
        myScrollView.setOnScrollChanged((x, scrollY, oldX, oldY) -> {
            // At the top, or at a negative offset, the light icons and white title are shown and
            // the toolbar background alpha is 0, so it is fully transparent.
            if (scrollY <= 0) {//未滑动

                iv_invite.setImageResource(R.drawable.qr_code_icon);
                iv_main_logo.setImageResource(R.drawable.tjd_main_logo);
                iv_message.setImageResource(R.drawable.firstpage_message_icon);
                tv_main_text.setTextColor(getResources().getColor(R.color.whites));
                mToolbar.setBackgroundColor(Color.argb(0, 0, 0, 0));

            } else if (scrollY > 0 && scrollY < rl_banner_bg.getHeight()) {//滑动了
                // Inside the banner area, the gray icons and gray title are used at once. Only the
                // background fades in, in step with the scroll.
                iv_invite.setImageResource(R.drawable.qr_code_gray_icon);
                iv_main_logo.setImageResource(R.drawable.tjd_main_gray_logo);
                iv_message.setImageResource(R.drawable.firstpage_message_gray_icon);
                tv_main_text.setTextColor(getResources().getColor(R.color.content_text_gray_9));
                // The alpha is the fraction of the banner scrolled past. For example, with a
                // banner height of 400 and scrollY 100, rate is 0.25, alpha is 63.75, and the cast
                // gives a white background with alpha 63. This branch is only reached when scrollY
                // is below the height, so rate stays under 1.
                float rate = (float) scrollY / rl_banner_bg.getHeight();
                float alpha = (255 * rate);
                mToolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            } else {
                //已滑过横幅区域
                iv_invite.setImageResource(R.drawable.qr_code_gray_icon);
                iv_main_logo.setImageResource(R.drawable.tjd_main_gray_logo);
                iv_message.setImageResource(R.drawable.firstpage_message_gray_icon);
                tv_main_text.setTextColor(getResources().getColor(R.color.content_text_gray_9));
                // Past the banner the toolbar is opaque white. When the banner height is still 0,
                // any positive scrollY also lands here, because the middle branch needs scrollY <
                // 0 to be false and scrollY < height to be true. That avoids dividing by zero.
                mToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }

        });

    }


    @BindView(R.id.rl_banner_bg)
    RelativeLayout rl_banner_bg;
    /**
     * Full image addresses for the main banner, rebuilt on each successful banner response.
     * `onResume` reads its size to decide whether to restart turning.
     */
    private ArrayList<String> bannerImgs;
    /**
     * Background color strings from the banner rows, in the same index order as `bannerImgs`. They
     * are copied into `colorArr` for the page-scroll color blend.
     */
    private ArrayList<String> bannerImgbg;
    /**
     * Image addresses for the second banner. `onResume` restarts its turning unless it holds
     * exactly one entry.
     */
    private ArrayList<String> businessBanner;
    private ArrayList<String> list_path;
    @BindView(R.id.llPlatformViewPager)
    LinearLayout llPlatformViewPager;
    @BindView(R.id.ll_deposit)
    LinearLayout ll_deposit;
    /**
     * Refresh spinner. Every response and error callback in this class sets it back to not
     * refreshing. So when several requests run together, the first one to finish stops the
     * spinner.
     */
    @BindView(R.id.mRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Outer scroll container whose offset drives the toolbar states set up in `initViews`.
     */
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.iv_main_logo)
    ImageView iv_main_logo;
    @BindView(R.id.iv_invite)
    ImageView iv_invite;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.tv_main_text)
    TextView tv_main_text;
    /**
     * List for the recommended items. `initHighlyRecommented` gives it a layout manager that
     * refuses vertical scrolling, so the outer scroll view does the scrolling.
     */
    @BindView(R.id.mRecycleviewHighlyRecommented)
    RecyclerView mRecycleviewHighlyRecommented;
    @BindView(R.id.mLlHighlyRecommented)
    LinearLayout mLlHighlyRecommented;


    /**
     * ButterKnife binds this handler to four view ids. The same method also satisfies
     * `View.OnClickListener`.
     */
    @OnClick({R.id.rl_notice, R.id.iv_invite, R.id.rl_more,R.id.rl_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
            // `rl_right` has no statements of its own and falls through, so both ids open the
            // announcement screen.
            case R.id.rl_notice://公告
                startActivity(new Intent(getActivity(), AnnouncementActivity.class));
                break;
            case R.id.rl_more://机构专区
                // Reads the field set by `initCooperativeInstitution`. It is null until that
                // request first succeeds, and it keeps whatever the latest successful response
                // stored.
                List<CooperativeInstitutionBean.RowsBean> cooperativeInstitutionList = this.cooperativeInstitutionList;
                // The lookup runs only when more than two entries are loaded. With zero, one or
                // two entries, or a null list, the click does nothing.
                if (cooperativeInstitutionList != null && cooperativeInstitutionList.size() > 2) {

                    // The loop has no break. Every entry whose name equals the fixed literal
                    // starts its own activity, so duplicate names open several screens.
                    for (int i = 0; i < cooperativeInstitutionList.size(); i++) {
                        if (cooperativeInstitutionList.get(i).getName().equals("天金所")) {
                            Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
                            intent.putExtra("title", "机构专区");
                            // The product address appends the entry's oid and name as query
                            // parameters. For example, linkUrl "/area" with oid "7" gives
                            // "/area?cid=7&from=" followed by the name. It assumes linkUrl has no
                            // query of its own.
                            intent.putExtra("productUrl", cooperativeInstitutionList.get(i).getLinkUrl() + "?cid=" + cooperativeInstitutionList.get(i).getOid() + "&from=" + cooperativeInstitutionList.get(i).getName());
                            intent.putExtra("type", "product");
                            startActivity(intent);
                        }

                    }
                }


                break;

            case R.id.iv_invite://公众号
                // This screen passes a fixed page address under the "content" key with type
                // "publicNumber". The `rl_more` case instead passes "productUrl" with type
                // "product", so the receiving activity tells them apart by these extras.
                Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
                intent.putExtra("content", "https://app.example/changeVersion/html/index/likeCodePage.html");
                intent.putExtra("title", "公众号");
                intent.putExtra("type", "publicNumber");
                startActivity(intent);
                break;
        }

    }


    /**
     * Starts all eight loads. `initBanner` sends two requests, so nine requests run at once. The
     * call order does not fix the order of the responses, and each section updates when its own
     * reply arrives.
     */
    @Override
    public void loadData() {
        initBanner();
        initCooperativeInstitution();
        initServiceInstitution();
        initHighlyRecommented();
        initUnkonwArea();
        initDepositArea();
        initIndustry();
        initPlatform();
    }

    @BindView(R.id.platformViewPager)
    ViewPager platformViewPager;
    @BindView(R.id.platformIndicator)
    MagicIndicator platformIndicator;

    /**
     * Loads the platform area and fills `platformViewPager` using the same visibility pattern as
     * the other area loaders.
     */
    private void initPlatform() {
        // The loading progress is cleared in both `onNext` and `onError`, but not in
        // `onCompleted`.
        showLoadProgress();
        // The arguments are a fixed quoted list string, page 1, page size 10, and the area code
        // "06". The other area loaders differ only in the service method and the code string.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getPlatformArea("'enable','androidEnable'", 1, 10, "06").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the section is left as it was from the last
                        // successful load. Only the spinner, the progress and a toast change.
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>> baseHttpResult) {
                        // A non-zero errorCode still stops the spinner and hides the progress, but
                        // leaves the section untouched, like the error path.
                        int errorCode = baseHttpResult.getErrorCode();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            ViewGroup.LayoutParams layoutParams = llPlatformViewPager.getLayoutParams();
                            List<CooperativeInstitutionBean.RowsBean> mCooperativeInstitution = baseHttpResult.getRows();
                            // A null or empty row list falls to the outer else, which collapses
                            // the container. Any non-empty list shows it at full width with
                            // wrap-content height.
                            if (mCooperativeInstitution != null && mCooperativeInstitution.size() > 0) {
                                if (mCooperativeInstitution.size() == 0) {
                                    llPlatformViewPager.setVisibility(View.GONE);
                                    layoutParams.height = 0;
                                    layoutParams.width = 0;
                                } else {
                                    llPlatformViewPager.setVisibility(View.VISIBLE);
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    //条目不足一页时隐藏指示器
                                    if (mCooperativeInstitution.size() < 3) {
                                        platformIndicator.setVisibility(View.GONE);
                                    } else {
                                        platformIndicator.setVisibility(View.VISIBLE);
                                    }
                                    //            平台专区
                                    UiPageHelper.initTypeViewPager(getActivity(), mCooperativeInstitution, platformViewPager, platformIndicator, 1, 2, "platform");
                                }
                            } else {
                                // Empty or missing rows collapse the container to zero size as
                                // well as hiding it.
                                llPlatformViewPager.setVisibility(View.GONE);
                                layoutParams.height = 0;
                                layoutParams.width = 0;
                            }

                        }

                    }
                }));
    }

    @BindView(R.id.industryViewPager)
    ViewPager industryViewPager;
    @BindView(R.id.industryIndicator)
    MagicIndicator industryIndicator;
    @BindView(R.id.ll_industry)
    LinearLayout ll_industry;

    /**
     * Loads the area with code "03" into `industryViewPager` through `UiPageHelper2`, using the
     * same show-or-collapse pattern as `initPlatform`.
     */
    private void initIndustry() {
        showLoadProgress();

        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getIndustryArea("'enable','androidEnable'", 1, 10, "03").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();
                        mRefreshLayout.setRefreshing(false);

                        hideLoadProgress();
                        if (errorCode == 0) {
                            ViewGroup.LayoutParams layoutParams = ll_industry.getLayoutParams();
                            List<CooperativeInstitutionBean.RowsBean> industryInstitution = baseHttpResult.getRows();
                            if (industryInstitution != null && industryInstitution.size() > 0) {
                                if (industryInstitution.size() == 0) {
                                    ll_industry.setVisibility(View.GONE);
                                    layoutParams.height = 0;
                                    layoutParams.width = 0;
                                } else {
                                    ll_industry.setVisibility(View.VISIBLE);
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    //            创业专区
                                    //条目不足一页时隐藏指示器
                                    if (industryInstitution.size() < 7) {
                                        industryIndicator.setVisibility(View.GONE);
                                    } else {
                                        industryIndicator.setVisibility(View.VISIBLE);
                                    }

                                    // This section uses `UiPageHelper2` with the tag "cyzq". The
                                    // other sections use `UiPageHelper` or `UiPageHelper1`.
                                    UiPageHelper2.initTypeViewPager(getActivity(), industryInstitution, industryViewPager, industryIndicator, 2, 3, "cyzq");
                                }
                            } else {
                                ll_industry.setVisibility(View.GONE);
                                layoutParams.height = 0;
                                layoutParams.width = 0;
                            }

                        }

                    }
                }));
    }


    @BindView(R.id.depositAreaViewPager)
    ViewPager depositAreaViewPager;
    @BindView(R.id.depositAreaIndicator)
    MagicIndicator depositAreaIndicator;

    /**
     * Loads the area with code "05" into `depositAreaViewPager`. The result goes into a local list
     * that shadows the `cooperativeInstitutionList` field, so this response does not change what
     * `onClick` reads.
     */
    private void initDepositArea() {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getDepositArea("'enable','androidEnable'", 1, 10, "05").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();
                        mRefreshLayout.setRefreshing(false);

                        hideLoadProgress();
                        if (errorCode == 0) {
                            ViewGroup.LayoutParams layoutParams = ll_deposit.getLayoutParams();
                            List<CooperativeInstitutionBean.RowsBean> cooperativeInstitutionList = baseHttpResult.getRows();
                            if (cooperativeInstitutionList != null && cooperativeInstitutionList.size() > 0) {
                                if (cooperativeInstitutionList.size() == 0) {
                                    ll_deposit.setVisibility(View.GONE);
                                    layoutParams.height = 0;
                                    layoutParams.width = 0;
                                } else {
                                    ll_deposit.setVisibility(View.VISIBLE);
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    //                            初始化存单专区
                                    //条目不足一页时隐藏指示器
                                    if (cooperativeInstitutionList.size() < 5) {
                                        depositAreaIndicator.setVisibility(View.GONE);
                                    } else {
                                        depositAreaIndicator.setVisibility(View.VISIBLE);
                                    }
                                    // This section uses `UiPageHelper1` with the tag "czzq".
                                    UiPageHelper1.initTypeViewPager(getActivity(), cooperativeInstitutionList, depositAreaViewPager, depositAreaIndicator, 2, 2, "czzq");
                                }
                            } else {
                                ll_deposit.setVisibility(View.GONE);
                                layoutParams.height = 0;
                                layoutParams.width = 0;
                            }

                        }

                    }
                }));
    }

    /**
     * Pager and indicator for the section loaded by `initCooperativeInstitution`.
     */
    @BindView(R.id.topicViewPager)
    ViewPager topicViewPager;
    @BindView(R.id.topicIndicator)
    MagicIndicator topicIndicator;
    /**
     * The only row list kept between calls. It is written by `initCooperativeInstitution` and read
     * by the `rl_more` click.
     */
    private List<CooperativeInstitutionBean.RowsBean> cooperativeInstitutionList;

    /**
     * Loads the area with code "04" into `unknowViewPager` with helper arguments 2 and 4.
     */
    private void initUnkonwArea() {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getUnknowArea("'enable','androidEnable'", 1, 10, "04").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();

                        mRefreshLayout.setRefreshing(false);

                        hideLoadProgress();
                        if (errorCode == 0) {
                            ViewGroup.LayoutParams layoutParams = llUnknowViewPager.getLayoutParams();
                            List<CooperativeInstitutionBean.RowsBean> mCooperativeInstitution = baseHttpResult.getRows();
                            if (mCooperativeInstitution != null && mCooperativeInstitution.size() > 0) {
                                if (mCooperativeInstitution.size() == 0) {
                                    llUnknowViewPager.setVisibility(View.GONE);
                                    layoutParams.height = 0;
                                    layoutParams.width = 0;
                                } else {
                                    llUnknowViewPager.setVisibility(View.VISIBLE);
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    //            敬请期待专区
                                    if (mCooperativeInstitution.size() < 9) {
                                        unknowIndicator.setVisibility(View.GONE);
                                    } else {
                                        unknowIndicator.setVisibility(View.VISIBLE);
                                    }
                                    UiPageHelper.initTypeViewPager(getActivity(), mCooperativeInstitution, unknowViewPager, unknowIndicator, 2, 4, "unknow");
                                }
                            } else {
                                llUnknowViewPager.setVisibility(View.GONE);
                                layoutParams.height = 0;
                                layoutParams.width = 0;
                            }

                        }

                    }
                }));
    }

    /**
     * Loads the area with code "01" into `serviceViewPager`, with the same arguments and threshold
     * as `initUnkonwArea`.
     */
    private void initServiceInstitution() {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getServiceArea("'enable','androidEnable'", 1, 10, "01").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();

                        mRefreshLayout.setRefreshing(false);

                        hideLoadProgress();
                        if (errorCode == 0) {
                            ViewGroup.LayoutParams layoutParams = ll_service.getLayoutParams();
                            List<CooperativeInstitutionBean.RowsBean> mCooperativeInstitution = baseHttpResult.getRows();
                            if (mCooperativeInstitution != null && mCooperativeInstitution.size() > 0) {
                                if (mCooperativeInstitution.size() == 0) {
                                    ll_service.setVisibility(View.GONE);
                                    layoutParams.height = 0;
                                    layoutParams.width = 0;
                                } else {
                                    ll_service.setVisibility(View.VISIBLE);
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    //条目不足一页时隐藏指示器
                                    if (mCooperativeInstitution.size() < 9) {
                                        serviceIndicator.setVisibility(View.GONE);
                                    } else {
                                        serviceIndicator.setVisibility(View.VISIBLE);
                                    }
                                    //            服务专区
                                    UiPageHelper.initTypeViewPager(getActivity(), mCooperativeInstitution, serviceViewPager, serviceIndicator, 2, 4, "service");
                                }
                            } else {
                                ll_service.setVisibility(View.GONE);
                                layoutParams.height = 0;
                                layoutParams.width = 0;
                            }

                        }

                    }
                }));
    }

    /**
     * Loads the area with code "02". This service method takes its arguments in a different order
     * from the other area calls: page and size come first as strings, then the quoted list string,
     * then the code.
     */
    private void initCooperativeInstitution() {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().firstPageCooperativeInstitution("1", "10", "'enable','androidEnable'", "02").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();

                        mRefreshLayout.setRefreshing(false);

                        hideLoadProgress();
                        if (errorCode == 0) {
                            ViewGroup.LayoutParams layoutParams = mLlCooperativeInstitution.getLayoutParams();
                            // Assigns the shared field directly. A successful response with null
                            // rows sets the field to null, and the `rl_more` click then does
                            // nothing.
                            cooperativeInstitutionList = baseHttpResult.getRows();
                            if (cooperativeInstitutionList != null && cooperativeInstitutionList.size() > 0) {
                                if (cooperativeInstitutionList.size() == 0) {
                                    mLlCooperativeInstitution.setVisibility(View.GONE);
                                    layoutParams.height = 0;
                                    layoutParams.width = 0;
                                } else {
                                    mLlCooperativeInstitution.setVisibility(View.VISIBLE);
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    // Same 2×4 layout and nine-item threshold as the service
                                    // section, but this one drives `topicIndicator`.
                                    if (cooperativeInstitutionList.size() < 9) {
                                        topicIndicator.setVisibility(View.GONE);
                                    } else {
                                        topicIndicator.setVisibility(View.VISIBLE);
                                    }
                                    //            机构专区
                                    UiPageHelper.initTypeViewPager(getActivity(), cooperativeInstitutionList, topicViewPager, topicIndicator, 2, 4, "cooperative");
                                }
                            } else {
                                mLlCooperativeInstitution.setVisibility(View.GONE);
                                layoutParams.height = 0;
                                layoutParams.width = 0;
                            }

                        }

                    }
                }));
    }

    /**
     * Re-read from `StoreService` on each banner click, so a login or logout after the banner
     * loads is picked up.
     */
    private UserBean mUser;

    /**
     * Second gallery banner, fed from the bannerGroom part of the same response. It turns every
     * 5000 ms.
     */
    @BindView(R.id.conbanner_business)
    ConvenientBanner conbanner_business;

    /**
     * Sends two requests. The first fills the main banner, the notice marquee and the second
     * banner from one response. The second fills the four stat views. Unlike the other loaders, it
     * never calls `showLoadProgress` or `hideLoadProgress`.
     */
    private void initBanner() {
        // The banner endpoint is called with a fixed id string. Page size and filters are not sent
        // here, unlike the area calls.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().firstPageBanner("8a7df1955c78806e015c7c7152e80000").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<BaseHttpResult<FirstBannerBean.InfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The error path only stops the spinner and shows a toast, because this
                        // loader never showed the load progress.
                        mRefreshLayout.setRefreshing(false);
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<FirstBannerBean.InfoBean> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();

                        if (errorCode == 0) {
                            if (baseHttpResult.getInfo() != null) {
                                FirstBannerBean.InfoBean info = baseHttpResult.getInfo();
                                //初始化第一屏幕
                                FirstBannerBean.InfoBean.BannerBean banner = info.getBanner();

                                // The banner rows must be non-null for any of the main banner to
                                // be rebuilt. Otherwise the previous images and colors stay.
                                if (banner != null && banner.getRows() != null) {
                                    List<FirstBannerBean.InfoBean.BannerBean.RowsBean> rows = banner.getRows();
                                    bannerImgs = new ArrayList<>();
                                    for (int i = 0; i < rows.size(); i++) {
                                        // Each row's relative image path is prefixed with the
                                        // app's fixed base address.
                                        bannerImgs.add("https://app.example" + rows.get(i).getImageUrl());
                                    }
                                    bannerImgbg = new ArrayList<>();
                                    for (int i = 0; i < rows.size(); i++) {
                                        bannerImgbg.add(rows.get(i).getImageBGColor());
                                    }
                                    // `colorArr` is replaced before the size check. The
                                    // page-scroll callback reads this field, so it always sees the
                                    // latest response's colors.
                                    colorArr = bannerImgbg.toArray(new String[bannerImgbg.size()]);
                                    if (rows != null && rows.size() > 0) {
                                        // A single image does not auto-turn. Two or more start
                                        // turning every 2000 ms, which matches the `onResume`
                                        // rule.
                                        if (rows.size() == 1) {
                                            if (convenientBanner != null) {
                                                convenientBanner.stopTurning();
                                            }
                                        } else {
                                            if (convenientBanner != null) {
                                                convenientBanner.startTurning(2000);

                                            }
                                        }
                                        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                                        // The builder also gets a fixed height-to-width ratio,
                                        // gallery mode with rounded corners, and left snapping.
                                        // Margin and offset are both 20 dp converted to pixels for
                                        // the current screen.
                                        BannerSetUtil.setBanner(BannerOptions.newBuilder(convenientBanner)
                                                .ratio(0.4298507462686567)
                                                .bannerImgs(bannerImgs)
                                                .defultPic(R.drawable.blank_banner_icon)
                                                .isGallery(true)
                                                .isCorners(true)
                                                .isGalleryAndSnapLeft(true)
                                                .defultPic(R.drawable.banner_default_icon)
                                                .leftMarginPx(UiUtils.dpToPixel(20, getActivity()))
                                                .leftOffsetPx(UiUtils.dpToPixel(20, getActivity()))
                                                .galleryItemTransformer(new ItemTransformerPageScroll(colorArr.length) {
                                                    @Override
                                                    public void onPageScrolled(int position, float positionOffset, boolean left2right) {
                                                        String currentColor;
                                                        String nextColor;
                                                        if (left2right) {
                                                            currentColor = colorArr[position];
                                                            // Scrolling forward from the last page wraps to
                                                            // index 0. With three colors at position 2, the
                                                            // blend runs from colorArr[2] toward colorArr[0].
                                                            nextColor = position == colorArr.length - 1 ? colorArr[0] : colorArr[position + 1];
                                                        } else {
                                                            currentColor = colorArr[position];
                                                            // Scrolling back from page 0 wraps to the last
                                                            // index. With three colors at position 0, the blend
                                                            // runs toward colorArr[2].
                                                            nextColor = position == 0 ? colorArr[colorArr.length - 1] : colorArr[position - 1];
                                                        }
                                                        // An offset of 0 gives the current color and 1 gives
                                                        // the next, with a mix in between.
                                                        // `Color.parseColor` throws
                                                        // `IllegalArgumentException` for a string it cannot
                                                        // parse.
                                                        int evaluate = (int) argbEvaluator.evaluate(positionOffset, Color.parseColor(currentColor), Color.parseColor(nextColor));
                                                        GradientDrawable drawable = new GradientDrawable();
                                                        // `GradientDrawable` reads the radii as x/y pairs
                                                        // for top-left, top-right, bottom-right and
                                                        // bottom-left. So the top corners stay square and
                                                        // the bottom corners curve 80 dp across and 50 dp
                                                        // down.
                                                        float[] pipeRadius = new float[]{0, 0, 0, 0, UiUtils.dpToPixel(80, getActivity()), UiUtils.dpToPixel(50, getActivity()), UiUtils.dpToPixel(80, getActivity()), UiUtils.dpToPixel(50, getActivity())};
                                                        drawable.setCornerRadii(pipeRadius);
                                                        drawable.setColor(evaluate);
                                                        rl_banner_bg.setBackground(drawable);
                                                    }
                                                })
                                                .build(), position -> {
                                            // Banner clicks with an empty or null link do nothing.
                                            // Otherwise a web view opens with the row's title and
                                            // type "banner".
                                            mUser = StoreService.getInstance().getUserInfo();
                                            if (!TextUtils.isEmpty(rows.get(position).getLinkUrl())) {

                                                if (mUser.getCurrentLoginAcc() != null) {
                                                    // When a user account is available and the link ends
                                                    // with "?", the account is appended as a query
                                                    // value. For example, "/promo?" becomes
                                                    // "/promo?account=" followed by the account. Any
                                                    // other link is passed unchanged.
                                                    if (rows.get(position).getLinkUrl().endsWith("?")) {
                                                        Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
                                                        intent.putExtra("content", rows.get(position).getLinkUrl() + "account=" + mUser.getCurrentLoginAcc());
                                                        intent.putExtra("title", rows.get(position).getTitle());
                                                        intent.putExtra("type", "banner");
                                                        startActivity(intent);
                                                    } else {
                                                        Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
                                                        intent.putExtra("content", rows.get(position).getLinkUrl());
                                                        intent.putExtra("title", rows.get(position).getTitle());
                                                        intent.putExtra("type", "banner");
                                                        startActivity(intent);
                                                    }
                                                } else {
                                                    Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
                                                    intent.putExtra("content", rows.get(position).getLinkUrl());
                                                    intent.putExtra("title", rows.get(position).getTitle());
                                                    intent.putExtra("type", "banner");
                                                    startActivity(intent);
                                                }

                                            }
                                        });
                                    }
                                }
                                //初始化第二屏幕
                                FirstBannerBean.InfoBean.NoticeBean notice = info.getNotice();
                                // Notice titles are gathered in row order into a raw list for the
                                // marquee.
                                if (notice != null) {
                                    List<FirstBannerBean.InfoBean.NoticeBean.RowsBeanX> rows = notice.getRows();
                                    List list = new ArrayList();
                                    for (int i = 0; i < rows.size(); i++) {
                                        list.add(rows.get(i).getTitle());
                                    }
                                    if (rows != null && rows.size() > 0) {

                                        // A new marquee factory is set on each successful
                                        // response, and flipping starts only when at least one
                                        // notice row exists.
                                        SimpleMF sm = new SimpleMF(mContext);
                                        sm.setData(list);
                                        marqueeView.setMarqueeFactory(sm);
                                        marqueeView.startFlipping();
                                    }
                                    marqueeView.setOnItemClickListener((OnItemClickListener<TextView, String>) (itemView, title, position) -> {
                                    });
                                }

                                //初始化第3屏幕
                                FirstBannerBean.InfoBean.BannerGroomBean bannerGroom = info.getBannerGroom();
                                // Rebuilds the second banner's image list on each successful
                                // response, prefixing each relative path with the same base
                                // address as the main banner.
                                if (bannerGroom != null) {
                                    List<FirstBannerBean.InfoBean.BannerGroomBean.RowsBean> rows = bannerGroom.getRows();

                                    businessBanner = new ArrayList<>();
                                    for (int i = 0; i < rows.size(); i++) {
                                        businessBanner.add("https://app.example" + rows.get(i).getImageUrl());
                                    }
                                    // Exactly one image stops turning. Any other count, including
                                    // zero, starts turning every 5000 ms, which is the same rule
                                    // `onResume` applies.
                                    if (businessBanner != null && businessBanner.size() == 1) {
                                        if (conbanner_business != null) {
                                            conbanner_business.stopTurning();
                                        }
                                    } else {
                                        if (conbanner_business != null) {
                                            conbanner_business.startTurning(5000);

                                        }
                                    }
                                    // Same gallery setup as the main banner, but with a flatter
                                    // fixed ratio, a different default picture, and the indicator
                                    // hidden when only one image exists. This banner has no
                                    // color-blend callback.
                                    BannerSetUtil.setBanner(BannerOptions.newBuilder(conbanner_business)
                                            .ratio(0.3283582089552239)
                                            .bannerImgs(businessBanner)
                                            .defultPic(R.drawable.blank_banner_icon)
                                            .hideIndicatorWithAlone(true)
                                            .isGallery(true)
                                            .isCorners(true)
                                            .defultPic(R.drawable.banner_default_other_icon)
                                            .isGalleryAndSnapLeft(true)
                                            .leftMarginPx(UiUtils.dpToPixel(20, getActivity()))
                                            .leftOffsetPx(UiUtils.dpToPixel(20, getActivity()))
                                            .build(), position -> {
                                        mUser = StoreService.getInstance().getUserInfo();
                                        // Clicks pass the link unchanged with type
                                        // "businessRecommendation". No account is appended, unlike
                                        // the main banner.
                                        if (!TextUtils.isEmpty(rows.get(position).getLinkUrl())) {
                                            Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
                                            intent.putExtra("content", rows.get(position).getLinkUrl());
                                            intent.putExtra("title", rows.get(position).getTitle());
                                            intent.putExtra("type", "businessRecommendation");
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }));
        // The stats request has its own response type. Success is judged by a string code, not the
        // integer errorCode the other calls use.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().tjdDatas().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<MainDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(MainDataBean mainDataBean) {
                        String code = mainDataBean.getCode();
                        mRefreshLayout.setRefreshing(false);
                        // Both "00000000" and "0" count as success. Any other code leaves the stat
                        // views as they were.
                        if (code.equals("00000000") || code.equals("0")) {
                            MainDataBean.ContentBean content = mainDataBean.getContent();
                            //注册人数
                            if (content.getRegisterCount() != null) {
                                mMembers.setVisibility(View.VISIBLE);
                                // The member count goes through `subZeroAndDot` and then
                                // `addComma`. The three amounts use `addCommaDots` instead.
                                mMembers.setText(DataUtils.addComma(DataUtils.subZeroAndDot(content.getRegisterCount())));
                            } else {
                                mMembers.setVisibility(View.GONE);
                            }
                            //成交金额
                            if (content.getSumOrderAmount() != null) {
                                mSettlementAmount.setVisibility(View.VISIBLE);
                                mSettlementAmount.setText(DataUtils.addCommaDots(content.getSumOrderAmount()));
                            } else {
                                mSettlementAmount.setVisibility(View.GONE);
                            }
                            //登记金额
                            if (content.getSumProductAmount() != null) {
                                mRegistrationAmout.setVisibility(View.VISIBLE);
                                mRegistrationAmout.setText(DataUtils.addCommaDots(content.getSumProductAmount()));
                            } else {
                                mRegistrationAmout.setVisibility(View.GONE);
                            }
                            //托管金额
                            if (content.getRegProductSumAmount() != null) {
                                mTrustAmount.setVisibility(View.VISIBLE);
                                mTrustAmount.setText(DataUtils.addCommaDots(content.getRegProductSumAmount()));
                            } else {
                                mTrustAmount.setVisibility(View.GONE);
                            }

                            // The typeface is loaded from the bundled asset on each successful
                            // response and applied to all four stat views, including ones hidden
                            // just above.
                            Typeface fontType = Typeface.createFromAsset(mContext.getAssets(), "fonts/bahnschrift.ttf");
                            mMembers.setTypeface(fontType);
                            mSettlementAmount.setTypeface(fontType);
                            mRegistrationAmout.setTypeface(fontType);
                            mTrustAmount.setTypeface(fontType);

                        }
                    }
                }));
    }


    /**
     * Calls the base setup first, then configures the status bar through `ImmersionBar`:
     * `mToolbar` as the title bar, dark status-bar font, a white navigation bar, and the keyboard
     * option turned off.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).
                statusBarColorTransformEnable(false)//不拉伸状态栏
                .keyboardEnable(false)
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2F)
                .navigationBarColor(R.color.whites)
                .init();
    }

    /**
     * Runs the same eight initializers as `loadData`. The spinner is set first, and the first
     * response or error to arrive turns it off.
     */
    @Override
    public void onRefresh() {
        mRefreshLayout.setRefreshing(true);
        initBanner();
        initCooperativeInstitution();
        initServiceInstitution();
        initHighlyRecommented();
        initUnkonwArea();
        initDepositArea();
        initIndustry();
        initPlatform();
    }

    /**
     * Restarts motion paused by `onPause`, using the same image-count rules as `initBanner`.
     * Before the first banner response, both image lists are null, so neither banner starts here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The main banner restarts only with more than one image, matching the 2000 ms interval
        // used when it was built.
        if (this.convenientBanner != null && bannerImgs != null && bannerImgs.size() > 1) {
            convenientBanner.startTurning(2000);
        }
        if (this.marqueeView != null) {
            marqueeView.startFlipping();
        }
        // The second banner restarts for any count except exactly one, including an empty list, as
        // `initBanner` does.
        if (this.conbanner_business != null && businessBanner != null && businessBanner.size() != 1) {
            conbanner_business.startTurning(5000);
        }
    }

    @Override
    public void onPause() {
        // The banners and the marquee are stopped when the fragment pauses; they restart in
        // onResume or when initBanner runs again.
        super.onPause();
        //停止轮播
        if (this.convenientBanner != null) {
            convenientBanner.stopTurning();
        }
        //停止滚动公告
        if (this.marqueeView != null) {
            marqueeView.stopFlipping();
        }
        //停止轮播
        if (this.conbanner_business != null) {
            conbanner_business.stopTurning();
        }

    }

    /**
     * Notice marquee. Flipping starts in `initBanner` when notices exist, stops in `onPause` and
     * starts again in `onResume`.
     */
    @BindView(R.id.marqueeView)
    SimpleMarqueeView marqueeView;
    //轮播图背景色
    private String[] colorArr;
    //高度推荐数据列表
    private List<HighlyRecommentedBean.RowsBean> highlyRecommented_list;
    /**
     * The divider added on the previous load. It is kept so a refresh can remove it before adding
     * a new one, so dividers do not pile up on the list.
     */
    private DividerItemDecoration highlyRecommentedDivider;

    /**
     * Loads the recommended list and rebuilds its divider, adapter and layout manager on each
     * successful response. A failed response leaves the previous list in place.
     */
    private void initHighlyRecommented() {

        // Marks the list's size as fixed in advance of adapter changes.
        mRecycleviewHighlyRecommented.setHasFixedSize(true);
        showLoadProgress();
        // Requests page "1" for a fixed id string. It does not use the area codes or filter string
        // that the tile sections use.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().firstPageHighlyRecommented("1", "8a0be5f759083aa001590b12100c004a")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<HighlyRecommentedBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                        hideLoadProgress();
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<HighlyRecommentedBean.RowsBean>> baseHttpResult) {


                        int errorCode = baseHttpResult.getErrorCode();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        // A non-zero errorCode leaves `highlyRecommented_list` and the list as
                        // they were, while still clearing the spinner and progress.
                        if (errorCode == 0) {
                            // The field is overwritten with the new rows even when they are null.
                            // The collapse branch below then hides the section.
                            highlyRecommented_list = baseHttpResult.getRows();
                            ViewGroup.LayoutParams layoutParams = mLlHighlyRecommented.getLayoutParams();
                            if (highlyRecommented_list != null && highlyRecommented_list.size() > 0) {
                                if (highlyRecommented_list.size() == 0) {
                                    mLlHighlyRecommented.setVisibility(View.GONE);

                                    layoutParams.height = 0;
                                    layoutParams.width = 0;
                                } else {
                                    mLlHighlyRecommented.setVisibility(View.VISIBLE);
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    //初始化列表
                                    if (highlyRecommentedDivider != null) {
                                        mRecycleviewHighlyRecommented.removeItemDecoration(highlyRecommentedDivider);
                                    }
                                    DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                                    divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycleview_divider));
                                    mRecycleviewHighlyRecommented.addItemDecoration(divider);
                                    highlyRecommentedDivider = divider;
                                    // A new adapter is made from the row list on each load, so any
                                    // scroll position or animation state from the old adapter is
                                    // dropped.
                                    HighlyRecommentedAdapter recommentedListAdapter = new HighlyRecommentedAdapter(R.layout.highly_recommented_item, highlyRecommented_list);
                                    mRecycleviewHighlyRecommented.setAdapter(recommentedListAdapter);
                                    // Load animation type 1 is opened with first-only turned off,
                                    // so the adapter is allowed to animate items again when they
                                    // reappear, not only the first time.
                                    recommentedListAdapter.isFirstOnly(false);
                                    recommentedListAdapter.openLoadAnimation(1);
                                    // Turning off vertical scrolling makes the list lay out all
                                    // its rows inside the outer scroll view, which then handles
                                    // all vertical motion.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    };
                                    mRecycleviewHighlyRecommented.setLayoutManager(linearLayoutManager);
                                }
                            } else {
                                mLlHighlyRecommented.setVisibility(View.GONE);
                                layoutParams.height = 0;
                                layoutParams.width = 0;
                            }

                        }
                    }
                }));
    }


}
