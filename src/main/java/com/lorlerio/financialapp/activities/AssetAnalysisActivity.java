/*
 * Loads the user's asset summary once when the screen starts and fills six amount fields and a
 * ring pie chart from it. initAsset sends the request on an IO thread and handles the reply on the
 * main thread. With error code 0, each non-null amount is shown through DataUtils.addCommaDots and
 * five amounts become chart slices; otherwise a toast shows the server message or a fixed
 * fallback. Tapping tv_invest_now posts a ChangPageEvent tagged "product" on RxBus and closes the
 * activity.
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

/**
 * Descripition : 资产分析
 */
public class AssetAnalysisActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    TextView tv_current;
    TextView tv_regular_assets;
    TextView tv_enterprise_share;
    TextView tv_exclusive_assets;
    PieChart mChart;
    TextView tv_amount;
    TextView tv_transfer;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setToolBar();
        initAsset();
    }

    private void initAsset() {
        // The progress shown here is hidden in both onNext and onError, so every outcome clears
        // it.
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().assetContent().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AssetHttpResult<AssetAnalysisBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(AssetAnalysisActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(AssetHttpResult<AssetAnalysisBean> assetAnalysisBeanAssetHttpResult) {
                        hideLoadProgress();
                        int errorCode = assetAnalysisBeanAssetHttpResult.getErrorCode();
                        String errorMessage = assetAnalysisBeanAssetHttpResult.getErrorMessage();
                        if (errorCode == 0){
                            //成功
                            if (assetAnalysisBeanAssetHttpResult.getT0CapitalAmount() != null) {
                                tv_current.setText(DataUtils.addCommaDots(assetAnalysisBeanAssetHttpResult.getT0CapitalAmount()));
                            }
                            if (assetAnalysisBeanAssetHttpResult.getTnCapitalAmount() != null) {
                                tv_regular_assets.setText(DataUtils.addCommaDots(assetAnalysisBeanAssetHttpResult.getTnCapitalAmount()));
                            }
                            if (assetAnalysisBeanAssetHttpResult.getApplyAvailableBalance() != null) {
                                tv_enterprise_share.setText(DataUtils.addCommaDots(assetAnalysisBeanAssetHttpResult.getApplyAvailableBalance()));
                            }
                            if (assetAnalysisBeanAssetHttpResult.getStockTotalAssets() != null) {
                                tv_exclusive_assets.setText(DataUtils.addCommaDots(assetAnalysisBeanAssetHttpResult.getStockTotalAssets()));
                            }
                            if (assetAnalysisBeanAssetHttpResult.getCapitalAmount() != null) {
                                tv_amount.setText(DataUtils.addCommaDots(assetAnalysisBeanAssetHttpResult.getCapitalAmount()));
                            }
                            if (assetAnalysisBeanAssetHttpResult.getGeneralDebtHoldAmount() != null) {
                                tv_transfer.setText(DataUtils.addCommaDots(assetAnalysisBeanAssetHttpResult.getGeneralDebtHoldAmount()));
                            }

                            // Five slices are built: the capital amount shown in tv_amount gets
                            // none, and a null amount becomes a zero-sized slice through toFloat
                            // instead of an error.
                            List<PieEntry> pieEntries = new ArrayList<>();
                            pieEntries.add(new PieEntry(toFloat(assetAnalysisBeanAssetHttpResult.getT0CapitalAmount()), "天金宝资产"));
                            pieEntries.add(new PieEntry(toFloat(assetAnalysisBeanAssetHttpResult.getTnCapitalAmount()), "定期资产"));
                            pieEntries.add(new PieEntry(toFloat(assetAnalysisBeanAssetHttpResult.getApplyAvailableBalance()), "可用余额"));
                            pieEntries.add(new PieEntry(toFloat(assetAnalysisBeanAssetHttpResult.getStockTotalAssets()), "LP总份额"));
                            pieEntries.add(new PieEntry(toFloat(assetAnalysisBeanAssetHttpResult.getGeneralDebtHoldAmount()), "债权转让"));

                            // One color per entry, listed in the same order as pieEntries; both
                            // lists go to PieChartManagger together.
                            List<Integer> colors = new ArrayList<>();
                            colors.add(Color.parseColor("#FF5C5C"));
                            colors.add(Color.parseColor("#A8B4F7"));
                            colors.add(Color.parseColor("#FDAE57"));
                            colors.add(Color.parseColor("#6CC384"));
                            colors.add(Color.parseColor("#FDA52B"));
                            new PieChartManagger(mChart).showRingPieChart(pieEntries, colors);
                        } else if (errorMessage != null){
                            ToastUtils.showLongToast(AssetAnalysisActivity.this, errorMessage);
                        } else {
                            ToastUtils.showLongToast(AssetAnalysisActivity.this, "数据更新中，请稍后...");
                        }

                    }
                }));
    }

    /**
     * Null maps to 0f and any other string goes to Float.valueOf, so "1234.5" gives 1234.5f, while
     * text it cannot parse, such as "1,234.5", throws NumberFormatException inside onNext.
     */
    private static float toFloat(String amount) {
        return amount == null ? 0f : Float.valueOf(amount);
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The toolbar's navigation icon simply finishes this screen.
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_analysis_activity;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar keeps mToolbar clear of the status bar, and status-bar text is made dark, with
        // 0.2f as the fallback darkening alpha.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    /**
     * Wired to tv_invest_now by AssetAnalysisActivity_ViewBinding; any other id matches no case
     * and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_invest_now:
                //跳转理财页面
                ChangPageEvent changPageEvent = new ChangPageEvent();
                changPageEvent.setPageTag("product");
                // The event is posted before finish, while this screen is still open.
                RxBus.getInstance().sendEvent(changPageEvent);

                finish();
                break;
        }
    }
}
