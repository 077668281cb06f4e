/*
 * Shows the holding details of one general debt product. initData reads the product id and name
 * from the launching intent, then initContent fetches the holding details on an IO thread and
 * fills the bound TextViews on the main thread. The orderCode from that response is kept in a
 * field and is what initInstructionManual later sends, so the voucher tap does nothing until a
 * successful details response has arrived. onClick is wired through the generated binding class
 * and does one of three things: opens a web detail page, opens the payment plan screen, or
 * requests the voucher and hands its download URL to a PDF viewer.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.GeneralDetailBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.TimeUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 一般债券持有页面
 */
public class GeneralHoldingDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_total_assets)
    TextView tv_total_assets;
    @BindView(R.id.tv_available_balance)
    TextView tv_available_balance;
    @BindView(R.id.tv_available_balance_content)
    TextView tv_available_balance_content;
    @BindView(R.id.tv_cumulation_income)
    TextView tv_cumulation_income;
    @BindView(R.id.tv_cumulation_income_content)
    TextView tv_cumulation_income_content;
    @BindView(R.id.tv_intert_rate_day)
    TextView mIntertRateDay;
    @BindView(R.id.tv_maturity_day)
    TextView mMaturityDay;
    @BindView(R.id.tv_discount_rate)
    TextView tv_discount_rate;
    @BindView(R.id.tv_method_realize)
    TextView tv_method_realize;
    @BindView(R.id.repaymentMethods)
    TextView repaymentMethods;
    /**
     * Product id from the "productOid" intent extra, or null if that extra is absent. It is sent
     * with the details request and passed on to the detail page and the payment plan screen.
     */
    private String productOid;
    /**
     * Product name from the "productName" extra. When it is absent, tv_title keeps the layout's
     * text and the detail page gets a fixed fallback title.
     */
    private String title;
    /**
     * Re-read from StoreService on each initContent call and used only to derive isOrg.
     */
    private UserBean mUser;
    private String isOrg; //是否为机构用户(1：是，空：否)
    /**
     * Set only from a details response whose errorCode is 0. It stays null before that or after a
     * failed fetch, and while null the voucher request is skipped.
     */
    private String orderCode;

    @Override
    public int getLayoutId() {
        return R.layout.general_holding_details_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        productOid = getIntent().getStringExtra("productOid");
        title = getIntent().getStringExtra("productName");
        if (title != null) {
            tv_title.setText(title);
        }
        initContent(productOid);
    }

    @Override
    public void initViews() {

    }

    /**
     * Shows the loading indicator, derives isOrg, then subscribes to the details request. The
     * indicator is hidden in both onNext and onError, because onCompleted does nothing.
     */
    private void initContent(String productOid) {
        showLoadProgress();
        mUser = StoreService.getInstance().getUserInfo();
        // isOrg is "1" only when investorType equals "ORGAN". Any other type, including null,
        // sends an empty string.
        if (mUser.getInvestorType() != null && mUser.getInvestorType().equals("ORGAN")) {
            isOrg = "1";
        } else {
            isOrg = "";
        }
        // The request runs on the IO scheduler and the callbacks run on the Android main thread,
        // which the view updates below require. The subscription is added to the base class's
        // mCompositeSubscription.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().generalDebtOrderHoldDetail(productOid, isOrg)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GeneralDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(GeneralHoldingDetailsActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(GeneralDetailBean mBean) {
                        hideLoadProgress();
                        // A non-zero errorCode changes no view and only shows a toast. Below, each
                        // value is also skipped on its own when null, so the view keeps its
                        // previous text.
                        if (mBean.getErrorCode() == 0) {
                            orderCode = mBean.getOrderCode();
                            if (mBean.getPrincipalInterestTotal() != null) {
                                tv_total_assets.setText(DataUtils.addCommaDots(mBean.getPrincipalInterestTotal()));
                            }

                            // The two middle figures depend on the payout method. ONCE shows the
                            // invested amount and the expected gain, while every other value,
                            // including null, shows the amount already received and the amount
                            // still to be received, with both labels rewritten to match.
                            if ("ONCE".equals(mBean.getIncomeWay())) {//一次性还本付息
                                tv_available_balance.setText("投资金额（元）");
                                if (mBean.getInvestAmount() != null) {
                                    tv_available_balance_content.setText(DataUtils.addCommaDots(mBean.getInvestAmount()));
                                }
                                tv_cumulation_income.setText("预计增值（元）");
                                if (mBean.getIncome() != null) {
                                    tv_cumulation_income_content.setText(DataUtils.addCommaDots(mBean.getIncome()));
                                }
                            } else {
                                tv_available_balance.setText("已收金额（元）");
                                if (mBean.getAllocatedAmount() != null) {
                                    tv_available_balance_content.setText(DataUtils.addCommaDots(mBean.getAllocatedAmount()));
                                }

                                tv_cumulation_income.setText("代收金额（元）");
                                if (mBean.getToAllocateAmount() != null) {
                                    tv_cumulation_income_content.setText(DataUtils.addCommaDots(mBean.getToAllocateAmount()));
                                }
                            }

                            if (mBean.getSetupDate() != null) {//计息日期
                                mIntertRateDay.setText(TimeUtil.formatDate(mBean.getSetupDate()));
                            }
                            if (mBean.getDurationPeriodEndDate() != null) {//回款日
                                mMaturityDay.setText(TimeUtil.formatDatfor(mBean.getDurationPeriodEndDate()));
                            }
                            tv_discount_rate.setText(mBean.getDiscountRate() + "%");

                            // Maps the four known payout codes to display labels. A null or
                            // unrecognised code leaves the view's existing text.
                            if (mBean.getIncomeWay() != null) {
                                if (mBean.getIncomeWay().equals("ONCE")) {
                                    tv_method_realize.setText("一次性还本付息");
                                } else if (mBean.getIncomeWay().equals("INTERESTFIRST")) {
                                    tv_method_realize.setText("先息后本");
                                } else if (mBean.getIncomeWay().equals("EQUALCAPITALANDINTEREST")) {
                                    tv_method_realize.setText("等额本息");
                                } else if (mBean.getIncomeWay().equals("CUSTOM")) {
                                    tv_method_realize.setText("自定义");
                                }
                            }
                            // The view named repaymentMethods receives the latest order time,
                            // formatted with the same formatter as the setup date.
                            if (mBean.getLatestOrderTime() != null) {
                                repaymentMethods.setText(TimeUtil.formatDate(mBean.getLatestOrderTime()));
                            }
                        } else {
                            ToastUtils.showLongToast(GeneralHoldingDetailsActivity.this, "数据更新中，请稍后...");
                        }
                    }
                }));
    }

    /**
     * Clears the toolbar's own title so the product name appears only in tv_title, installs the
     * toolbar as the action bar, and makes its navigation icon finish the activity.
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    // 沉浸式状态栏
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Marks the toolbar as the title bar under the immersive status bar, requests dark status
        // bar icons, and enables keyboard handling.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    @OnClick({R.id.rl_Instruction_Manual, R.id.rl_back_money, R.id.tv_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_details://产品详情
                // The product is identified to the web page by the productOid query parameter.
                // WebViewCommonActivity also receives a title and a fixed type tag.
                String url = "https://portal.example/changeVersion/html/generaldebt/generaldebt-detail.html?productOid=" + productOid;
                Intent intent = new Intent(this, WebViewCommonActivity.class);
                intent.putExtra("content", url);
                // Falls back to a fixed title when no product name came with the intent.
                intent.putExtra("title", title == null ? "合伙企业财产份额" : title);
                intent.putExtra("type", "generaldebtDetails");
                startActivity(intent);
                break;
            case R.id.rl_Instruction_Manual: //回款计划
                // The payment plan screen receives only productOid.
                Intent mIntent = new Intent(this, PaymentPlanActivity.class);
                mIntent.putExtra("productOid", productOid);
                startActivity(mIntent);
                break;
            case R.id.rl_back_money://一般债券资产转让登记凭证
                initInstructionManual();
                break;
            default:
                break;
        }
    }

    //获取一般债券资产转让登记凭证
    private void initInstructionManual() {
        // Without an orderCode no request is made and the user gets no feedback.
        if (orderCode != null) {
            // Builds the body {"investorFlowNo": orderCode}. JSONObject.put with a non-null key
            // and a String value does not throw, so the catch is not expected to run.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("investorFlowNo", orderCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Sent as a JSON request body through the same IO-then-main-thread pattern as the
            // details fetch.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            showLoadProgress();
            mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().investorVoucher(body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseHttpResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadProgress();
                            ToastUtils.showLongToast(GeneralHoldingDetailsActivity.this, "网络出错了");
                        }

                        @Override
                        public void onNext(BaseHttpResult result) {
                            int errorCode = result.getErrorCode();
                            hideLoadProgress();
                            // 40004 shows a maintenance dialog and any other non-zero code shows
                            // the server's own message. Only 0 opens the PDF viewer with the
                            // returned download URL.
                            if (errorCode != 0 && errorCode != 40004) {
                                ToastUtils.showLongToast(GeneralHoldingDetailsActivity.this, result.getErrorMessage());
                            } else if (errorCode == 40004) {
                                showTipsDialog("系统升级维护中");
                            } else {
                                // On success the PDF viewer is given the file download URL from
                                // the result and a fixed title.
                                Intent intent = new Intent(GeneralHoldingDetailsActivity.this, WhactPDFActivity.class);
                                intent.putExtra("instructionUrl", result.getFileDownLoadUrl());
                                intent.putExtra("title", "一般债券资产转让登记凭证");
                                startActivity(intent);
                            }
                        }
                    }));
        }
    }
}
