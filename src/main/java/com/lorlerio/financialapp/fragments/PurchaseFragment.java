/*
 * Shows the signed-in user's "invest" transaction records in a paged list with pull-to-refresh and
 * load-more. loadData prepares the list and adapter and then calls refresh, which fetches page 1;
 * when the user scrolls to the end, the adapter calls loadMore to fetch the next page. Both paths
 * pass their rows to setData, which advances the shared page counter and tells the adapter whether
 * more pages may follow. Requests run on the io scheduler, deliver their results on the main
 * thread, and are added to the inherited mCompositeSubscription.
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

import butterknife.BindView;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Bundle key under which newInstance stores the title argument.
     */
    private static String TITLE = "title";
    /**
     * Type filter sent with every request; refresh sets it and loadMore reuses it, so loadMore
     * relies on refresh having run first.
     */
    private String[] strings;
    private TransactionDetailsRecyclerViewAdpter myRecyclerAdapter;
    private List<TransactionDetailsBean.RowsBean> allRecordingList;
    private UserBean mUser;
    private static final int PAGE_SIZE = 10;
    /**
     * Holds the number of the next page to request, not a page total: refresh resets it to 1, and
     * each setData call adds one, so after a full first page the next loadMore asks for "2".
     */
    int totalPage = 1;
    /**
     * Keeps the latest load-more request so that refresh can cancel it.
     */
    private Subscription mLoadMoreSubscription;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;


    public static PurchaseFragment newInstance(String title) {
        PurchaseFragment fragment = new PurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.purchase_fragment;
    }


    @Override
    public void initViews(View view) {
        // The colour array gives the spinner colours shown during a swipe refresh.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        // Order matters: the adapter must exist before refresh, because refresh calls
        // setEnableLoadMore on it.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        initAdapter();
        refresh();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).navigationBarColor(R.color.whites)
                .init();
    }

    private void refresh(){
        // Cancels any pending next-page request so that its result cannot be appended or counted
        // after the page counter is reset.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more stays off while page 1 loads so that no next-page request can overlap it; both
        // callbacks below turn it back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        strings = new String[]{"invest"};
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().transactionDetailsArray(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the spinner and progress are cleared and load-more
                        // is turned back on, but the list keeps its previous rows.
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> httpResult) {
                        int errorCode = httpResult.getErrorCode();
                        String errorMessage = httpResult.getErrorMessage();
                        // The refresh UI is reset before the error code is checked, so both
                        // success and a server error stop the spinner.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        // Error code 0 means success; any other code shows the server's message
                        // and leaves the list unchanged.
                        if (errorCode==0){
                            allRecordingList = httpResult.getRows();
                            // With null or empty rows the empty layout replaces the list, and
                            // setData is not called, so totalPage stays at 1.
                            if (allRecordingList != null && allRecordingList.size()>0){
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                // Replaces the adapter's rows and moves totalPage from 1 to 2.
                                setData(true,allRecordingList);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {

                            ToastUtils.showLongToast(mContext,errorMessage);
                        }
                    }
                }));
    }

    private void initAdapter() {
        myRecyclerAdapter = new TransactionDetailsRecyclerViewAdpter(R.layout.all_transaction_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // With isFirstOnly(false), the fade-in plays every time a row appears, not only the first
        // time.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }

    private void loadMore() {
        // Requests page totalPage with the same size and filter that refresh used.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().transactionDetailsArray(String.valueOf(totalPage),String.valueOf(PAGE_SIZE), strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // loadMoreFail puts the adapter's footer into its failed state; totalPage
                        // is unchanged, so the next attempt asks for the same page.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> httpResult) {
                        int errorCode = httpResult.getErrorCode();
                        String errorMessage = httpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<TransactionDetailsBean.RowsBean> packList = httpResult.getRows();
                            // totalPage is still 1 only if nothing has been counted since the last
                            // refresh (for example, when page 1 came back empty), so these rows
                            // replace the list instead of being appended.
                            boolean refresh = true;
                            if (totalPage != 1) {
                                refresh = false;
                            }
                            setData(refresh,packList);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(),errorMessage);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    /**
     * totalPage is incremented even when the page is empty or null, which counts as size 0. A page
     * shorter than PAGE_SIZE ends loading: 7 rows call loadMoreEnd. Exactly 10 rows call
     * loadMoreComplete, so another request may follow, and it ends the loading only if it returns
     * fewer rows.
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
        if (size < PAGE_SIZE) {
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
