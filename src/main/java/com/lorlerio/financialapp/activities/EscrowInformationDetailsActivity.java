/*
 * Shows the escrow details of the user's company, loaded by one company() request when the screen
 * starts. If errorCode is 0 and there is no oid, nothing is escrowed yet, and a dialog either
 * opens an explanation screen or closes this one. With an oid, the company fields fill the text
 * views, and oid and type are kept for onClick. Tapping tv_shareholder_list passes those two
 * values to ShareholderInformationListActivity, and any nonzero errorCode is shown as a toast.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.dialog.CommonDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EscrowInformationDetailsActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;

    TextView tv_company_name;

    TextView tv_company_code;

    TextView tv_company_creditCode;

    TextView tv_company_type;

    TextView tv_company_address;

    TextView tv_company_amount;

    TextView tv_shareholder_limit;

    TextView tv_shareholder_persons;

    /**
     * Set only from a successful response that has an oid; until then they are null, and onClick
     * passes them as null extras.
     */
    private String oid;
    private String type;
    /**
     * Display label for the company type, worked out again each time a response is shown.
     */
    private String stockType;

    @Override
    public int getLayoutId() {
        return R.layout.layout_escrowdetails_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setToolBar();
        initDetails();
    }

    private void initDetails() {
        showLoadProgress();
        // The subscription is held in mCompositeSubscription, and results come back on the main
        // thread, so the callbacks can update views directly.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .company()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(EscrowInformationDetailsActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult mCompanyGetHttpResult) {
                        int errorCode = mCompanyGetHttpResult.getErrorCode();
                        String errorMessage = mCompanyGetHttpResult.getErrorMessage();
                        // The indicator is hidden before branching, so the dialog, the filled
                        // fields and the error toast all appear without it.
                        hideLoadProgress();
                        if (errorCode == 0) {
                            if (mCompanyGetHttpResult.getOid() == null) {
                                // No escrowed company yet: offer an introduction to the escrow service.
                                final CommonDialog dialog = new CommonDialog(EscrowInformationDetailsActivity.this, R.style.Dialog_style);
                                dialog.setTitle("温馨提示");
                                dialog.setMessage("您还没有托管任何资产，请点击了解托管业务");
                                // The positive button opens ImageViewActivity without calling
                                // finish(), unlike the negative button and the cancel listener.
                                dialog.setPositiveButton("了解托管业务", (dialog1, which) -> startActivity(new Intent(EscrowInformationDetailsActivity.this, ImageViewActivity.class)));
                                dialog.setNegativeButton("取消", (dialog12, which) -> {
                                    dialog12.dismiss();
                                    finish();
                                });
                                // Outside taps cannot dismiss the dialog; cancelling it in another
                                // way, such as with the back key, triggers the cancel listener,
                                // which finishes the activity.
                                dialog.setCanceledOnTouchOutside(false);

                                dialog.setOnCancelListener(dialog13 -> finish());
                                dialog.show();
                            } else {
                                oid = mCompanyGetHttpResult.getOid();
                                type = mCompanyGetHttpResult.getType();
                                // Each value is set only when it is non-null; a missing value
                                // leaves whatever text the layout gave that view.
                                if (mCompanyGetHttpResult.getName() != null) {
                                    tv_company_name.setText(mCompanyGetHttpResult.getName());
                                }
                                if (mCompanyGetHttpResult.getCode() != null) {
                                    tv_company_code.setText("公司代码：" + mCompanyGetHttpResult.getCode());
                                }
                                if (mCompanyGetHttpResult.getCreditCode() != null) {
                                    tv_company_creditCode.setText("统一社会信用代码：" + mCompanyGetHttpResult.getCreditCode());
                                }
                                // Defaults to 非上市股份公司 (unlisted joint-stock company). Only "2"
                                // maps to 有限责任公司 (limited liability company) and "3" to 其他
                                // (other), so null, "1" or any unknown code keeps the default. For
                                // example, companyType "3" shows 股权类别：其他.
                                stockType = "非上市股份公司";
                                if (mCompanyGetHttpResult.getCompanyType() != null) {
                                    if (mCompanyGetHttpResult.getCompanyType().equals("2")) {
                                        stockType = "有限责任公司";
                                    } else if (mCompanyGetHttpResult.getCompanyType().equals("3")) {
                                        stockType = "其他";
                                    }
                                }
                                // Always set, unlike the fields around it, because stockType
                                // always has a value.
                                tv_company_type.setText("股权类别：" + stockType);
                                if (mCompanyGetHttpResult.getAddress() != null) {
                                    tv_company_address.setText("公司地址：" + mCompanyGetHttpResult.getAddress());
                                }
                                if (mCompanyGetHttpResult.getStockCapital() != null) {
                                    // The capital and both shareholder counts are passed through
                                    // DataUtils formatters instead of being shown as received.
                                    tv_company_amount.setText(DataUtils.addCommaDots(mCompanyGetHttpResult.getStockCapital()));
                                }
                                if (mCompanyGetHttpResult.getMaxNum() != null) {
                                    tv_shareholder_limit.setText(DataUtils.subZeroAndDot(mCompanyGetHttpResult.getMaxNum()));
                                }
                                if (mCompanyGetHttpResult.getStockNum() != null) {
                                    tv_shareholder_persons.setText(DataUtils.subZeroAndDot(mCompanyGetHttpResult.getStockNum()));
                                }
                            }
                        } else {
                            ToastUtils.showLongToast(EscrowInformationDetailsActivity.this, errorMessage);
                        }
                    }
                }));
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The navigation icon closes the screen.
        mToolbar.setNavigationOnClickListener(view -> {
            this.finish();
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the toolbar below the status bar, asks for dark status-bar icons with 0.2f as the
        // status-bar alpha argument, and colours the navigation bar with R.color.whites.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void onClick(View v) {
        // Only tv_shareholder_list is bound to this handler; it forwards oid under the key
        // "companyId" along with type.
        switch (v.getId()) {
            case R.id.tv_shareholder_list:
                Intent intent = new Intent(EscrowInformationDetailsActivity.this, ShareholderInformationListActivity.class);
                intent.putExtra("companyId", oid);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
