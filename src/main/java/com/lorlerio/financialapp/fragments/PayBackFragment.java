/*
 * Shows a paged list of "cash" transaction records for the product whose productOid is passed in
 * the host activity's intent. refresh loads page 1, either filling the adapter or showing the
 * empty layout, and it runs both on first load and on pull-to-refresh. When the user scrolls to
 * the end, the adapter calls loadMore, which requests page totalPage. setData advances totalPage
 * after each successful page and compares the page size with PAGE_SIZE to tell the adapter whether
 * more data may follow. refresh cancels an in-flight loadMore and turns off load-more until it
 * finishes, so the two requests do not interleave pages.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.PayBackAdapter;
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

public class PayBackFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Key under which newInstance stores the title in the fragment arguments.
     */
    private static String TITLE = "title";
    /**
     * Sent to the server as the page size and also used as the threshold: a page shorter than this
     * is treated as the last page.
     */
    private final static int PAGE_SIZE = 10;
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Holds the next page number to request rather than a page count: refresh resets it to 1, and
     * setData adds one after each loaded page.
     */
    int totalPage = 1;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;
    private PayBackAdapter myRecyclerAdapter;
    /**
     * Kept apart from the composite so that refresh can cancel just the load-more request.
     */
    private Subscription mLoadMoreSubscription;
    /**
     * Record-type filter sent with every request; it is set in refresh, and loadMore reuses it.
     */
    private String[] strings;
    private UserBean mUser;
    private List<TransactionDetailsBean.RowsBean> allRecordingList;
    private String productOid;

    /**
     * Creates the fragment with the title stored in its arguments bundle under TITLE.
     */
    public static PayBackFragment newInstance(String title) {
        PayBackFragment fragment = new PayBackFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.payback_fragment;
    }

    @Override
    public void initViews(View view) {

        mRefreshLayout.setOnRefreshListener(this);

        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        // productOid is null when the extra is absent, and it is passed to the request as is.
        productOid = getActivity().getIntent().getStringExtra("productOid");
        LinearLayoutManager layoutManger = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManger);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycleview_divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter must exist before refresh runs, because refresh immediately calls
        // setEnableLoadMore on it.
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

    /**
     * 刷新
     */
    private void refresh() {
        // Cancels a pending load-more so that a late page cannot be appended after the list has
        // been reset.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more is turned off while page 1 loads and turned back on in both onNext and
        // onError.
        myRecyclerAdapter.setEnableLoadMore(false);
        strings = new String[]{"cash"};
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .FundDetails(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), strings, productOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> myHoldBean) {
                        int errorCode = myHoldBean.getErrorCode();
                        String errorMessage = myHoldBean.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        // A non-empty page replaces the list through setData. An empty or null
                        // list shows the empty layout and leaves totalPage at 1, and a non-zero
                        // errorCode only shows a toast while keeping the old rows.
                        if (errorCode == 0) {
                            allRecordingList = myHoldBean.getRows();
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
     * Creates the adapter, attaches it to the list, animates items with a fade-in each time they
     * appear rather than only the first time, and hooks the end-of-list callback to loadMore.
     */
    private void initAdapter() {
        myRecyclerAdapter = new PayBackAdapter(R.layout.investment_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Requests page totalPage, which setData has already advanced: for example, after a full
        // first page of 10 rows, this asks for page 2.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService()
                .FundDetails(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), strings, productOid)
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
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> myHoldBean) {
                        int errorCode = myHoldBean.getErrorCode();
                        String errorMessage = myHoldBean.getErrorMessage();

                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<TransactionDetailsBean.RowsBean> payRecordList = myHoldBean.getRows();
                            // totalPage is still 1 only when no page has been loaded yet (for
                            // example, refresh came back empty), so the rows replace the list
                            // instead of being appended.
                            boolean isRefresh = totalPage == 1;
                            setData(isRefresh, payRecordList);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                });
        // Added to the composite as well, so the fragment's other subscriptions are kept alongside
        // it.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    /**
     * Worked trace: page 1 returns 10 rows, so totalPage becomes 2 and loading is marked complete.
     * Page 2 then returns 4 rows, so they are appended, totalPage becomes 3, and
     * loadMoreEnd(false) shows the end-of-data footer. A null list counts as size 0.
     */
    private void setData(boolean isRefresh, List data) {
        totalPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // setNewData replaces everything in the adapter, including the rows from an earlier
            // refresh.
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

    /**
     * Called by the swipe gesture, and it always restarts from page 1.
     */
    @Override
    public void onRefresh() {
        refresh();
    }

}
