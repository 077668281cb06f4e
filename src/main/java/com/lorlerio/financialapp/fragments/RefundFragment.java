/*
 * Shows a paged, pull-to-refresh list of transaction rows filtered to the single type cashFailed,
 * with an empty-state view when page 1 is empty. loadData creates the adapter and calls refresh,
 * which loads page 1 and replaces the list. The adapter's load-more trigger then runs loadMore,
 * which requests page totalPage and appends it. Both replies go through setData, which bumps
 * totalPage and tells the adapter whether paging has ended. Network work runs on the IO scheduler,
 * and callbacks run on the main thread.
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
import com.lorlerio.financialapp.adapters.TransactionDetailsRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.TransactionDetailsBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefundFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static String TITLE = "title";
    /**
     * Package-private, like rl_empty, so RefundFragment_ViewBinding can write them; null before
     * binding and after unbind.
     */
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    private TransactionDetailsRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Pending load-more request, held separately so refresh can cancel only it.
     */
    private Subscription mLoadMoreSubscription;
    /**
     * Next page to request, starting at 1; reset by refresh and incremented once per setData call.
     */
    int totalPage = 1;

    /**
     * Page length; a shorter reply marks the last page.
     */
    private static final int PAGE_SIZE = 10;
    private UserBean mUser;
    /**
     * Filter passed with every request; assigned only in refresh, which loadData always runs
     * before load-more can fire.
     */
    private String[] strings;
    private List<TransactionDetailsBean.RowsBean> allRecordingList;
    RelativeLayout rl_empty;

    /**
     * Puts the title into the arguments bundle under TITLE.
     */
    public static RefundFragment newInstance(String title) {
        RefundFragment fragment = new RefundFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.refund_fragment;
    }

    /**
     * Runs after the views are bound; hooks pull-to-refresh to this fragment and takes the spinner
     * colours from plus_colors.
     */
    @Override
    public void initViews(View view) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        // initAdapter must come before refresh, because refresh uses myRecyclerAdapter at once.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        initAdapter();
        refresh();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.whites).init();
    }


    /**
     * Starts over at page 1, drops any pending load-more, and disables load-more until the reply
     * or error comes back.
     */
    private void refresh() {

        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        strings = new String[]{"cashFailed"};
        // If not cancelled, an older load-more reply would see totalPage == 1 and overwrite the
        // just-reset list.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        // Both callbacks below re-enable load-more, whatever the outcome.
        myRecyclerAdapter.setEnableLoadMore(false);
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().transactionDetailsArray(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        myRecyclerAdapter.setEnableLoadMore(true);
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        // Non-zero codes only show the server's message; the list is not changed.
                        if (errorCode == 0) {
                            // 获取所有记录列表
                            allRecordingList = result.getRows();
                            // Null or no rows: the empty-state view is shown and setData is not
                            // called, so totalPage remains 1.
                            if (allRecordingList != null && allRecordingList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                // Passing true replaces the adapter's data.
                                setData(true, allRecordingList);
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

    /**
     * Creates the adapter for all_transaction_item, animates rows on every bind, and wires the
     * load-more trigger to loadMore.
     */
    private void initAdapter() {
        myRecyclerAdapter = new TransactionDetailsRecyclerViewAdpter(R.layout.all_transaction_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }


    /**
     * Requests the next page with the current filter and appends it. The subscription is both
     * stored for cancelling and added to mCompositeSubscription.
     */
    private void loadMore() {

        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().transactionDetailsArray(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<TransactionDetailsBean.RowsBean> rows = result.getRows();
                            Boolean isRefresh = false;
                            // A counter still at 1 means nothing was applied since refresh, such
                            // as after an empty first page, so this page replaces the list.
                            if (totalPage == 1) {
                                isRefresh = true;
                            }
                            setData(isRefresh, rows);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }


    /**
     * Applies one page and updates the paging state; null data is counted as zero rows.
     */
    private void setData(boolean isRefresh, List data) {
        totalPage++;

        final int dataSize;
        if (data == null) {
            dataSize = 0;
        } else {
            dataSize = data.size();
        }
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            // Empty pages add nothing but still reach the end-state check.
            if (dataSize > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // Example: 10 rows gives loadMoreComplete and paging goes on; 3 rows gives loadMoreEnd,
        // with isRefresh true only when the list was just replaced.
        if (dataSize < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isRefresh);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRefresh() {
        refresh();
    }

}
