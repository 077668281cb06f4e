/*
 * Loads the user's asset breakdown from the server and shows it two ways: as amounts in four text
 * views and as a ring pie chart with three slices. initData sets up the toolbar and then starts
 * the request. The response arrives on the main thread, where onNext fills the text views and
 * builds the chart entries. The companion binding class assigns the views and chart used here. The
 * invest-now view posts a page-change event on RxBus and closes the screen.
 */
package com.lorlerio.financialapp.activities;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.ChangPageEvent;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.AssetAnalysisBean;
import com.lorlerio.financialapp.httputils.AssetHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.view.PieChartManagger;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrganAssetAnalysisActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Ring chart with one slice per asset category; the binding class assigns it, along with the
     * toolbar and text views below.
     */
    PieChart mChart;
    Toolbar mToolbar;
    TextView tv_amount;
    TextView tv_current;
    TextView tv_exclusive_assets;
    TextView tv_transfer;
    @Override
    public void initData() {
        setToolBar();
        initAsset();
    }

    @Override
    public void initViews() {

    }

    /**
     * 资产分析
     */
    private void initAsset() {
        // The request runs on an IO thread and its callbacks on the main thread, so views can be
        // touched directly; the subscription is kept in mCompositeSubscription. Both onNext and
        // onError hide the progress indicator again.
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .assetContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AssetHttpResult<AssetAnalysisBean>>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(OrganAssetAnalysisActivity.this, "网络出错了");
                    }
                    @Override
                    public void onNext(AssetHttpResult<AssetAnalysisBean> assetHttpResult) {
                        hideLoadProgress();
                        // An error code of 0 means success; otherwise the server's message is
                        // shown, or a generic 'updating, please wait' toast if it sent none.
                        int code = assetHttpResult.getErrorCode();
                        String msg = assetHttpResult.getErrorMessage();
                        // Here a null for total assets or the first two categories leaves that
                        // text view as laid out, while a null debt-transfer amount falls back to
                        // the literal "0.00".
                        if (code == 0) {
                            // 操作成功
                            if (assetHttpResult.getT0CapitalAmount() != null) {
                                tv_current.setText(DataUtils.addCommaDots(assetHttpResult.getT0CapitalAmount()));//天金宝资产
                            }
                            if (assetHttpResult.getStockTotalAssets() != null) {
                                tv_exclusive_assets.setText(DataUtils.addCommaDots(assetHttpResult.getStockTotalAssets()));// LP总份额
                            }
                            if (assetHttpResult.getCapitalAmount() != null) {
                                tv_amount.setText(DataUtils.addCommaDots(assetHttpResult.getCapitalAmount()));// 总资产
                            }
                            if (assetHttpResult.getGeneralDebtHoldAmount() != null) {
                                tv_transfer.setText(DataUtils.addCommaDots(assetHttpResult.getGeneralDebtHoldAmount()));//债权转让
                            } else {
                                tv_transfer.setText("0.00");//债权转让
                            }
                            // There are always three slices in a fixed order; a missing amount
                            // becomes a 0 slice rather than being dropped, so labels and colors
                            // stay aligned. For example, an amount of "1500.25" goes through
                            // Float.valueOf to 1500.25f.
                            List<PieEntry> yValues = new ArrayList<>();
                            if (assetHttpResult.getT0CapitalAmount() == null) {
                                yValues.add(new PieEntry(Float.valueOf(0), "天金宝资产"));
                            } else {
                                yValues.add(new PieEntry((float) Float.valueOf(assetHttpResult.getT0CapitalAmount()), "天金宝资产"));
                            }
                            if (assetHttpResult.getStockTotalAssets() == null) {
                                yValues.add(new PieEntry(Float.valueOf(0), "LP总份额"));
                            } else {
                                yValues.add(new PieEntry((float) Float.valueOf(assetHttpResult.getStockTotalAssets()), "LP总份额"));
                            }
                            if (assetHttpResult.getGeneralDebtHoldAmount() == null) {
                                yValues.add(new PieEntry(Float.valueOf(0), "债权转让"));
                            } else {
                                yValues.add(new PieEntry((float) Float.valueOf(assetHttpResult.getGeneralDebtHoldAmount()), "债权转让"));
                            }
                            // Three colors, listed in the same order as the three entries above.
                            List<Integer> list = new ArrayList<>();
                            list.add(Color.parseColor("#FF5C5C"));
                            list.add(Color.parseColor("#6CC384"));
                            list.add(Color.parseColor("#FDA52B"));
                            PieChartManagger pieChartManagger = new PieChartManagger(mChart);
                            pieChartManagger.showRingPieChart(yValues, list);
                        } else if (msg != null) {
                            ToastUtils.showLongToast(OrganAssetAnalysisActivity.this, msg);
                        } else {
                            ToastUtils.showLongToast(OrganAssetAnalysisActivity.this, "数据更新中，请稍后...");
                        }
                    }
                }));
    }
    /**
     * 设置工具栏样式
     */
    private void setToolBar() {
        // Clearing the title hides the default activity title; the navigation icon simply finishes
        // the activity.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        //设置返回按钮
        mToolbar.setNavigationOnClickListener(v -> finish());
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses the toolbar as the title bar, asks for dark status-bar icons and sets the
        // navigation bar color.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    /**
     * Only the invest-now view is wired to this listener; the event tagged "product" goes to
     * whatever RxBus subscriber handles page changes, and then this screen finishes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_invest_now) {
            ChangPageEvent changPageEvent = new ChangPageEvent();
            changPageEvent.setPageTag("product");
            RxBus.getInstance().sendEvent(changPageEvent);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.organ_asset_analysis_activity;
    }
}
