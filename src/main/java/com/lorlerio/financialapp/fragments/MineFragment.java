/*
 * Shows the signed-in user's account summary and acts as a hub to account pages. On start and on
 * swipe-to-refresh, a non-empty stored cookie triggers a fetch of the account amounts; with no
 * cookie, the stored user info is cleared instead. Fetched amounts are cached in fields and shown
 * either formatted or masked, depending on the eye toggle in isShowPassword. Clicks are dispatched
 * by view id to activities, web pages or an RxBus page-change event. Recharge and withdraw first
 * check the stored user's transaction password and bank and identity details, and withdraw also
 * makes a second server call before it opens.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.ChangPageEvent;
import com.lorlerio.financialapp.activities.AssetAnalysisActivity;
import com.lorlerio.financialapp.activities.BankCardContentActivity;
import com.lorlerio.financialapp.activities.CarCenterActivity;
import com.lorlerio.financialapp.activities.ExclusiveAssetsActivity;
import com.lorlerio.financialapp.activities.GeneralBondActivity;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MessageCenterActivity;
import com.lorlerio.financialapp.activities.MyRegularActivity;
import com.lorlerio.financialapp.activities.NewTransactionDetailsActivity;
import com.lorlerio.financialapp.activities.RechargeActivity;
import com.lorlerio.financialapp.activities.RechargeWithdrawRecordingActivity;
import com.lorlerio.financialapp.activities.SettingCenterActivity;
import com.lorlerio.financialapp.activities.SettingTransactionPasswordActivity;
import com.lorlerio.financialapp.activities.VerifiedActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.activities.WithdrawActivity;
import com.lorlerio.financialapp.activities.mine.InviteFriendsActivity;
import com.lorlerio.financialapp.activities.welcome.SharedPreferencesUtil;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.base.MyApplication;
import com.lorlerio.financialapp.beans.AccInfoByPhone;
import com.lorlerio.financialapp.beans.MineAmountBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;
import com.lorlerio.financialapp.widgets.dialog.CommonDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import butterknife.BindView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment is its own refresh listener, registered in initViews, and its own click listener,
 * whose onClick branches on the clicked view's id; network subscriptions go into
 * mCompositeSubscription from the base class.
 */
public class MineFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Views injected by ButterKnife from the layout named in getLayout; the six amount views below
     * are written by initData, showPassword and hidePassword.
     */
    @BindView(R.id.tv_total_assets)
    TextView mTvTotalAssets;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_eyes)
    ImageView mIvEyes;
    @BindView(R.id.tv_available_balance)
    TextView mTvAvailableBalance;
    @BindView(R.id.tv_cumulation_income)
    TextView mTvCumulationIncome;
    @BindView(R.id.tv_T0_capital_amount)
    TextView mT0CapitalAmount;
    @BindView(R.id.tv_Tn_capital_amount)
    TextView mTnCapitalAmount;
    @BindView(R.id.tv_stock__total_assets)
    TextView mStockTotalAssets;


    /**
     * True means amounts are shown in full. Only the iv_eyes click changes it, and initData reads
     * it on each response, so a refresh keeps whichever mode the user last chose.
     */
    private boolean isShowPassword = true;
    /**
     * Reloaded from StoreService in onStart and again at each recharge, withdraw or bid click, so
     * checks run against the stored info at click time.
     */
    private UserBean mUser;
    /**
     * These six strings cache the last successful mineData response so showPassword can reveal
     * them again without a network call; they stay null until the first success.
     */
    private String capitalAmount; // 总资产
    private String applyAvailableBalance; // 可用金额
    private String totalIncomeAmount; // 累计增值
    private String t0CapitalAmount;  // T+0资产
    private String tnCapitalAmount;  // T+N资产
    private String stockTotalAssets;  // 股权总资产

    @Override
    public void initViews(View view) {
        // Pulling the list down calls onRefresh on this fragment.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));

    }

    /**
     * Left empty; loading happens in onStart, so data is fetched each time the fragment starts
     * rather than once.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Refresh the cached user before anything else, so later clicks that don't reload it still
        // see current data.
        mUser = StoreService.getInstance().getUserInfo();
        // A non-empty stored cookie is taken as a live session; without one, no request is made
        // and the stored user info is cleared, leaving the amount views as they were.
        String mCookie = SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie");
        if (!TextUtils.isEmpty(mCookie)) {
            initData();
        } else {
            StoreService.getInstance().clearUserInfo();
        }
    }

    /**
     * Shows the progress indicator, then runs mineData on the IO scheduler and delivers the result
     * on the main thread, so the callbacks below may touch views directly.
     */
    private void initData() {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .mineData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<MineAmountBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the progress indicator, stops the refresh spinner
                        // and shows a generic network-error toast; cached amounts are kept.
                        hideLoadProgress();
                        mRefreshLayout.setRefreshing(false);
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<MineAmountBean> result) {
                        int errorCode = result.getErrorCode();
                        // The spinner and progress indicator are stopped before the error code is
                        // checked, so they end for every response, whatever its code.
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();

                        // Error code 0 is success; only then are the cached amounts replaced.
                        if (errorCode == 0) {
                            capitalAmount = result.getCapitalAmount();
                            applyAvailableBalance = result.getApplyAvailableBalance();
                            totalIncomeAmount = result.getTotalIncomeAmount();
                            // The T+0 cache is filled from the general debt hold amount of the
                            // response, not from a field named for T+0.
                            t0CapitalAmount = result.getGeneralDebtHoldAmount();
                            tnCapitalAmount = result.getTnCapitalAmount();
                            stockTotalAssets = result.getStockTotalAssets();

                            // Same rendering as showPassword and hidePassword, except that a null
                            // available balance or income shows a plain "0.00" here instead of
                            // leaving the view unchanged.
                            if (isShowPassword) {
                                mIvEyes.setImageResource(R.drawable.blink_eye_icon);
                                // Null total, T+0, T+N and stock values leave their views
                                // unchanged.
                                if (capitalAmount != null) {
                                    mTvTotalAssets.setText(DataUtils.addCommaDots(capitalAmount));
                                }
                                if (applyAvailableBalance != null) {
                                    mTvAvailableBalance.setText("可用余额  " + DataUtils.addCommaDots(applyAvailableBalance));
                                } else {
                                    mTvAvailableBalance.setText("0.00");
                                }

                                if (totalIncomeAmount != null) {
                                    mTvCumulationIncome.setText("累计增值  " + DataUtils.addCommaDots(totalIncomeAmount));
                                } else {
                                    mTvCumulationIncome.setText("0.00");
                                }

                                if (t0CapitalAmount != null) {
                                    mT0CapitalAmount.setText(DataUtils.addCommaDots(t0CapitalAmount));
                                }
                                if (tnCapitalAmount != null) {
                                    mTnCapitalAmount.setText(DataUtils.addCommaDots(tnCapitalAmount));
                                }
                                if (stockTotalAssets != null) {
                                    mStockTotalAssets.setText(DataUtils.addCommaDots(stockTotalAssets));
                                }

                            } else {
                                mIvEyes.setImageResource(R.drawable.close_eye_icon);
                                mTvTotalAssets.setText("****");
                                mTvAvailableBalance.setText("可用余额  ****");
                                mTvCumulationIncome.setText("累计增值  ****");
                                mT0CapitalAmount.setText("****");
                                mTnCapitalAmount.setText("****");
                                mStockTotalAssets.setText("****");

                            }
                        } else if (errorCode == 10002) {
                            Log.d("==========", result.toString());
                        } else {
                            // Any other code shows the server's message as a toast, or nothing
                            // when the message is null.
                            if (result.getErrorMessage() != null) {
                                ToastUtils.showLongToast(getActivity(), result.getErrorMessage());
                            }

                        }
                    }
                }));
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar is set as the title bar so it sits below the status bar, with dark
        // status-bar text and a white navigation bar.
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
        return R.layout.layout_mine_fragment;
    }

    @Override
    public void onRefresh() {
        String mCookie = SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie");
        if (!TextUtils.isEmpty(mCookie)) {
            initData();
        } else {
            StoreService.getInstance().clearUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_eyes:
                // The flag is changed before re-rendering, so a later refresh draws the amounts in
                // the newly chosen mode.
                if (isShowPassword) {
                    // 隐藏密码
                    isShowPassword = false;
                    hidePassword();
                } else {
                    // 显示密码
                    isShowPassword = true;
                    showPassword();
                }
                break;
            case R.id.tv_total_assets:
                startActivity(new Intent(getActivity(), AssetAnalysisActivity.class));
                break;
            case R.id.ll_carcenter:
                startActivity(new Intent(getActivity(), CarCenterActivity.class));
                break;
            case R.id.ll_general_bond:
                startActivity(new Intent(getActivity(), GeneralBondActivity.class));
                break;
            case R.id.ll_exclusive_assets:
                startActivity(new Intent(getActivity(), ExclusiveAssetsActivity.class));
                break;
            case R.id.ll_my_regular:
                startActivity(new Intent(getActivity(), MyRegularActivity.class));
                break;
            case R.id.ll_my_card:
                startActivity(new Intent(getActivity(), BankCardContentActivity.class));
                break;

            case R.id.ll_recharge_withdraw:
                startActivity(new Intent(getActivity(), RechargeWithdrawRecordingActivity.class));
                break;
            case R.id.ll_transaction_details:
                startActivity(new Intent(getActivity(), NewTransactionDetailsActivity.class));

                break;
            case R.id.ll_invite_friend:
                startActivity(new Intent(getActivity(), InviteFriendsActivity.class));
                break;
            case R.id.tv_Recharge:
                // Checks run in order: no transaction password goes to the password setup screen;
                // otherwise, if any of the five card or identity fields is null, verification
                // opens; only when all are present does recharge open. For example, a set password
                // with a null bank name leads to VerifiedActivity.
                mUser = StoreService.getInstance().getUserInfo();
                if (!mUser.isPaypwd()) {
                    startActivity(new Intent(getActivity(), SettingTransactionPasswordActivity.class));
                } else {
                    if (mUser.getFullBankCardNum()==null || mUser.getBankName()==null || mUser.getFullBankPhone()==null
                            || mUser.getFullIdNumb()==null || mUser.getFullName()==null) {
                        // 可用银行卡为空
                        startActivity(new Intent(getActivity(), VerifiedActivity.class));
                    }  else {
                        // 充值
                        startActivity(new Intent(getActivity(), RechargeActivity.class));
                    }


                }
                break;
            // Uses the same two gates as recharge, but the final step asks the server about the
            // current login account through getAccInfoByPhone instead of opening the withdraw
            // screen directly.
            case R.id.tv_withdraw:
                mUser = StoreService.getInstance().getUserInfo();
                if (!mUser.isPaypwd()) {
                    startActivity(new Intent(getActivity(), SettingTransactionPasswordActivity.class));
                } else {
                    if (mUser.getFullBankCardNum()==null || mUser.getBankName()==null || mUser.getFullBankPhone()==null
                            || mUser.getFullIdNumb()==null || mUser.getFullName()==null) {
                        // 可用银行卡为空
                        startActivity(new Intent(getActivity(), VerifiedActivity.class));
                    } else {
                        String mobile = mUser.getCurrentLoginAcc();
                        getAccInfoByPhone(mobile);
                    }
                }
                break;
            case R.id.ll_setting_center: //  设置
                startActivity(new Intent(getActivity(), SettingCenterActivity.class));
                break;
            case R.id.ll_message_center:  //  消息中心
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            // Both ids fall through to one case and open the same support chat page.
            case R.id.iv_customer: //  联系客服
            case R.id.iv_moveImageview: //  联系客服
                // Each web entry passes the URL as "content", a page title and a "type" tag to
                // WebViewCommonActivity.
                String customerUrl = "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&back=1";
                intent = new Intent(getActivity(), WebViewCommonActivity.class);
                intent.putExtra("content", customerUrl);
                intent.putExtra("title", "联系客服");
                intent.putExtra("type", "customer");
                startActivity(intent);

                break;

            case R.id.ll_help:
                String helpUrl = "https://service.example/changeVersion/html/setting/setting-problems.html";
                intent = new Intent(getActivity(), WebViewCommonActivity.class);
                intent.putExtra("content", helpUrl);
                intent.putExtra("title", "常见问题");
                intent.putExtra("type", "help");
                startActivity(intent);

                break;

            // Reloads the user; a user who is not logged in is sent to the login screen instead of
            // the bid page.
            case R.id.ll_bid:
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.isIslogin()) {
                    String type = mUser.getInvestorType();
                    String isCompanyLogin;
                    // The company flag is "0" for investor type "PERSONAL" and "1" for any other
                    // value.
                    if (type.equals("PERSONAL")) {
                        isCompanyLogin = "0";
                    } else {
                        isCompanyLogin = "1";
                    }

                    // If both accounts are present, the current login account wins because it is
                    // assigned second; for example, userAcc "a" and currentLoginAcc "b" give "b".
                    String account = null;
                    if (mUser.getUserAcc() != null) {
                        account = mUser.getUserAcc();
                    }
                    if (mUser.getCurrentLoginAcc() != null) {
                        account = mUser.getCurrentLoginAcc();
                    }

                    // The account and company flag are appended as query parameters to the bid
                    // page URL.
                    String url = "https://service.example/auction/#/index?account=" + account + "&isCompanyLogin=" + isCompanyLogin;
                    intent = new Intent(getActivity(), WebViewCommonActivity.class);
                    intent.putExtra("content", url);
                    intent.putExtra("title", "天金·竞价");
                    intent.putExtra("type", "mineBid");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;

            case R.id.tv_cumulation_income:
                String url = "https://service.example/changeVersion/html/account/account-income.html";
                intent = new Intent(getActivity(), WebViewCommonActivity.class);
                intent.putExtra("content", url);
                intent.putExtra("title", "累计增值");
                intent.putExtra("type", "income");
                startActivity(intent);

                break;

            case R.id.ll_welfare_deposit:
                String welfareUrl = "https://donation.example/emsui/donationProof/searchTJD.html";
                intent = new Intent(getActivity(), WebViewCommonActivity.class);
                intent.putExtra("content", welfareUrl);
                intent.putExtra("title", "捐赠查询");
                intent.putExtra("type", "welfareDeposit");
                startActivity(intent);

                break;

            case R.id.ll_industry_zone: // 专区
                // Opens no activity; posts a ChangPageEvent tagged "productZone" on RxBus for
                // whatever listens to switch pages.
                ChangPageEvent event = new ChangPageEvent();
                event.setPageTag("productZone");
                RxBus.getInstance().sendEvent(event);
                break;
            case R.id.ll_business_share: // 合伙企业财产份额
                String partnerUrl = "https://exchange.example/changeVersion/html/product-stock/account-stock.html";
                intent = new Intent(getActivity(), WebViewCommonActivity.class);
                intent.putExtra("content", partnerUrl);
                intent.putExtra("title", "合伙企业财产份额");
                intent.putExtra("type", "businessShare");
                startActivity(intent);

                break;

        }
    }

    // 判断身份信息补录接口
    private void getAccInfoByPhone(String mobile) {
        // Reached only from the withdraw click once both gates pass. The response decides the next
        // step: a null result does nothing; code 0 with no supply URL opens withdraw; code 0 with
        // a URL shows a notice dialog instead; any other code shows the server message if there is
        // one.
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .accInfoByPhone(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccInfoByPhone>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        // Unlike initData, there is no refresh spinner to stop on failure.
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(AccInfoByPhone phone) {
                        hideLoadProgress();
                        if (phone != null) {
                            if (phone.getErrorCode() == 0) {
                                // A missing supply URL means nothing needs to be filled in, so
                                // withdraw opens straight away.
                                if (phone.getSupplyInfoUrl() == null) {
                                    startActivity(new Intent(getActivity(), WithdrawActivity.class));
                                } else {
                                    // The dialog replaces the withdraw screen; neither button
                                    // opens WithdrawActivity.
                                    final CommonDialog dialog = new CommonDialog(getActivity(), R.style.Dialog_style);
                                    dialog.setTitle("身份信息补录通知");
                                    dialog.setMessage("根据《中华人民共和国反洗钱法》（主席令第56号）、《法人金融机构洗钱和恐怖融资风险管理指引》及《金融机构客户身份识别和客户身份资料及交易记录保存管理办法》相关规定，将开展客户信息补充识别工作。在完成补录操作后将恢复正常业务，感谢您的配合。\n" +
                                            "若已完成补录信息，请忽略取消此通知。");
                                    // The positive button dismisses the dialog, decodes the
                                    // percent-encoded supply URL as UTF-8 and opens it through
                                    // UiUtils.startUrl.
                                    dialog.setPositiveButton("补录", (dia, which) -> {
                                        dia.dismiss();
                                        try{
                                            // UTF-8 is a charset every Java platform must support,
                                            // so the catch below only meets the checked-exception
                                            // rule.
                                            String url = URLDecoder.decode(phone.getSupplyInfoUrl(),"UTF-8");
                                            UiUtils.startUrl(getActivity(),url);
                                        }  catch(UnsupportedEncodingException e){
                                            e.printStackTrace();
                                        }
                                    });
                                    // Cancelling just dismisses the dialog; the user stays on this
                                    // page.
                                    dialog.setNegativeButton("取消", (dia, which) -> {
                                        dia.dismiss();
                                    });
                                    dialog.show();
                                }
                            } else {
                                if (phone.getErrorMessage() != null) {
                                    ToastUtils.showLongToast(getActivity(), phone.getErrorMessage());
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Redraws from the cached strings without a network call. A null cache leaves its view
     * unchanged, so a view masked before any data loaded stays "****" until a successful fetch.
     */
    private void showPassword() {
        mIvEyes.setImageResource(R.drawable.blink_eye_icon);
        if (capitalAmount != null) {
            mTvTotalAssets.setText(DataUtils.addCommaDots(capitalAmount));
        }
        if (applyAvailableBalance != null) {
            mTvAvailableBalance.setText("可用余额  " + DataUtils.addCommaDots(applyAvailableBalance));

        }
        if (totalIncomeAmount != null) {
            mTvCumulationIncome.setText("累计增值  " + DataUtils.addCommaDots(totalIncomeAmount));
        }

        if (t0CapitalAmount != null) {
            mT0CapitalAmount.setText(DataUtils.addCommaDots(t0CapitalAmount));
        }
        if (tnCapitalAmount != null) {
            mTnCapitalAmount.setText(DataUtils.addCommaDots(tnCapitalAmount));
        }
        if (stockTotalAssets != null) {
            mStockTotalAssets.setText(DataUtils.addCommaDots(stockTotalAssets));
        }
    }

    private void hidePassword() {
        // Masks all six amount views but keeps the labels on the balance and income lines; the
        // cached values are left alone for showPassword.
        mIvEyes.setImageResource(R.drawable.close_eye_icon);
        mTvTotalAssets.setText("****");
        mTvAvailableBalance.setText("可用余额  ****");
        mTvCumulationIncome.setText("累计增值  ****");
        mT0CapitalAmount.setText("****");
        mTnCapitalAmount.setText("****");
        mStockTotalAssets.setText("****");
    }


}
