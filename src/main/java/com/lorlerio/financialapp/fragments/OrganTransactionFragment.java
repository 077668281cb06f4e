/*
 * Shows a paged list of transaction rows from the HTTP service, with pull-to-refresh and load-more
 * at the end of the list. refresh() asks for page 1 and replaces the adapter contents, loadMore()
 * asks for the page held in totalPage and appends, and setData() advances totalPage after each
 * page it applies, so the three share that counter and the orderType filter. An
 * AllTransactionEvent on the RxBus sets orderType from its page tag and starts a new refresh.
 * refresh() cancels any pending load-more first, so a late page cannot land in the new list.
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
import com.lorlerio.financialapp.adapters.OrganDetailsRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseFragment;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrganTransactionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle key under which newInstance stores the title argument.
     */
    private static String TITLE = "title";

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Rows asked for per request; in setData a page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private OrganDetailsRecyclerViewAdpter myRecyclerAdapter;
    private List<TransactionDetailsBean.RowsBean> allRecordingList;
    /**
     * Number of the next page to request: reset to 1 by refresh and raised by setData once a page
     * is applied, so after a first page of 10 rows it is 2 and loadMore asks for page 2.
     */
    int totalPage = 1;
    private UserBean mUser;
    /**
     * Filter sent with every request; it is null until the first AllTransactionEvent arrives, so
     * the first refresh from loadData passes it as null.
     */
    private String[] orderType;
    /**
     * Held apart from the composite so refresh can cancel an in-flight load-more on its own.
     */
    private Subscription mLoadMoreSubscription;
    public static OrganTransactionFragment newInstance(String title) {
        OrganTransactionFragment pageone = new OrganTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        pageone.setArguments(bundle);
        return pageone;
    }
    @Override
    public int getLayout() {
        return R.layout.all_transaction_fragment;
    }

    @Override
    public void initViews(View view) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        LinearLayoutManager layoutManager= new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before refresh, which calls setEnableLoadMore on it.
        initAdapter();//初始化适配器
        refresh();//获取数据
        // The event subscription starts after the first request, so that request goes out with
        // orderType still null.
        startInit();
    }

    private void startInit() {
        // Events are handled on the main thread because the handler changes orderType and touches
        // views through refresh.
        mCompositeSubscription.add(RxBus.getInstance().toObservable(AllTransactionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AllTransactionEvent>() {
                    @Override
                    public void call(AllTransactionEvent allTransactionEvent) {
                        String pageTag=allTransactionEvent.getPageTag();
                        // Both tags set the filter to one empty string rather than null; a tag
                        // matching no branch leaves orderType as it was but still triggers a
                        // refresh.
                        if(pageTag.equals("全部")||pageTag.equals("交易类型")){
                            orderType = new String[]{""};
                        }
                        else if(pageTag.equals("申购"))
                        {
                            orderType = new String[]{"invest"};
                        }
                        else if(pageTag.equals("赎回"))
                        {
                            // This tag sends six order types together in one request.
                            orderType = new String[]{"normalRedeem","clearRedeem","expGoldRedeem","cash","rateIncrease","periodCash"};
                        }
                        else if(pageTag.equals("退款"))
                        {
                            orderType = new String[]{"cashFailed"};
                        }
                        refresh();
                    }
                }));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    private void refresh() {
        // A load-more still in flight would otherwise reach setData after this refresh, appending
        // an old page and pushing totalPage past the right value.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more stays off until page 1 answers, so the list cannot ask for more while
        // totalPage is being reset; both callbacks switch it back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .tradeDetailList(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),orderType)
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
                        ToastUtils.showLongToast(mContext,"网络出错了");
                    }
                    @Override
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> tBaseHttpResult) {
                        int errorCode = tBaseHttpResult.getErrorCode();
                        String errorMessage=tBaseHttpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        // Only errorCode 0 counts as success; any other code shows the server's
                        // message and leaves the list and totalPage as they were.
                        if (errorCode == 0) {
                            allRecordingList = tBaseHttpResult.getRows();
                            // A null or empty first page shows the empty view and skips setData,
                            // so totalPage stays 1 and a later load-more asks for page 1 again.
                            if(allRecordingList!=null&&allRecordingList.size()>0)
                            {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, allRecordingList); // 加载初始数据
                            }
                            else {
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
     * 初始化适配器
     */
    private void initAdapter() {
        myRecyclerAdapter = new OrganDetailsRecyclerViewAdpter(R.layout.organ_transaction_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // isFirstOnly(false) makes the item animation run each time an item appears, not only the
        // first time.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);
        // The adapter calls this when the user reaches the end of the list while load-more is
        // enabled.
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //上拉加载更多数据
                loadMore();
            }
        });
    }
    /**
     * 上拉加载更多数据
     */
    private void loadMore() {
        // Asks for the page in totalPage with the current orderType; the subscription is kept so
        // refresh can cancel it.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService()
                .tradeDetailList(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // loadMoreFail lets the user retry; totalPage was not advanced, so the
                        // retry asks for the same page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext,"网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> tBaseHttpResult) {
                        int errorCode = tBaseHttpResult.getErrorCode();
                        String errorMessage = tBaseHttpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<TransactionDetailsBean.RowsBean> bankCardBeen = tBaseHttpResult.getRows();
                            boolean isShow = false;
                            // totalPage is still 1 only when no page was applied since the last
                            // refresh, as after an empty first page; that response then replaces
                            // the list instead of appending.
                            if (totalPage == 1) isShow = true;
                            setData(isShow, bankCardBeen);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }
    /**
     * 设置数据
     *
     * @param isShow     是否为第一页数据
     * @param allRecordingList 列表数据
     */
    private void setData(boolean isShow, List allRecordingList) {
        // Advancing before the size check means the next loadMore asks for the following page
        // whatever this page held.
        totalPage++;
        // A null list counts as empty: nothing is added and loading ends.
        int size = allRecordingList == null ? 0 : allRecordingList.size();
        if (isShow) {
            myRecyclerAdapter.setNewData(allRecordingList);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(allRecordingList);
            }
        }

        // For example 10 rows means more may follow, so loadMoreComplete keeps load-more live,
        // while 4 rows ends it with loadMoreEnd.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isShow);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }
    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh runs the same first-page load, including cancelling a pending load-more.
        refresh();
    }
}
