/*
 * Lists one product's invest records page by page, with pull-to-refresh and load-more on scroll.
 * loadData reads productOid from the host activity's intent, sets up the list and adapter, and
 * calls refresh to fetch page 1. Later pages come from loadMore through the adapter's load-more
 * listener. Both paths pass their rows to setData, which advances totalPage and tells the adapter
 * whether more pages may exist. refresh uses myRecyclerAdapter, so it has to run after
 * initAdapter.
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
import com.lorlerio.financialapp.adapters.InvestmentViewAdapter;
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

public class InvestmentFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Package-private so that InvestmentFragment_ViewBinding can assign it.
     */
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;

    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request. refresh resets it to 1, and setData adds one after each successful
     * page, so it is 2 once page 1 has loaded.
     */
    int totalPage = 1;
    private UserBean mUser;
    /**
     * Holds only the rows of the latest page-1 reply; later pages go straight into the adapter.
     */
    private List<TransactionDetailsBean.RowsBean> allRecordingList;
    /**
     * Record types sent with each request. refresh sets the array and loadMore reuses it, so
     * loadMore depends on refresh having run first.
     */
    private String[] strings;
    private static String TITLE = "title";
    private InvestmentViewAdapter myRecyclerAdapter;

    /**
     * Product whose records are listed. getStringExtra returns null when the intent lacks the
     * extra.
     */
    private String productOid;
    /**
     * The latest load-more request, kept so that refresh can cancel it. Otherwise a late reply for
     * an old page could be appended after the fresh page 1.
     */
    private Subscription mLoadMoreSubscription;

    public InvestmentFragment() {
    }

    public static InvestmentFragment newInstance(String title){
        InvestmentFragment fragment = new InvestmentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE,title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.investment_fragment;
    }

    @Override
    public void initViews(View view) {
        // Swipe gestures reach onRefresh, which calls refresh.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));

    }

    @Override
    public void loadData() {
        productOid = getActivity().getIntent().getStringExtra("productOid");
        //RecyclerView 绑定Adapter
        LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(LinearLayoutManager);
        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycleview_divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // Must run before refresh, which calls setEnableLoadMore on the adapter.
        initAdapter();

        //刷新
        refresh();

    }


    //状态栏
    @Override
    public void initImmersionBar() {
        // Dark status-bar text with 0.2 passed as the status bar alpha, and the navigation bar
        // coloured R.color.whites.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.whites)
                .init();

    }
    //刷新
    private void refresh() {
        // Cancels an in-flight page request before the counter is reset, so its reply cannot land
        // on the new list.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        // Page 1 is requested next, and setData treats that reply as the first page.
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more stays off while page 1 is in flight, so a pull-up can't fetch against the
        // reset counter. onNext and onError switch it back on.
        myRecyclerAdapter.setEnableLoadMore(false);

        // loadMore sends this same array.
        strings = new String[]{"invest"};
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().FundDetails(String.valueOf(totalPage),String.valueOf(PAGE_SIZE), strings, productOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext,"网络出错了");
                        // Stops the swipe spinner and turns load-more back on, so the user can
                        // retry either way.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        // These run before errorCode is checked, so any reply ends the refreshing
                        // state.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if (errorCode == 0){
                            allRecordingList = result.getRows();
                            // On an empty or null list the adapter's previous rows stay in place
                            // but are hidden, and totalPage stays 1.
                            if (allRecordingList != null && allRecordingList.size() > 0){
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                // true makes setData replace the adapter's data instead of
                                // appending to it.
                                setData(true,allRecordingList);
                            }else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }else {
                            ToastUtils.showLongToast(mContext,errorMessage);
                        }
                    }
                }));

    }


    //适配器
    private void initAdapter() {
        // The adapter starts empty; rows arrive only through setData.
        myRecyclerAdapter = new InvestmentViewAdapter(R.layout.investment_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // With isFirstOnly(false), openLoadAnimation plays each time an item appears, not just the
        // first time.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);
        //上拉加载
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Called when the user scrolls to the end while load-more is enabled.
                loadMore();
            }
        });
    }

    //加载更多
    private void loadMore() {

        // Requests the page in totalPage. For example, after page 1 has loaded this asks for page
        // 2.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().FundDetails(String.valueOf(totalPage),String.valueOf(PAGE_SIZE), strings, productOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // loadMoreFail puts the adapter into its failed state. totalPage is not
                        // advanced, so the next attempt asks for the same page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext,"网络出错了");

                    }

                    @Override
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0){
                            List<TransactionDetailsBean.RowsBean> list = result.getRows();
                            // Only true if nothing has loaded since the last refresh, for example
                            // when refresh got an empty reply and left totalPage at 1. The rows
                            // then replace the adapter's data.
                            Boolean isFirstPage = (totalPage == 1);
                            setData(isFirstPage, list);

                        }else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(),errorMessage);
                        }
                    }
                });
        // Also added to the composite, so it is unsubscribed with the fragment's other requests.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    //加载分页数据
    private void setData(boolean isFirstPage, List list) {
        // Advances even for an empty page; the size check below then ends load-more.
        totalPage++;
        // A null list counts as zero rows, and on a later page nothing is added.
        int size = (list == null) ? 0 : list.size();
        if (isFirstPage) {
            myRecyclerAdapter.setNewData(list);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(list);
            }
        }

        // A page shorter than PAGE_SIZE is taken as the last one. With 7 rows loading ends; with
        // exactly 10 rows loadMoreComplete allows another request, which may come back empty and
        // end it then.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isFirstPage);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onRefresh() {
        refresh();
    }

}
