/*
 * Shows a paged, pull-to-refresh list of transaction rows filtered to a fixed set of six type
 * names, with an empty-state view when the first page has no rows. loadData sets up the list and
 * adapter, then refresh fetches page 1 and replaces the list. After that, the adapter's load-more
 * trigger calls loadMore, which fetches page totalPage and appends it. Both paths hand their rows
 * to setData, which advances totalPage and tells the adapter whether more pages may follow.
 * Requests run on the IO scheduler and deliver on the main thread, so all view changes in the
 * callbacks happen on the UI thread.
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

public class RedemptionFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static String TITLE = "title";
    /**
     * These three views are package-private so RedemptionFragment_ViewBinding can assign them
     * directly; they are null before binding and after unbind.
     */
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;
    private TransactionDetailsRecyclerViewAdpter myRecyclerAdapter;
    /**
     * One-based number of the next page to request: refresh resets it to 1 and each setData call
     * adds one, so after page 1 is applied it is 2 and loadMore asks for page 2.
     */
    int totalPage = 1;

    /**
     * Rows asked for per page; a reply shorter than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;
    private UserBean mUser;
    /**
     * Type filter sent with every request; it is set only in refresh, so loadMore depends on
     * refresh having run first, which loadData guarantees.
     */
    private String[] strings;
    private List<TransactionDetailsBean.RowsBean> allRecordingList;
    /**
     * Handle of the pending load-more request, kept on its own so refresh can cancel just this
     * request.
     */
    private Subscription mLoadMoreSubscription;

    /**
     * Stores the given title in the fragment's arguments under the TITLE key.
     */
    public static RedemptionFragment newInstance(String title) {
        RedemptionFragment fragment = new RedemptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.redemption_layout;
    }

    /**
     * Needs the view fields already bound; makes this fragment the swipe listener, so a pull calls
     * refresh, and colours the spinner from the plus_colors array.
     */
    @Override
    public void initViews(View view) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        // The adapter must exist before refresh, which calls setEnableLoadMore on it straight
        // away.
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
     * Reloads from page 1: it resets the counter, cancels any pending load-more, and turns
     * load-more off until the page-1 reply or error arrives.
     */
    private void refresh() {

        totalPage = 1;
        // Without this cancel, a late page-2 reply would find totalPage == 1 in loadMore and
        // replace the fresh list with the wrong page.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }

        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // normalRedeem、clearRedeem、expGoldRedeem、cash、rateIncrease、periodCash
        strings = new String[]{"normalRedeem", "clearRedeem", "expGoldRedeem", "cash", "rateIncrease", "periodCash"};
        // Stops the adapter from firing loadMore while page 1 loads; both callbacks below switch
        // it back on.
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
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        // Zero means success; any other code shows the server's message and leaves
                        // the list untouched.
                        if (errorCode == 0) {
                            // 获取所有记录列表
                            allRecordingList = result.getRows();
                            // A null or empty first page shows the empty-state view and skips
                            // setData, so totalPage stays at 1.
                            if (allRecordingList != null && allRecordingList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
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
     * Builds the adapter for all_transaction_item rows, plays the load animation on every bind
     * rather than only the first, and routes the adapter's load-more trigger to loadMore.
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
     * Fetches page totalPage with the same filter. The subscription is stored so refresh can
     * cancel it and is also added to mCompositeSubscription.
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
                            // totalPage is still 1 only when no page has been applied since the
                            // last refresh, for example when page 1 came back empty, so this reply
                            // replaces the list instead of appending.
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
     * Applies one page of rows. A null list counts as zero rows.
     */
    private void setData(boolean isRefresh, List data) {
        // Advances on every call, even for an empty page.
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
            // An empty page adds nothing, but the end state below is still set.
            if (dataSize > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // Example: 4 rows is less than 10, so paging ends through loadMoreEnd. Exactly 10 rows
        // calls loadMoreComplete, and the next scroll asks for the new totalPage. isRefresh is
        // true only when the list was just replaced.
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
