/*
 * Loads the user's holding rows once, when loadData runs, and shows them in a vertical list under
 * a header, or shows an empty layout when there are none. There is no paging or refresh; the
 * layout manager, adapter, header and click handler are all built inside the success callback, so
 * the RecyclerView has no adapter until data arrives. Tapping a row opens HoldingDetailsActivity
 * for that product. Failures and non-zero codes only show a toast.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.HoldingDetailsActivity;
import com.lorlerio.financialapp.adapters.IncomeShareRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.MyRegularBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.httputils.RegularHttpResult;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IncomeShareFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout mEmptyLayout;
    private ArrayList<BaseLazyFragment> mFragments;

    @Override
    public void loadData() {
        initData();
    }



    /**
     * Makes one request with no arguments; the progress view hides on both success and error.
     */
    private void initData() {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .myRegularContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegularHttpResult<MyRegularBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list and empty layout keep their previous visibility after a network
                        // error.
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(RegularHttpResult<MyRegularBean> myRegularBean) {
                        hideLoadProgress();
                        int errorCode = myRegularBean.getErrorCode();
                        String errorMessage = myRegularBean.getErrorMessage();
                        if (errorCode == 0){
                            // The rows sit inside the holding-details object of the response
                            // rather than at its top level.
                            List<RegularHttpResult.HoldingTnDetailsBean.RowsBean> rows = myRegularBean.getHoldingTnDetails().getRows();
                            if (rows != null && rows.size() > 0){
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mEmptyLayout.setVisibility(View.GONE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                                mRecyclerView.setLayoutManager(layoutManager);

                                // Each successful response builds a new adapter from its rows,
                                // replacing any earlier one.
                                IncomeShareRecyclerViewAdpter adpter = new IncomeShareRecyclerViewAdpter(R.layout.holding_item, rows);
                                mRecyclerView.setAdapter(adpter);

                                View header = View.inflate(getContext(), R.layout.item_income_share_header, null);
                                // The header is inflated without a parent and added above the
                                // rows.
                                adpter.addHeaderView(header);

                                //动画不只在第一次加载时播放
                                adpter.isFirstOnly(false);
                                //设置加载动画
                                adpter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

                                adpter.setOnItemClickListener((adapter, view, position) -> {

                                    // The tapped row supplies the product oid and name for the
                                    // details screen.
                                    RegularHttpResult.HoldingTnDetailsBean.RowsBean rowsBean = (RegularHttpResult.HoldingTnDetailsBean.RowsBean)adapter.getItem(position);
                                    Intent intent = new Intent(getActivity(), HoldingDetailsActivity.class);
                                    intent.putExtra("productOid",rowsBean.getProductOid());
                                    intent.putExtra("title", rowsBean.getProductName());
                                    // A fixed type value is sent for every row opened from this
                                    // list.
                                    intent.putExtra("type","2");
                                    startActivity(intent);
                                });
                            }else {
                                mRecyclerView.setVisibility(View.GONE);
                                mEmptyLayout.setVisibility(View.VISIBLE);
                            }

                        }else {
                            // Uses the server's message when there is one, otherwise a generic
                            // "data updating" text.
                            if (errorMessage != null){
                                ToastUtils.showLongToast(getActivity(), errorMessage);
                            }else {
                                ToastUtils.showLongToast(getActivity(), "数据更新中，请稍后...");
                            }
                        }
                    }
                }));
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initImmersionBar() {
        // Runs the base setup first, then disables status-bar colour transformation and sets dark
        // status text and the navigation-bar colour.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)//不启用状态栏颜色变换
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)//设置虚拟按键的颜色
                .init();
    }

    @Override
    public int getLayout() {
        // The layout must contain both bound ids.
        return R.layout.layout_incomeshare_fragment;
    }
}
