/*
 * Shows a paged, pull-to-refresh list of coupons requested with status "used". It follows the same
 * flow as UsableFragment, but tapping a row does nothing. loadData builds the list and calls
 * refresh, which cancels any pending page, resets totalPage to 1 and replaces the rows. loadMore,
 * started by the adapter at the end of the list, appends the page held in totalPage. setData
 * advances that counter after each stored page and marks the last page when fewer than PAGE_SIZE
 * rows arrive.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.CarCenterRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.CarCenterBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UsedFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private static String TITLE = "title";
    private static final int PAGE_SIZE = 10;
    /**
     * Number of the next page to request: 1 after a reset, plus one for each page stored by
     * setData.
     */
    int totalPage = 1;
    private CarCenterRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Stored so refresh can cancel an unfinished page request before starting over.
     */
    private Subscription mLoadMoreSubscription;
    /**
     * Holds only the rows of the latest refresh.
     */
    private List<CarCenterBean.RowsBean> stationLetterList;

    /**
     * The title is kept in the fragment arguments under TITLE.
     */
    public static UsedFragment newInstance(String title) {
        UsedFragment taboneFragment = new UsedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        taboneFragment.setArguments(bundle);
        return taboneFragment;
    }

    @Override
    public void initViews(View view) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initAdapter();
        refresh();
    }
    private void refresh() {
        // Stops a late page response from appending to the fresh list or raising totalPage after
        // the reset to 1.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        showLoadProgress();
        // Load-more is off until page 1 has answered, so the two requests can't overlap.
        myRecyclerAdapter.setEnableLoadMore(false);
        // Same request as UsableFragment with status "used": it runs on the io scheduler and the
        // results are handled on the main thread.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().myallcoupon(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "8a0be5f759083aa001590b12100c004a",
                "used").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<CarCenterBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only restores the UI; the current rows stay.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CarCenterBean.RowsBean>> result) {
                        int error = result.getErrorCode();
                        String msg = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        // Turns load-more back on, which refresh turned off.
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if (error == 0) {
                            stationLetterList = result.getRows();
                            // A null or empty first page shows rl_empty instead of the list and
                            // skips setData, so totalPage stays 1.
                            if(stationLetterList != null && stationLetterList.size() > 0){
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, stationLetterList);
                            }else{
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // A server error code shows its message and keeps the current rows.
                            ToastUtils.showLongToast(mContext, msg);
                        }
                    }
                }));
    }

    private void initAdapter(){
        myRecyclerAdapter = new CarCenterRecyclerViewAdpter(R.layout.car_usable_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        // Rows fade in, and the animation is not limited to the first time a row is bound.
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        // Registered with an empty body, so tapping a used coupon has no effect.
        myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }
    /**
     * Replaces the list on refresh, appends otherwise, then advances totalPage by one. For
     * example, 10 rows on page 1 give totalPage 2 and allow another load; 3 rows on page 2 give
     * totalPage 3 and end loading, because 3 < 10.
     */
    private void setData(boolean isRefresh, List data) {
        totalPage++;
        // Type "1" marks this list for the adapter, where UsableFragment passes "0".
        myRecyclerAdapter.setType("1");
        // A null page counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isRefresh);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }

    private void loadMore(){
        // Asks for page totalPage and keeps the subscription so refresh can cancel it.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().myallcoupon(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "8a0be5f759083aa001590b12100c004a",
                "used").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<CarCenterBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // totalPage is unchanged, so a retry fetches the same page again.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CarCenterBean.RowsBean>> result) {
                        int error = result.getErrorCode();
                        String msg = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (error == 0) {
                            List<CarCenterBean.RowsBean> data = result.getRows();
                            // True only while no page has been stored, for example after an empty
                            // refresh, so the rows replace the list.
                            setData(totalPage==1, data);
                        } else {
                            // A non-zero code is treated like a failed load, so the same page can
                            // be retried.
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), msg);
                        }
                    }
                });
        // Added to the base fragment's composite subscription as well.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text and a white navigation bar while this fragment is shown.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public int getLayout() {
        return R.layout.used_fragment;
    }
}
