/*
 * Shows a paged list of trade records from the generalDebtTradelist request, with pull-to-refresh,
 * load-more paging and an order-type filter driven by bus events. loadData sets up the
 * RecyclerView and adapter, runs a first refresh, then subscribes to AllTransactionEvent. Each
 * event rewrites orderType and calls refresh. refresh cancels any load-more in flight, resets
 * totalPage to 1 and fetches page 1, while the adapter's load-more callback fetches page
 * totalPage. setData advances totalPage after every successful page. Every subscription is added
 * to mCompositeSubscription.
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
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.AllTransactionEvent;
import com.lorlerio.financialapp.adapters.GeneralDebtSwapRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseFragment;
import com.lorlerio.financialapp.beans.GeneralDebtSwapBean;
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

/**
 * 交易记录
 */
public class GeneralDebtSwapFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Number of the next page to request, starting at 1, not a count of pages; refresh resets it
     * and setData increments it after each page it receives.
     */
    int totalPage = 1;
    /**
     * Rows requested per page; a page returning fewer rows than this ends paging in setData.
     */
    private static final int PAGE_SIZE = 10;
    private List<GeneralDebtSwapBean.RowsBean> allRecordingList;
    private GeneralDebtSwapRecyclerViewAdpter myRecyclerAdapter;
    private UserBean mUser;
    /**
     * Order-type values sent together as one argument of each request; the "全部" and "交易类型" tags
     * map back to this single empty string.
     */
    private String[] orderType = new String[] {""};
    /**
     * Kept separately so refresh can cancel a pending next-page request before resetting the list.
     */
    private Subscription mLoadMoreSubscription;

    public static GeneralDebtSwapFragment newInstance(String param2) {
        GeneralDebtSwapFragment fragment = new GeneralDebtSwapFragment();
        Bundle args = new Bundle();
        args.putString("data4", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_generaldebt_fragment;
    }

    @Override
    public void initViews(View view) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources()
                .getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter must exist before refresh runs, because refresh calls setEnableLoadMore on
        // it straight away.
        initAdapter();
        refresh();
        startInit();
    }

    private void startInit() {
        Subscription progressBarSubscription = RxBus.getInstance()
                .toObservable(AllTransactionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String pageTag = event.getPageTag();
                    // A tag matching none of these branches leaves orderType as it was, but
                    // refresh still runs below.
                    if (pageTag.equals("全部") || pageTag.equals("交易类型")) {
                        orderType = new String[] {""};
                    } else if (pageTag.equals("申购")) {
                        orderType = new String[] {"invest"};
                    } else if (pageTag.equals("赎回")) {
                        // This tag maps to six order types sent in the same request.
                        orderType = new String[] {"normalRedeem", "clearRedeem", "expGoldRedeem","cash","rateIncrease","periodCash"};
                    } else if (pageTag.equals("退款")) {
                        orderType = new String[] {"cashFailed"};
                    }
                    refresh();
                });
        mCompositeSubscription.add(progressBarSubscription);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    private void refresh() {
        // Without this, a late page fetched under the old filter could be appended after the list
        // has been reset.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more stays off while page 1 loads, so the adapter cannot start a second request at
        // the same time; both onError and onNext turn it back on.
        myRecyclerAdapter.setEnableLoadMore(false);

        Subscription refreshSubscription = HttpUtil.getInstance().getHttpService()
                .generalDebtTradelist(String.valueOf(totalPage)
                        , String.valueOf(PAGE_SIZE), orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<GeneralDebtSwapBean.RowsBean>>>() {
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
                    public void onNext(BaseHttpResult<List<GeneralDebtSwapBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String message = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        // Only errorCode 0 is handled as success; any other code shows the
                        // server's message and leaves the current list untouched.
                        if (errorCode == 0) {
                            allRecordingList = result.getRows();
                            // A null or empty first page shows rl_empty and hides the list;
                            // setData is skipped, so totalPage stays at 1.
                            if (!(allRecordingList == null) && allRecordingList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                // setData(true, …) replaces the adapter data and moves totalPage
                                // from 1 to 2, so the first load-more asks for page 2.
                                setData(true, allRecordingList);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showLongToast(mContext, message);
                        }
                    }
                });
        mCompositeSubscription.add(refreshSubscription);
    }

    private void initAdapter() {
        myRecyclerAdapter = new GeneralDebtSwapRecyclerViewAdpter(R.layout.all_transaction_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // With isFirstOnly(false) the fade-in animation plays every time an item comes into view,
        // not only the first time.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter calls this when the list is scrolled to its end while load-more is enabled.
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }

    private void loadMore() {
        // Requests the page in totalPage; for example, after page 1 has loaded, totalPage is 2.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService()
                .generalDebtTradelist(String.valueOf(totalPage)
                        , String.valueOf(PAGE_SIZE), orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<GeneralDebtSwapBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // Marks the load-more footer as failed; totalPage is not advanced, so the
                        // next attempt requests the same page again.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<GeneralDebtSwapBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String message = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<GeneralDebtSwapBean.RowsBean> list = result.getRows();
                            // True only when no page has been received since the last reset; that
                            // page then replaces the adapter data instead of being appended.
                            boolean isRefresh = totalPage == 1;
                            setData(isRefresh, list);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), message);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    /**
     * Increments totalPage before anything else, even for an empty page. A page with fewer than
     * PAGE_SIZE rows ends paging. For example, 7 rows on page 1 call loadMoreEnd(true), which
     * hides the end footer, while 7 rows on page 3 call loadMoreEnd(false). A full page of 10 rows
     * calls loadMoreComplete, so scrolling can request the next page.
     */
    private void setData(boolean isRefresh, List list) {
        totalPage++;
        // A null list is counted as zero rows, so it goes on to end paging.
        int size = (list == null) ? 0 : list.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(list);
        } else {
            // An empty later page appends nothing but still ends paging below.
            if (size > 0) {
                myRecyclerAdapter.addData(list);
            }
        }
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
