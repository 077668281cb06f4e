/*
 * Shows the details of one holding, identified by the productOid passed in the launching Intent.
 * initData reads the extras and calls initContent, which fetches the holding on an IO thread and
 * fills the views on the main thread. The successful response is kept in holdingDetailsBean.
 * onClick later reads it to choose which repayment screen to open. Clicks can also fetch the
 * instruction manual, open fund details, or open the product details web page. Every request is
 * added to the inherited mCompositeSubscription.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.HoldingDetailsBean;
import com.lorlerio.financialapp.beans.InstructionManualBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HoldingDetailsHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HoldingDetailsActivity extends BaseActivity implements View.OnClickListener {

    TextView mIntertRateDay;

    TextView mMaturityDay;

    TextView mExpectedAnnualizedRate;

    TextView mCoupon;

    TextView mInvestAmount;

    TextView mInvestDay;

    Toolbar mToolbar;

    TextView tv_total_assets;

    TextView tv_title;

    TextView tv_available_balance;

    TextView tv_cumulation_income;

    RelativeLayout rl_one;

    RelativeLayout rl_two;

    RelativeLayout rl_three;

    RelativeLayout rl_four;

    TextView repaymentMethods;

    RelativeLayout rl_five;

    TextView repaymentMethodsType;
    TextView tv_product;
    /**
     * Copied from the "type" extra; when it equals "2", the invest-amount row is hidden.
     */
    private String type;

    private String productOid;
    /**
     * Shown in the toolbar title view, and forwarded to the product details page (empty string
     * when null).
     */
    private String title;

    /**
     * Null until a response with errorCode 0 arrives; a failed or pending load leaves it null, and
     * onClick then treats the holding as not "ONCE".
     */
    private HoldingDetailsHttpResult<HoldingDetailsBean> holdingDetailsBean;

    @Override
    public int getLayoutId() {
        return R.layout.holding_details_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        productOid = getIntent().getStringExtra("productOid");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        if (title != null) {
            tv_title.setText(title);
        }
        initContent(productOid);
    }

    @Override
    public void initViews() {

    }

    /**
     * Shows the progress indicator, which is hidden again in onNext or onError; onCompleted does
     * nothing. A non-zero errorCode only shows a toast, so the views and holdingDetailsBean keep
     * their previous contents.
     */
    private void initContent(String productOid) {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().myHoldingContentDetails(productOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HoldingDetailsHttpResult<HoldingDetailsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(HoldingDetailsActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(HoldingDetailsHttpResult<HoldingDetailsBean> bean) {
                        hideLoadProgress();
                        int errorCode = bean.getErrorCode();
                        if (errorCode == 0) {
                            holdingDetailsBean = bean;
                            // Each field is checked for null before use; a null field leaves that
                            // view's existing text unchanged instead of clearing it.
                            if (bean.getPayAmount() != null) {
                                tv_total_assets.setText(DataUtils.addCommaDots(bean.getPayAmount()));
                            }
                            // The two secondary amounts depend on the repayment method. For "ONCE"
                            // they show the invested volume and the expected income. Any other
                            // method, including null, shows the received and pending amounts. Each
                            // amount is run through DataUtils.addCommaDots and prefixed with its
                            // label.
                            if ("ONCE".equals(bean.getRepaymentMethods())) {
                                if (bean.getInvestVolume() != null) {
                                    tv_available_balance.setText("投资金额 " + DataUtils.addCommaDots(bean.getInvestVolume()));
                                }
                                if (bean.getExpectIncome() != null) {
                                    tv_cumulation_income.setText("预计增值 " + DataUtils.addCommaDots(bean.getExpectIncome()));
                                }
                            } else {
                                if (bean.getTnPaymentIncome() != null) {
                                    tv_available_balance.setText("已收金额 " + DataUtils.addCommaDots(bean.getTnPaymentIncome()));
                                }
                                if (bean.getTnPriodIncome() != null) {
                                    tv_cumulation_income.setText("待收金额 " + DataUtils.addCommaDots(bean.getTnPriodIncome()));
                                }
                            }
                            if (bean.getDurationPeriodEndDate() != null) {
                                mMaturityDay.setText(bean.getDurationPeriodEndDate());
                            }
                            if (bean.getSetupDate() != null) {
                                mIntertRateDay.setText(bean.getSetupDate());
                            }
                            // When both counts are non-null and investOrderDetailList has entries,
                            // the per-order values come from its first entry. Otherwise they come
                            // from the bean itself.
                            if (!(bean.getInvestNum() == null) && !(bean.getUseCouponInvestNum() == null)
                                    && bean.getInvestOrderDetailList() != null && !bean.getInvestOrderDetailList().isEmpty()) {
                                // Maps the repayment code to its Chinese label. Only these four
                                // codes are recognised; any other code leaves repaymentMethodsType
                                // unchanged.
                                if (bean.getRepaymentMethods() != null) {
                                    if (bean.getRepaymentMethods().equals("ONCE")) {
                                        repaymentMethodsType.setText("一次性还本付息");
                                    } else if (bean.getRepaymentMethods().equals("INTERESTFIRST")) {
                                        repaymentMethodsType.setText("先息后本");
                                    } else if (bean.getRepaymentMethods().equals("EQUALCAPITALANDINTEREST")) {
                                        repaymentMethodsType.setText("等额本息");
                                    } else if (bean.getRepaymentMethods().equals("CUSTOM")) {
                                        repaymentMethodsType.setText("自定义");
                                    }
                                }
                                // A visiableList of exactly "2" selects the 募集说明书 label; null or
                                // any other value selects 产品说明书.
                                if (bean.getVisiableList() != null && bean.getVisiableList().equals("2")) {
                                    tv_product.setText("募集说明书");
                                }else {
                                    tv_product.setText("产品说明书");
                                }
                                List<HoldingDetailsHttpResult.InvestOrderDetailListBean> investOrderDetailList = bean.getInvestOrderDetailList();
                                // A null rate clears the text to "" rather than leaving the layout
                                // default.
                                if (investOrderDetailList.get(0).getExpAror() == null) {
                                    mExpectedAnnualizedRate.setText("");
                                } else {
                                    mExpectedAnnualizedRate.setText(investOrderDetailList.get(0).getExpAror());
                                }
                                // The coupon row is only touched when couponType is "yes". It is
                                // then shown or hidden depending on whether a description exists.
                                // For any other couponType, rl_two keeps whatever visibility it
                                // had.
                                if (investOrderDetailList.get(0).getCouponType() != null && investOrderDetailList.get(0).getCouponType().equals("yes")) {
                                    if (investOrderDetailList.get(0).getCouponDesc() != null) {
                                        rl_two.setVisibility(View.VISIBLE);
                                        mCoupon.setText(investOrderDetailList.get(0).getCouponDesc());
                                    } else {
                                        rl_two.setVisibility(View.GONE);
                                    }
                                }
                                // For type "2" the amount row is hidden even if the order has an
                                // amount. Otherwise it is shown only when orderAmount is non-null.
                                if (type.equals("2")) {
                                    rl_three.setVisibility(View.GONE);
                                } else {
                                    if (investOrderDetailList.get(0).getOrderAmount() != null) {
                                        rl_three.setVisibility(View.VISIBLE);
                                        mInvestAmount.setText(investOrderDetailList.get(0).getOrderAmount());
                                    } else {
                                        rl_three.setVisibility(View.GONE);
                                    }
                                }
                                // Unlike the fallback branch, this branch also hides rl_four when
                                // the order has no creation time.
                                if (investOrderDetailList.get(0).getCreateTime() != null) {
                                    rl_four.setVisibility(View.VISIBLE);
                                    mInvestDay.setText(investOrderDetailList.get(0).getCreateTime());
                                } else {
                                    rl_four.setVisibility(View.GONE);
                                }
                            } else {
                                // In this branch the row visibilities are never changed, so
                                // rl_two, rl_three and rl_four stay as the layout or an earlier
                                // response left them. The invest day comes from latestOrderTime
                                // instead of an order entry.
                                if (bean.getExpAror() == null) {
                                    mExpectedAnnualizedRate.setText("");
                                } else {
                                    mExpectedAnnualizedRate.setText(bean.getExpAror());
                                }
                                if (bean.getLatestOrderTime() != null) {
                                    mInvestDay.setText(bean.getLatestOrderTime());
                                }
                                // Uses the same code-to-label mapping as the order-list branch.
                                if (bean.getRepaymentMethods() != null) {
                                    if (bean.getRepaymentMethods().equals("ONCE")) {
                                        repaymentMethodsType.setText("一次性还本付息");
                                    } else if (bean.getRepaymentMethods().equals("INTERESTFIRST")) {
                                        repaymentMethodsType.setText("先息后本");
                                    } else if (bean.getRepaymentMethods().equals("EQUALCAPITALANDINTEREST")) {
                                        repaymentMethodsType.setText("等额本息");
                                    } else if (bean.getRepaymentMethods().equals("CUSTOM")) {
                                        repaymentMethodsType.setText("自定义");
                                    }
                                }
                                if (bean.getVisiableList() != null && bean.getVisiableList().equals("2")) {
                                    tv_product.setText("募集说明书");
                                }else {
                                    tv_product.setText("产品说明书");
                                }
                            }

                        } else {
                            ToastUtils.showLongToast(HoldingDetailsActivity.this, "数据更新中，请稍后...");
                        }

                    }
                }));
    }

    /**
     * The toolbar title is blanked so that only tv_title shows a heading; the navigation icon
     * closes the screen.
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //产品说明书
            case R.id.rl_Instruction_Manual:
                initInstructionManual();
                break;
            case R.id.rl_back_money:
                // Depends on holdingDetailsBean having loaded. A "ONCE" holding opens the
                // single-repayment plan screen. Any other method, or a click before the details
                // arrive, opens FundDetailsActivity. Both screens receive the same productOid.
                if (holdingDetailsBean != null && "ONCE".equals(holdingDetailsBean.getRepaymentMethods())) {
                    //单笔还款
                    Intent paymentPlanIntent = new Intent(this, HoldingPaymentPlanActivity.class);
                    paymentPlanIntent.putExtra("productOid", productOid);
                    startActivity(paymentPlanIntent);
                } else {
                    //多笔还款
                    Intent intent2 = new Intent(this, FundDetailsActivity.class);
                    intent2.putExtra("productOid", productOid);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_mx:
                Intent fundIntent = new Intent(this, FundDetailsActivity.class);
                fundIntent.putExtra("productOid", productOid);
                startActivity(fundIntent);
                break;
            case R.id.tv_product_details:
                // The page address is built by appending productOid as a query parameter.
                // WebViewCommonActivity gets it as "content", together with the title and the
                // marker type "holdingDetails".
                String details = "https://finance.example/changeVersion/html/product-tn/product-tn-detail.html?productOid=" + productOid;
                Log.i("023400234030240230432",details);
                Intent detailsIntent = new Intent(this, WebViewCommonActivity.class);
                detailsIntent.putExtra("content", details);
                if (title != null) {
                    detailsIntent.putExtra("title", title);

                } else {
                    detailsIntent.putExtra("title", "");

                }
                detailsIntent.putExtra("type", "holdingDetails");
                startActivity(detailsIntent);
                break;
        }
    }


    /**
     * Does nothing when productOid is null. On errorCode 0, an empty or null file list only shows
     * a toast. Otherwise the first file's furl is opened in AgentWebActivity in "DownLoad" mode.
     * Code 40004 shows a maintenance dialog. Any other code shows the server's message, or a
     * generic one when that is null.
     */
    private void initInstructionManual() {
        if (productOid != null) {
            mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getInstruction(productOid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseHttpResult<List<InstructionManualBean.FilesBean>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadProgress();
                            ToastUtils.showLongToast(HoldingDetailsActivity.this, "网络出错了");
                        }

                        @Override
                        public void onNext(BaseHttpResult<List<InstructionManualBean.FilesBean>> bean) {
                            int errorCode = bean.getErrorCode();
                            hideLoadProgress();
                            if (errorCode == 0) {
                                if (bean.getFiles() == null || bean.getFiles().isEmpty()) {
                                    ToastUtils.showLongToast(HoldingDetailsActivity.this, "暂无产品说明书");
                                    return;
                                }
                                String url = bean.getFiles().get(0).getFurl();

                                Intent intent2 = new Intent(HoldingDetailsActivity.this, AgentWebActivity.class);
                                intent2.putExtra("instructionUrl", url);
                                intent2.putExtra("title", "产品说明书");
                                intent2.putExtra("type", "DownLoad");
                                startActivity(intent2);

                            } else if (errorCode == 40004) {
                                showTipsDialog("系统升级维护中");
                            } else {
                                if (bean.getErrorMessage() != null) {
                                    ToastUtils.showLongToast(HoldingDetailsActivity.this, bean.getErrorMessage());
                                } else {
                                    ToastUtils.showLongToast(HoldingDetailsActivity.this, "后台服务器出错了");
                                }
                            }
                        }
                    }));
        }
    }
}
