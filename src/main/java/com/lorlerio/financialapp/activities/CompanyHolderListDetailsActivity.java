/*
 * Shows one shareholder record, fetched from the server by the oid passed in the starting Intent.
 * initData reads the oid and type extras, sets up the toolbar, then starts the request; the views
 * it fills are assigned by CompanyHolderListDetailsActivity_ViewBinding. The response arrives on
 * the main thread. Numeric codes are turned into display labels held in holderType and
 * stockStatus, then written into the text views, and the type extra picks one of two labelings of
 * the same layout. The request is added to mCompositeSubscription so it is tracked with the
 * activity's other subscriptions.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.CompanyHolderDetailsBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.TimeUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyHolderListDetailsActivity extends BaseActivity {

    Toolbar mToolbar;

    TextView tv_company_name;

    TextView tv_company_code;

    TextView tv_company_creditCode;

    TextView tv_company_type;

    TextView tv_company_address;

    TextView tv_company_number;

    TextView tv_company_amount;

    TextView tv_shareholder_limit;

    TextView tv_shareholder_persons;

    TextView tv_record_date;

    TextView tv_holder_address;

    TextView tv_nuit1;

    LinearLayout ll_rate;

    TextView tv_unit2;

    /**
     * Record ID sent to companyHolderDetail, taken from the Intent extra of the same name.
     */
    private String oid;
    private String holderType;
    private String stockStatus;
    /**
     * Layout variant from the Intent. "01" keeps the rate row and the certificate label; any other
     * value switches to share-based labels and hides the row.
     */
    private String type;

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
    public int getLayoutId() {
        return R.layout.layout_companyholder_details_activity;
    }

    @Override
    public void initData() {
        oid = getIntent().getStringExtra("oid");
        type = getIntent().getStringExtra("type");
        // setToolBar uses mToolbar, so the views must already be bound when initData runs.
        setToolBar();
        initDetails();
    }

    @Override
    public void initViews() {
    }

    private void initDetails() {
        showLoadProgress();
        // The call runs on the IO scheduler and results are delivered on the main thread, which
        // the view updates in onNext require.
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .companyHolderDetail(oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CompanyHolderDetailsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows only a generic network-error toast, and whatever is
                        // already on screen stays as it was.
                        hideLoadProgress();
                        ToastUtils.showLongToast(CompanyHolderListDetailsActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(CompanyHolderDetailsBean value) {
                        hideLoadProgress();
                        // Starts from the label for code "1" and overrides it for "2", "3" and
                        // "4", so "1" and any unlisted code share the default.
                        holderType = "境内自然人";
                        if (value.getHolderType().equals("2")) {
                            holderType = "境外自然人";
                        } else if (value.getHolderType().equals("3")) {
                            holderType = "境内机构";
                        } else if (value.getHolderType().equals("4")) {
                            holderType = "境外机构";
                        }

                        stockStatus = "";
                        // Only "1" and "2" get their own labels; every other value falls to the
                        // third label.
                        if (value.getStockStatus().equals("1")) {
                            stockStatus = "托管";
                        } else if (value.getStockStatus().equals("2")) {
                            stockStatus = "挂盘交易";
                        } else {
                            stockStatus = "退市";
                        }
                        if (value.getHolderName() != null) {
                            tv_company_name.setText(value.getHolderName());
                        }
                        // Codes "1" and "2" get an ID-number label and all other codes a
                        // credit-code label. When the number is null, the bare label is still
                        // written so old text is replaced.
                        if (value.getHolderType().equals("1") || value.getHolderType().equals("2")) {
                            if (value.getCertificateNum() != null) {
                                tv_company_code.setText("身份证号码：" + value.getCertificateNum());
                            } else {
                                tv_company_code.setText("身份证号码：");
                            }
                        } else {
                            if (value.getCreditCode() != null) {
                                tv_company_code.setText("统一社会信用代码：" + value.getCreditCode());
                            } else {
                                tv_company_code.setText("统一社会信用代码：");
                            }
                        }

                        tv_company_type.setText("股东类别：" + holderType);
                        tv_company_address.setText("股权状态：" + stockStatus);
                        if (value.getManagerSituation() != null) {
                            tv_company_number.setText("担任公司董事、监事、高级管理人员情况：" + value.getManagerSituation());
                        } else {
                            tv_company_number.setText("担任公司董事、监事、高级管理人员情况：");
                        }

                        // When holderNum is null, the view keeps its layout text rather than being
                        // cleared.
                        if (value.getHolderNum() != null) {
                            tv_company_amount.setText(DataUtils.addCommaDots(value.getHolderNum()));
                        }
                        // The rate is scaled to a percent before formatting. For 0.25,
                        // String.valueOf(25.0) gives "25.0", which addCommaDots formats before "%"
                        // is appended.
                        tv_shareholder_limit.setText(DataUtils.addCommaDots(String.valueOf(value.getHolderRate() * 100.0)) + "%");
                        if (value.getCreateTime() != null) {
                            // Creation time fills tv_shareholder_persons and recordDate fills
                            // tv_record_date, each through TimeUtil.formatDate and only when
                            // non-null.
                            tv_shareholder_persons.setText(TimeUtil.formatDate(value.getCreateTime()));
                        }
                        if (value.getRecordDate() != null) {
                            tv_record_date.setText(TimeUtil.formatDate(value.getRecordDate()));
                        }
                        if (value.getHomeAddress() != null) {
                            tv_holder_address.setText(value.getHomeAddress());
                        } else {
                            tv_holder_address.setText("--");
                        }
                        // Both branches blank tv_company_creditCode when number is null. Only the
                        // non-"01" branch relabels tv_nuit1 and tv_unit2 and sets ll_rate to GONE,
                        // so the rate text set above is not shown there.
                        if (type.equals("01")) {
                            if (value.getNumber() != null) {
                                tv_company_creditCode.setText("出资证明书编号：" + value.getNumber());
                            } else {
                                tv_company_creditCode.setText("");
                            }
                        } else {
                            if (value.getNumber() != null) {
                                tv_company_creditCode.setText("股票编号：" + value.getNumber());
                            } else {
                                tv_company_creditCode.setText("");
                            }
                            tv_nuit1.setText("持股份数");
                            tv_unit2.setText("取得股份日期");
                            ll_rate.setVisibility(View.GONE);
                        }
                    }
                }));
    }


    private void setToolBar() {
        // The empty title keeps the toolbar text blank, and the navigation icon just closes this
        // screen.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }
}
