/*
 * Shows a signed-in investor's income summary and the list of products they hold, and opens a
 * detail screen when a row is tapped. initData loads the stored user, sets up the toolbar and
 * calls initTitle, which requests the summary for an "organ" or "person" investor. Only a zero
 * error code leads on to showRecycleview, which requests the holding list for the same type. The
 * loading indicator shown in initTitle stays up across both requests and is hidden by whichever
 * request ends the chain. Both requests run on the IO scheduler, deliver on the main thread, and
 * are added to mCompositeSubscription.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.HoldRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.ExclusiveBean;
import com.lorlerio.financialapp.beans.HoldListBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>专属资管Activity</p>
 */

public class ExclusiveAssetsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Package-private so that ExclusiveAssetsActivity_ViewBinding, in the same package, can assign
     * these views; they are null until that binding runs.
     */
    Toolbar mToolbar;
    TextView mYesterdayAmount;
    TextView mTotalAmount;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;


    /**
     * Cached from StoreService in initData and read by initTitle to pick the investor type.
     */
    private UserBean mUser;

    @Override
    public int getLayoutId() {
        return R.layout.exclusive_assets_activity;
    }


    @Override
    public void initViews() {
        // LinearLayoutManager defaults to a vertical list, one holding per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Fits the toolbar under the status bar and asks for dark status-bar text with a white
        // navigation bar.
        ImmersionBar.with(this).titleBar(mToolbar).keyboardEnable(true).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.whites).init();
    }


    @Override
    public void initData() {
        // initTitle reads the investor type from this user; a null type is taken as personal.
        mUser = StoreService.getInstance().getUserInfo();
        setToolBar();
        initTitle();
    }

    private void initTitle() {
        showLoadProgress();
        // Any investor type other than exactly "ORGAN", null included, is sent as "person".
        String type="organ";
        if ("ORGAN".equals(mUser.getInvestorType())){
            type="organ";
        }else {
            type="person";
        }
        // The anonymous Subscriber can only capture an effectively final local, and type is
        // reassigned above, so this copy carries the chosen type into onNext.
        String userType = type;
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .exclusiveAssets(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<ExclusiveBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure hides the progress here because showRecycleview is
                        // never reached to hide it.
                        hideLoadProgress();
                        ToastUtils.showLongToast(ExclusiveAssetsActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<ExclusiveBean> exclusiveBeanBaseHttpResult) {
                        int errorCode = exclusiveBeanBaseHttpResult.getErrorCode();
                        // On success the progress indicator is not hidden here; showRecycleview
                        // hides it once the holding list arrives or fails.
                        if (errorCode == 0) {
                            if (exclusiveBeanBaseHttpResult.getYesterdayIncomeSum()!= null){
                                // When every decimal digit is zero, only the part before the
                                // dot is shown: "100.00" becomes "100", while "3.5" and "3.05"
                                // are shown as is.
                                if (exclusiveBeanBaseHttpResult.getYesterdayIncomeSum().matches(".*\\.0+")) {
                                    String incomeSum[] = exclusiveBeanBaseHttpResult.getYesterdayIncomeSum().split("\\.");
                                    mYesterdayAmount.setText(incomeSum[0]);
                                } else {
                                    mYesterdayAmount.setText(exclusiveBeanBaseHttpResult.getYesterdayIncomeSum());
                                }
                            }

                            if (exclusiveBeanBaseHttpResult.getTotalIncomeSum()!= null){
                                // Same trimming as the yesterday amount: "0.0" shows as "0", while
                                // "12.50" is left unchanged because its decimals are not all
                                // zeros.
                                if (exclusiveBeanBaseHttpResult.getTotalIncomeSum().matches(".*\\.0+")) {
                                    String incomeSum[] = exclusiveBeanBaseHttpResult.getTotalIncomeSum().split("\\.");
                                    mTotalAmount.setText(incomeSum[0]);
                                } else {
                                    mTotalAmount.setText(exclusiveBeanBaseHttpResult.getTotalIncomeSum());
                                }
                            }
                            // 请求列表
                            showRecycleview(userType);

                        } else if (errorCode == 40004) {
                            // Error code 40004 gets a maintenance dialog instead of a toast; every
                            // non-zero code ends the chain here, so no holding list is requested.
                            hideLoadProgress();
                            showTipsDialog("系统升级维护中");
                        } else {
                            hideLoadProgress();
                            if (exclusiveBeanBaseHttpResult.getErrorMessage() != null) {
                                ToastUtils.showLongToast(ExclusiveAssetsActivity.this, exclusiveBeanBaseHttpResult.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(ExclusiveAssetsActivity.this, "后台服务器出错了");
                            }
                        }
                    }
                }));
    }

    /**
     * Requests the holdings for the type chosen in initTitle and ends the loading indicator that
     * initTitle started. A null or empty list shows the rl_empty placeholder and returns before
     * any adapter is built; otherwise a new HoldRecyclerViewAdpter replaces any earlier adapter on
     * each call.
     */
    private void showRecycleview(String type) {
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .investorHoldList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<HoldListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(ExclusiveAssetsActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(List<HoldListBean> holdListBeans) {
                        hideLoadProgress();
                        if (holdListBeans != null && holdListBeans.size() > 0) {
                            rl_empty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }else {
                            rl_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        HoldRecyclerViewAdpter adapter = new HoldRecyclerViewAdpter(R.layout.hold_list_item, holdListBeans);
                        mRecyclerView.setAdapter(adapter);
                        // With isFirstOnly(false) the fade-in plays each time a row comes into
                        // view, not only the first time.
                        adapter.isFirstOnly(false);
                        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

                        // The tapped row's productName and productOid go out as extras under the
                        // keys that ExclusiveAssetsDetailsActivity reads in its initData.
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            HoldListBean item = ((HoldRecyclerViewAdpter) adapter1).getItem(position);
                            Intent intent = new Intent(ExclusiveAssetsActivity.this, ExclusiveAssetsDetailsActivity.class);
                            intent.putExtra("productName",item.getProductName());
                            intent.putExtra("productOid",item.getProductOid());
                            startActivity(intent);
                        });

                    }
                }));
    }


    private void setToolBar() {
        // The toolbar's built-in title is blanked; it still serves as the action bar, and its
        // navigation button closes this screen.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {

    }

}
