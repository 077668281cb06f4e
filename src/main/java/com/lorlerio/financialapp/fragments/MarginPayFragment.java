/*
 * Shows a paged list of MarginRecordBean rows, fetched from stockDepositList with "01" as the
 * third argument, inside a pull-to-refresh layout with an empty-state view. loadData builds the
 * layout manager and adapter and then calls refresh, which fetches page 1. The adapter's load-more
 * callback runs loadMore for each later page. Both paths share totalPage, the number of the next
 * page to request, and both hand rows to setData, which advances that counter and decides whether
 * paging continues. Responses arrive on the main thread, so the callbacks update views directly.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.MarginRecordRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.MarginRecordBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import butterknife.BindView;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarginPayFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Key under which newInstance stores the title in the fragment's arguments.
     */
    private static String TITLE = "title";
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Rows requested per call. A response with fewer rows than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page number sent with the next request, not a page count. refresh resets it to 1 and each
     * setData call adds one, so after a first page of 10 rows it is 2 and loadMore asks for page
     * 2.
     */
    int totalPage = 1;
    private MarginRecordRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Held apart from the composite so refresh can cancel an in-flight page request before
     * restarting at page 1.
     */
    private Subscription mLoadMoreSubscription;
    private List<MarginRecordBean.RowsBean> allRecordingList;
    private UserBean mUser;

    /**
     * Creates the fragment with the given title placed in its arguments bundle.
     */
    public static MarginPayFragment newInstance(String title) {
        MarginPayFragment fragment = new MarginPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.all_transaction_fragment;
    }

    @Override
    public void initViews(View saveInstanceView) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        // initAdapter has to run before refresh, because refresh calls setEnableLoadMore on the
        // adapter.
        initAdapter();
        refresh();

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }


    private void refresh() {
        // Cancelling a pending loadMore keeps its rows from being appended after the list restarts
        // at page 1.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more stays off while page 1 is loading, so no other request uses the same page
        // counter. onNext and onError turn it back on.
        myRecyclerAdapter.setEnableLoadMore(false);

        Subscriber<BaseHttpResult<List<MarginRecordBean.RowsBean>>> subscriber = new Subscriber<BaseHttpResult<List<MarginRecordBean.RowsBean>>>() {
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
            public void onNext(BaseHttpResult<List<MarginRecordBean.RowsBean>> baseBean) {
                int errorCode = baseBean.getErrorCode();
                String errorMessage = baseBean.getErrorMessage();
                mRefreshLayout.setRefreshing(false);
                myRecyclerAdapter.setEnableLoadMore(true);
                hideLoadProgress();
                // Only a zero error code counts as success. Otherwise the server's message is
                // shown and the adapter is left as it was.
                if (errorCode == 0) {
                    allRecordingList = baseBean.getRows();
                    if (allRecordingList != null && allRecordingList.size() > 0) {
                        rl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        setData(true, allRecordingList);
                    } else {
                        // A null or empty first page shows the empty view and skips setData, so
                        // totalPage stays 1 and the adapter keeps its previous rows while the list
                        // is hidden.
                        rl_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showLongToast(mContext, errorMessage);
                }
            }
        };
        // Runs on the io scheduler and delivers on the main thread. It is added only to the
        // composite, not to mLoadMoreSubscription, so a second refresh does not cancel it.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().stockDepositList(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "01")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    private void initAdapter() {
        myRecyclerAdapter = new MarginRecordRecyclerViewAdpter(R.layout.margin_record_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);
        // Each load-more trigger from the adapter fetches the page currently held in totalPage.
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());
    }

    private void loadMore() {
        Subscriber<BaseHttpResult<List<MarginRecordBean.RowsBean>>> subscriber = new Subscriber<BaseHttpResult<List<MarginRecordBean.RowsBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mRefreshLayout.setRefreshing(false);
                // totalPage is not advanced on failure, so the next trigger asks for the same page
                // again.
                myRecyclerAdapter.loadMoreFail();
                ToastUtils.showLongToast(mContext, "网络出错了");
            }

            @Override
            public void onNext(BaseHttpResult<List<MarginRecordBean.RowsBean>> listBaseBean) {
                int errorCode = listBaseBean.getErrorCode();
                String errorMessage = listBaseBean.getErrorMessage();
                mRefreshLayout.setRefreshing(false);
                hideLoadProgress();
                if (errorCode == 0) {
                    List<MarginRecordBean.RowsBean> recordList = listBaseBean.getRows();
                    // totalPage is still 1 only when no page has been stored yet, for example
                    // after refresh returned no rows. That response then replaces the list instead
                    // of being appended.
                    boolean isRefresh = totalPage == 1;
                    setData(isRefresh, recordList);
                } else {
                    myRecyclerAdapter.loadMoreFail();
                    ToastUtils.showLongToast(getActivity(), errorMessage);
                }
            }
        };
        // Sends the current totalPage. The counter moves on only when setData handles a successful
        // response.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().stockDepositList(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "01")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    /**
     * Advances the page counter first, even for an empty or null list, which counts as zero rows.
     * This way a later loadMore never asks again for a page already handled.
     */
    private void setData(boolean isRefresh, List data) {
        totalPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // With PAGE_SIZE 10, a page of 10 rows calls loadMoreComplete and paging stays open. A
        // page of 7 or 0 rows calls loadMoreEnd, with isRefresh passed through to the adapter.
        if (size < PAGE_SIZE) {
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
