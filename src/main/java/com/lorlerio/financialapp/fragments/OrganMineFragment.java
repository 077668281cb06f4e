/*
 * Shows an institution investor's asset summary with pull-to-refresh, a show/hide toggle for
 * amounts, and tap handlers that open other screens or web pages. On start, and only when the
 * stored user's investor type is "ORGAN", initData requests the amount summary. On success it
 * stores the figures and then calls initAccountBalance for the usable balance, so the two requests
 * run one after the other. The loading indicator stays up until the second request ends or either
 * one fails. Amount strings are kept in fields so the eye toggle can redraw or mask them later
 * without a new request, and both response handlers check isShowPassword before writing numbers.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.ChangPageEvent;
import com.lorlerio.financialapp.activities.BusinessShareActivity;
import com.lorlerio.financialapp.activities.ExclusiveAssetsActivity;
import com.lorlerio.financialapp.activities.GeneralBondActivity;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MessageCenterActivity;
import com.lorlerio.financialapp.activities.NewTransactionDetailsActivity;
import com.lorlerio.financialapp.activities.OrganAssetAnalysisActivity;
import com.lorlerio.financialapp.activities.OrganSettingCenterActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.AccountBalanceBean;
import com.lorlerio.financialapp.beans.MineAmountBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述: 机构版-我的页面Fragment
 */
public class OrganMineFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * The view fields below are assigned by OrganMineFragment_ViewBinding and set back to null
     * when it unbinds; they are package-private so that class can write them.
     */
    Toolbar mToolbar;
    SwipeRefreshLayout mRefreshLayout;
    TextView mTvAvailableBalance;
    TextView mTvCumulationIncome;
    ImageView mIvEyes;
    TextView mTvTotalAssets;
    TextView mStockTotalAssets;
    TextView mT0CapitalAmount;
    /**
     * Last usable balance from the balance request, kept so showPassword can redraw it; null until
     * that request succeeds.
     */
    private String applyAvailableBalance;
    /**
     * Total assets from the summary request; when it is null, the total assets view shows "0.00"
     * instead.
     */
    private String capitalAmount;
    private UserBean mUser;
    /**
     * true means amounts are shown in clear; it starts true so the first load shows figures, and
     * the eye tap flips it.
     */
    private boolean isShowPassword = true;
    /**
     * Filled by the summary request; a null income shows "0.00", while a null T0 or stock amount
     * leaves that text view unchanged.
     */
    private String totalIncomeAmount;
    private String t0CapitalAmount;
    private String stockTotalAssets;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_message_center:
                //消息提醒
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.ll_industry_zone:
                //产品专区
                ChangPageEvent event1 = new ChangPageEvent();
                event1.setPageTag("productZone");
                RxBus.getInstance().sendEvent(event1);
                break;
            case R.id.tv_total_assets:
                //资产明细
                startActivity(new Intent(getActivity(), OrganAssetAnalysisActivity.class));
                break;
            case R.id.ll_setting_center:
                //设置中心
                startActivity(new Intent(getActivity(), OrganSettingCenterActivity.class));
                break;
            case R.id.ll_bid:
                //竞价
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.isIslogin()) {
                    //判断登陆账号类型，PERSONAL-个人账户，ORGAN-机构账户
                    String isCompanyLogin;
                    // Any type other than exactly "PERSONAL", including "ORGAN" and null, maps to
                    // "1".
                    isCompanyLogin = "PERSONAL".equals(mUser.getInvestorType()) ? "0" : "1";
                    // When both accounts are set, the current login account wins because it is
                    // assigned second; e.g. userAcc "A" and currentLoginAcc "B" gives "B".
                    String userAcc = null;
                    if (mUser.getUserAcc() != null) {
                        userAcc = mUser.getUserAcc();
                    }
                    if (mUser.getCurrentLoginAcc() != null) {
                        userAcc = mUser.getCurrentLoginAcc();
                    }
                    // The account and the 0/1 flag go into the query string; the page address is
                    // passed to WebViewCommonActivity in the "content" extra, with a title and a
                    // type.
                    String userAccount = "https://portal.example/auction/#/index?account=" + userAcc + "&isCompanyLogin=" + isCompanyLogin;
                    Intent mineBid = new Intent(getActivity(), WebViewCommonActivity.class);
                    mineBid.putExtra("content", userAccount);
                    mineBid.putExtra("title", "天金·竞价");
                    mineBid.putExtra("type", "mineBid");
                    startActivity(mineBid);
                } else {
                    // Not logged in, so the login screen opens instead of the bid page.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_help:
                //常见问题
                Intent help = new Intent(getActivity(), WebViewCommonActivity.class);
                help.putExtra("content", "https://portal.example/changeVersion/html/setting/setting-problems.html");
                help.putExtra("title", "常见问题");
                help.putExtra("type", "help");
                startActivity(help);
                break;
            case R.id.ll_transaction_details:
                //交易明细
                startActivity(new Intent(getActivity(), NewTransactionDetailsActivity.class));
                break;
            case R.id.ll_exclusive_assets:
                //专属资产
                startActivity(new Intent(getActivity(), ExclusiveAssetsActivity.class));
                break;
            case R.id.ll_business_share:
                //合伙企业份额
                startActivity(new Intent(getActivity(), BusinessShareActivity.class));
                break;
            case R.id.ll_welfare_deposit:
                //慈善捐赠查询
                Intent welfareDeposit = new Intent(getActivity(), WebViewCommonActivity.class);
                welfareDeposit.putExtra("content", "https://donation.example/emsui/donationProof/searchTJD.html");
                welfareDeposit.putExtra("title", "捐赠查询");
                welfareDeposit.putExtra("type", "welfareDeposit");
                startActivity(welfareDeposit);
                break;
            // Two views share this case, so both open the customer service page.
            case R.id.iv_customer:
            case R.id.iv_moveImageview:
                //在线客服
                Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
                intent.putExtra("content", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&back=1");
                intent.putExtra("title", "联系客服");
                intent.putExtra("type", "customer");
                startActivity(intent);
                break;
            case R.id.iv_eyes:
                //账户余额控制眼睛
                if (isShowPassword) {
                    isShowPassword = false;
                    hidePassword();
                } else {
                    isShowPassword = true;
                    showPassword();
                }
                break;
            case R.id.ll_general_bond:
                //通用债
                Intent bond = new Intent(getActivity(), GeneralBondActivity.class);
                startActivity(bond);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化我的页面
     */
    private void initData() {
        // Starts the first of the two chained requests. The progress shown here is hidden by the
        // balance request on success, or by this request's own error paths.
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().mineData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<MineAmountBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        // The refresh spinner is stopped on failure too, otherwise a
                        // pull-to-refresh would keep spinning.
                        mRefreshLayout.setRefreshing(false);
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<MineAmountBean> mineAmountBeanBaseHttpResult) {
                        // errorCode 0 means success. Any other value hides the progress, shows the
                        // server message if there is one, and skips the balance request.
                        int errorCode = mineAmountBeanBaseHttpResult.getErrorCode();
                        mRefreshLayout.setRefreshing(false);
                        if (errorCode == 0) {
                            totalIncomeAmount = mineAmountBeanBaseHttpResult.getTotalIncomeAmount();
                            // t0CapitalAmount is filled from the response's general debt hold
                            // amount.
                            t0CapitalAmount = mineAmountBeanBaseHttpResult.getGeneralDebtHoldAmount();
                            stockTotalAssets = mineAmountBeanBaseHttpResult.getStockTotalAssets();
                            capitalAmount = mineAmountBeanBaseHttpResult.getCapitalAmount();
                            // Rendering follows the current toggle, so a refresh while amounts are
                            // hidden keeps the masks.
                            if (isShowPassword) {
                                mIvEyes.setImageResource(R.drawable.blink_eye_icon);
                                //累计增值
                                if (totalIncomeAmount != null) {
                                    mTvCumulationIncome.setText("累计增值  " + DataUtils.addCommaDots(totalIncomeAmount));
                                } else {
                                    mTvCumulationIncome.setText("累计增值  0.00");
                                }
                                //T0理财
                                if (t0CapitalAmount != null) {
                                    mT0CapitalAmount.setText(DataUtils.addCommaDots(t0CapitalAmount));
                                }
                                //合伙企业财产份额
                                if(stockTotalAssets!=null){
                                    mStockTotalAssets.setText(DataUtils.addCommaDots(stockTotalAssets));
                                }
                            } else {
                                mIvEyes.setImageResource(R.drawable.close_eye_icon);
                                mTvCumulationIncome.setText("累计增值  ****");
                                mT0CapitalAmount.setText("****");
                                mStockTotalAssets.setText("****");
                            }
                            // Called only on success; hideLoadProgress is left for the balance
                            // request to call.
                            initAccountBalance();
                        } else {
                            hideLoadProgress();
                            //错误提示
                            if (mineAmountBeanBaseHttpResult.getErrorMessage() != null) {
                                ToastUtils.showLongToast(getActivity(), mineAmountBeanBaseHttpResult.getErrorMessage());
                            }
                        }

                    }
                }));
    }

    private void initAccountBalance() {
        // Second request, sent with the argument "1"; only initData calls it. On success it
        // renders the balance and total assets, using capitalAmount that the summary request
        // stored just before this call.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().investorAccountBalance("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountBalanceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        mRefreshLayout.setRefreshing(false);
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(AccountBalanceBean accountBalanceBean) {
                        mRefreshLayout.setRefreshing(false);
                        // Stored before the flag check, so showPassword can still use it if the
                        // response arrives while amounts are hidden.
                        applyAvailableBalance = accountBalanceBean.getUseableAmt();
                        hideLoadProgress();
                        if (isShowPassword) {
                            //账户余额
                            mIvEyes.setImageResource(R.drawable.blink_eye_icon);
                            // A null usable amount leaves the balance text unchanged, unlike total
                            // assets, which falls back to "0.00".
                            if (accountBalanceBean.getUseableAmt() != null) {
                                mTvAvailableBalance.setText("账户余额  " + DataUtils.addCommaDots(accountBalanceBean.getUseableAmt()));
                            }
                            //总资产
                            if (capitalAmount != null) {
                                mTvTotalAssets.setText(DataUtils.addCommaDots(capitalAmount));
                            } else {
                                mTvTotalAssets.setText("0.00");
                            }
                        } else {
                            mIvEyes.setImageResource(R.drawable.close_eye_icon);
                            mTvAvailableBalance.setText("账户余额  ****");
                            mTvTotalAssets.setText("****");
                        }
                    }
                }));

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the full two-request chain without checking the investor type.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every onStart, but only for investor type exactly "ORGAN"; other types,
        // including null, send no request.
        mUser = StoreService.getInstance().getUserInfo();
        if (mUser.getInvestorType() != null) {
            if ("ORGAN".equals(mUser.getInvestorType())) {
                initData();
            }
        }
    }

    /**
     * Registers this fragment as the refresh listener so a pull reaches onRefresh, and colors the
     * spinner from the plus_colors array.
     */
    @Override
    public void initViews(View view) {
        //设置监听
        mRefreshLayout.setOnRefreshListener(this);
        //设置主色调
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    /**
     * 显示余额，累计增值等
     */
    private void showPassword() {
        //账户余额
        mIvEyes.setImageResource(R.drawable.blink_eye_icon);
        // Redraws from stored fields only. Values that were never loaded show "0.00" for total
        // assets and income and leave the other views as they were.
        if (capitalAmount != null) {
            mTvTotalAssets.setText(DataUtils.addCommaDots(capitalAmount));
        } else {
            mTvTotalAssets.setText("0.00");
        }
        if (applyAvailableBalance != null) {
            mTvAvailableBalance.setText("账户余额  " + DataUtils.addCommaDots(applyAvailableBalance));
        }
        //累计增值
        if (totalIncomeAmount != null) {
            mTvCumulationIncome.setText("累计增值  " + DataUtils.addCommaDots(totalIncomeAmount));
        } else {
            mTvCumulationIncome.setText("累计增值  0.00");
        }
        //T0理财
        if (t0CapitalAmount != null) {
            mT0CapitalAmount.setText(DataUtils.addCommaDots(t0CapitalAmount));
        }
        //合伙企业财产份额
        if(stockTotalAssets!=null){
            mStockTotalAssets.setText(DataUtils.addCommaDots(stockTotalAssets));
        }
    }

    /**
     * 不显示余额，累计增值等
     */
    private void hidePassword() {
        //账户余额
        mIvEyes.setImageResource(R.drawable.close_eye_icon);
        // Masks every amount view with asterisks whether or not data has loaded; stored values are
        // kept for showPassword.
        mTvTotalAssets.setText("****");
        mTvAvailableBalance.setText("账户余额  ****");
        //累计增值
        mTvCumulationIncome.setText("累计增值  ****");
        //T0理财
        mT0CapitalAmount.setText("****");
        //合伙企业财产份额
        mStockTotalAssets.setText("****");
    }

    /**
     * Left empty; loading is driven from onStart and onRefresh instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup, so these settings apply on top of it; mToolbar must already
        // be bound because it is passed as the title bar.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public int getLayout() {
        // Every id the binding class requires must exist in this layout, or binding fails.
        return R.layout.layout_organ_mine_fragment;
    }
}
