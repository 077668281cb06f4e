/*
 * Shows the repayment plan of a single-repayment holding as one row of text views. initViews reads
 * the productOid extra and calls initPaymentPlan. That method fetches the plan on an IO thread and
 * fills the row on the main thread. initData only sets up the toolbar.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.RepayPlanBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HoldingPaymentPlanActivity extends BaseActivity {
    /**
     * The view names do not match what onNext puts in them: tv_principal receives the actual
     * repayment date, tv_interest the capital, and tv_status the expected amount.
     */
    Toolbar mToolbar;

    TextView tv_period;

    TextView tv_day;

    TextView tv_principal;

    TextView tv_interest;

    TextView tv_status;

    private String productOid;

    @Override
    public int getLayoutId() {
        return R.layout.holding_payment_plan_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void initViews() {
        // A missing extra leaves productOid null, and it is passed to getPaymentPlan as is.
        productOid = getIntent().getStringExtra("productOid");
        initPaymentPlan();
    }

    /**
     * The progress indicator is hidden in both onNext and onError. The response is used directly,
     * without an error-code check.
     */
    private void initPaymentPlan() {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getPaymentPlan(productOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RepayPlanBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(HoldingPaymentPlanActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(RepayPlanBean bean) {
                        hideLoadProgress();
                        // The period is always shown as "1/1", whatever the response contains.
                        tv_period.setText(1 + "/" + 1);
                        // Each missing date is shown as "-" instead of being left blank.
                        if (bean.getPrepaymentPlanDate() != null) {
                            tv_day.setText(bean.getPrepaymentPlanDate());
                        }else {
                            tv_day.setText( "-");
                        }
                        if (bean.getActualPrepaymentPlanDate() != null) {
                            tv_principal.setText(bean.getActualPrepaymentPlanDate());
                        }else {
                            tv_principal.setText( "-");
                        }
                        // A zero capital is shown as "-". Any other value is converted by string
                        // concatenation, so 1500.5 becomes "1500.5".
                        if (bean.getCapital() != 0.00 && bean.getCapital() != 0d && bean.getCapital() != 0f) {
                            tv_interest.setText(bean.getCapital() + "");
                        }else {
                            tv_interest.setText("-");
                        }
                        // The expected amount follows the same rule as the capital: zero shows
                        // "-".
                        if (bean.getExpect() != 0.00 && bean.getExpect() != 0d && bean.getExpect() != 0f) {
                            tv_status.setText(bean.getExpect() + "");
                        }else {
                            tv_status.setText("-");
                        }
                    }
                }));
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
}
