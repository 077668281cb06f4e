/*
 * Shows a paged list of bidding-platform transaction records, filtered by a transaction type that
 * arrives as an AllTransactionEvent over RxBus. Each event sets orderType and calls refresh, which
 * requests page 0 and replaces the list. Scrolling to the bottom calls loadMore, which requests
 * page totalPage and appends it. Both paths go through setData, which advances totalPage by one
 * for each page received and tells the adapter whether more pages may follow. refresh cancels any
 * pending loadMore through mLoadMoreSubscription, so a late page from the old filter is not
 * appended to the new list.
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
import com.lorlerio.financialapp.adapters.BiddingPlatformRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseFragment;
import com.lorlerio.financialapp.beans.BiddingPlatformBean;
import com.lorlerio.financialapp.beans.UserBean;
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
 *竞价平台
 */
public class BiddingPlatformFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static String TITLE = "title";
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Rows asked for in every request, and the threshold in setData: a page with fewer rows than
     * this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private BiddingPlatformRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Holds the rows of the latest non-empty refresh; loadMore passes its pages straight to
     * setData and does not add them here.
     */
    private List<BiddingPlatformBean.RespsBean.ContentBean> allRecordingList;
    private UserBean mUser;
    /**
     * Zero-based index of the next page to request. refresh resets it to 0 and each setData call
     * adds 1, so after a first page it is 1 and loadMore asks for page 1.
     */
    int totalPage = 0;
    /**
     * Filter sent to auctionDetail. The event handler replaces the whole array and never changes
     * it in place. It starts as the same one-element array that the all-types tags set.
     */
    private String[] orderType = new String[]{""};
    /**
     * Kept in its own field as well as in the composite, so that refresh can cancel just the
     * pending load-more request.
     */
    private Subscription mLoadMoreSubscription;

    public static BiddingPlatformFragment newInstance(String string) {
        BiddingPlatformFragment fragment = new BiddingPlatformFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View viewRoot) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        // The layout manager and adapter must exist before startInit, because any event runs
        // refresh, which uses myRecyclerAdapter. loadData requests nothing itself: refresh is
        // private and runs only from an event or from onRefresh.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initAdapter();
        //监听交易类型切换事件
        startInit();

    }

    private void startInit() {
        // Each tag recognised below maps to one orderType code, and the all-types and placeholder
        // tags map to the empty code. An unrecognised tag keeps the previous orderType but still
        // refreshes. getPageTag must not return null, because equals is called on it.
        mCompositeSubscription.add(RxBus.getInstance().toObservable(AllTransactionEvent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allTransactionEvent -> {
                   String pageTag = allTransactionEvent.getPageTag();
                    if(pageTag.equals("缴纳保证金")){
                        orderType = new String[]{"PAYDEPOSIT"};
                    }else if(pageTag.equals("缴纳尾款")){
                        orderType = new String[]{"PAYFAILMONEY"};
                    }else if(pageTag.equals("退保证金")){
                        orderType = new String[]{"RETURNDEPOSIT"};
                    }else if(pageTag.equals("退尾款")){
                        orderType = new String[]{"RETURNTAILMONEY"};
                    }else if(pageTag.equals("退全款")){
                        orderType = new String[]{"RETURNALLMONEY"};
                    }else if(pageTag.equals("货款收入")){
                        orderType = new String[]{"RECEIVEMONEY"};
                    }else if(pageTag.equals("全部")||pageTag.equals("交易类型")){
                        orderType = new String[]{""};
                    }
                    refresh();
                }));
    }

    @Override
    public int getLayout() {
        return R.layout.layout_biddingplatform_fragment;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    /**
     * Restarts paging from page 0 with the current orderType. Load-more is disabled while this
     * request runs, so reaching the bottom cannot start loadMore while the counter is being reset.
     * onNext or onError turns it back on.
     */
    private void refresh() {
        // Drops a load-more still in flight, so its page, counted before this reset, is not
        // appended afterwards.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        // Reset before the request so that the page-0 query matches. If the request fails or
        // returns an error code, totalPage stays 0, and the next loadMore refetches page 0 and
        // replaces the list.
        totalPage = 0;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        myRecyclerAdapter.setEnableLoadMore(false);
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().auctionDetail(String.valueOf(totalPage),
                String.valueOf(PAGE_SIZE), orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BiddingPlatformBean>() {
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
                    public void onNext(BiddingPlatformBean result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            allRecordingList = result.getResps().getContent();
                            // An empty first page shows the empty view and skips setData, so
                            // totalPage stays 0 and the adapter keeps its old rows behind the
                            // hidden list.
                            if (allRecordingList != null && allRecordingList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, allRecordingList);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // On a non-zero error code, the list and totalPage stay as they were
                            // and only the server's message is shown.
                            ToastUtils.showLongToast(mContext, errorMessage);
                        }
                    }
                }));
    }

    private void initAdapter() {
        myRecyclerAdapter = new BiddingPlatformRecyclerViewAdpter(R.layout.bidding_platform_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter calls this when the user reaches the end while load-more is enabled; refresh
        // switches it off while its own request runs.
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());
    }

    private void loadMore() {
        // Requests the page at totalPage under the current orderType. The subscription is stored
        // so that refresh can cancel it, and it is also added to mCompositeSubscription with the
        // other requests.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().auctionDetail(String.valueOf(totalPage),
                String.valueOf(PAGE_SIZE), orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BiddingPlatformBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // Marks the load-more footer as failed; totalPage is unchanged, so the
                        // next attempt asks for the same page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BiddingPlatformBean result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<BiddingPlatformBean.RespsBean.ContentBean> data = result.getResps().getContent();
                            // totalPage is 0 here only when no first page has been applied yet,
                            // and in that case the page replaces the list instead of being
                            // appended.
                            setData(totalPage == 0 ? true : false, data);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    private void setData(boolean isRefresh, List data) {
        // Counts the page before looking at its rows, so even an empty or null page advances
        // totalPage.
        totalPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // With PAGE_SIZE 10, a page of 10 rows means more may follow (loadMoreComplete). A page of
        // 7 rows, or 0 from a null list, ends paging. loadMoreEnd gets isRefresh as its flag, so
        // an end reached on the first page is reported differently from one reached after
        // appending.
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
