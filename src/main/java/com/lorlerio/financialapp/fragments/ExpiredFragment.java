/*
 * Shows expired coupons in a paged list with pull-to-refresh and load-more. loadData sets up the
 * list and adapter, then refresh requests page 1. Each successful page passes through setData,
 * which advances totalPage so the next loadMore asks for the following page, and tells the adapter
 * whether more pages may follow. Refresh and load-more share totalPage and the adapter, so refresh
 * cancels any pending load-more and disables load-more until its own response or error arrives.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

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

import butterknife.BindView;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpiredFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Requested page size; a response with fewer rows than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    private CarCenterRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Holds the rows of the latest refresh only; load-more rows go straight to the adapter and are
     * not added here.
     */
    private List<CarCenterBean.RowsBean> stationLetterList;
    /**
     * Argument key that newInstance stores the title under.
     */
    private static String TITLE = "title";
    /**
     * Number of the next page to request, starting at 1; setData increments it after every
     * successful page, empty or not.
     */
    int totalPage = 1;
    /**
     * Kept apart from mCompositeSubscription so refresh can cancel just a pending load-more.
     */
    private Subscription mLoadMoreSubscription;


    @Override
    public int getLayout() {
        return R.layout.expired_fragment;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites).init();
    }

    public static ExpiredFragment newInstance(String title) {
        ExpiredFragment fragment = new ExpiredFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        //允许下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        //设置loading颜色，一个颜色的时候为单调 ，多个为缤纷
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }


    @Override
    public void loadData() {
        //设置RecyclerView的排列方式
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        //初始化RecyclerView
        initAdapter();
        //界面一进来就加载第一页数据
        refresh();
    }

    private void refresh() {
        // Cancelling an in-flight load-more stops its late response from appending a stale page
        // after the list has been replaced.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        showLoadProgress();
        // Load-more is turned off so that scrolling to the bottom cannot start a second request on
        // the same counter during the refresh; both callbacks turn it back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .myallcoupon(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "8a0be5f759083aa001590b12100c004a", "expired")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<CarCenterBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CarCenterBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        // A non-zero errorCode leaves the current list untouched and shows the
                        // server's message.
                        if (errorCode == 0) {
                            stationLetterList = result.getRows();
                            // A successful but empty first page shows the empty panel and skips
                            // setData, so totalPage stays 1.
                            if (stationLetterList != null && stationLetterList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, stationLetterList);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showLongToast(mContext, errorMessage);
                        }
                    }
                }));
    }

    private void initAdapter() {
        myRecyclerAdapter = new CarCenterRecyclerViewAdpter(R.layout.car_usable_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        //滑动时 列表Item每次都显示动画
        myRecyclerAdapter.isFirstOnly(false);
        //列表加载动画
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //加载更多
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        //item的点击事件
        myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * Example: a refresh returns 10 rows, so totalPage becomes 2 and loadMoreComplete lets the
     * next scroll request page 2. If that page returns 4 rows, they are appended, and because 4 <
     * 10 loading more ends. setType("2") is applied on every call.
     */
    private void setData(boolean isRefresh, List data) {
        totalPage++;
        myRecyclerAdapter.setType("2");
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            //如果是刷新 则替换数据
            myRecyclerAdapter.setNewData(data);
        } else {
            // An empty load-more page adds nothing but still reaches the end check below, since
            // size 0 is less than PAGE_SIZE.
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

    /*
     *加载更多
     */
    private void loadMore() {
        // Uses totalPage as the last setData left it, so each page is requested only after the
        // previous one succeeded.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService()
                .myallcoupon(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "8a0be5f759083aa001590b12100c004a", "expired")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<CarCenterBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // totalPage is unchanged on failure, so the next load-more asks for the
                        // same page again.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CarCenterBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<CarCenterBean.RowsBean> rowsBeans = result.getRows();
                            // totalPage is 1 only when no page has succeeded since the last
                            // refresh; in that case the rows replace the list instead of being
                            // appended.
                            boolean is_lodemore = totalPage == 1 ? true : false;
                            setData(is_lodemore, rowsBeans);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                });
        // Also registered in the shared collection, alongside the separate handle that refresh
        // cancels.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }


    @Override
    public void onRefresh() {
        // A pull-down gesture runs the same path as the first load.
        refresh();
    }
}
