/*
 * Shows a paged list of transaction details in a pull-to-refresh list, ten rows per request,
 * filtered by a type array that changes when an AllTransactionEvent arrives on the RxBus. loadData
 * sets up the adapter, fetches page one through refresh, then subscribes to those events. Each
 * event picks a new orderType and calls refresh again. loadMore asks for page totalPage when the
 * adapter reaches the end, and both paths pass rows to setData, which advances totalPage and sets
 * the adapter's load-more state. orderType is shared by every request, so a load-more after an
 * event uses the new filter.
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
import com.lorlerio.financialapp.adapters.AllTransactionDetailsRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.TransactionDetailsBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import butterknife.BindView;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllTransactionFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static String TITLE = "title";
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private static final int PAGE_SIZE = 10;
    /**
     * Number of the next page to request. refresh sets it to 1 and each setData call adds one.
     */
    int totalPage = 1;
    private UserBean mUser;
    private AllTransactionDetailsRecyclerViewAdpter myRecyclerAdapter;
    private List<TransactionDetailsBean.RowsBean> allRecordingList;
    /**
     * Type filter sent with every request. It stays null until the first event sets it.
     */
    private String[] orderType;
    private View rootview;
    /**
     * Kept apart from the composite so refresh can cancel only the pending next-page request.
     */
    private Subscription mLoadMoreSubscription;

    public static AllTransactionFragment newInstance(String title) {
        AllTransactionFragment fragment = new AllTransactionFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        initAdapter();
        // refresh runs before startInit, so the first page is fetched with orderType still null.
        refresh();
        startInit();

    }

    private void startInit() {
        // Events are observed on the main thread, where refresh and the views are used.
        mCompositeSubscription.add(RxBus.getInstance().toObservable(AllTransactionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allTransactionEvent -> {
                    String pageTag = allTransactionEvent.getPageTag();
                    // Each known tag maps to the type values sent to the service, and the first
                    // two tags both send a single empty string. A tag that matches none leaves
                    // orderType as it was, and refresh still runs with it.
                    if (pageTag.equals("全部") || pageTag.equals("交易类型")) {
                        orderType = new String[]{""};
                    } else if (pageTag.equals("申购")) {
                        orderType = new String[]{"invest"};
                    } else if (pageTag.equals("赎回")) {
                        // One tag covers several types, all sent in the same request.
                        orderType = new String[]{"normalRedeem", "clearRedeem", "expGoldRedeem"
                                , "cash", "rateIncrease", "periodCash"};
                    } else if (pageTag.equals("退款")) {
                        orderType = new String[]{"cashFailed"};
                    }
                    refresh();
                }));
    }



    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.whites).init();
    }

    private void refresh() {
        if (mLoadMoreSubscription != null) {
            // Cancelling first stops a pending later page from appending to the new list or
            // bumping the reset counter.
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;

        mUser = StoreService.getInstance().getUserInfo();
        //定义一个loading
        showLoadProgress();
        // Load-more stays off until page one answers, so both requests never run at once.
        myRecyclerAdapter.setEnableLoadMore(false);

        Observable<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>> observable = HttpUtil.getInstance().getHttpService()
                .transactionDetails(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), orderType);

        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                hideLoadProgress();
                mRefreshLayout.setRefreshing(false);
                // After a failure load-more is re-enabled and the rows already shown are kept.
                myRecyclerAdapter.setEnableLoadMore(true);
                ToastUtils.showLongToast(mContext, "网络出错了");
            }

            @Override
            public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> items) {

                int code = items.getErrorCode();
                String msg = items.getErrorMessage();
                mRefreshLayout.setRefreshing(false);
                myRecyclerAdapter.setEnableLoadMore(true); //允许加载更多
                //关闭loading
                hideLoadProgress();
                // A nonzero code only shows the server's message, and the list is not changed.
                if (code == 0) {
                    allRecordingList = items.getRows();
                    if (allRecordingList != null && allRecordingList.size() > 0) {
                        //重置页面
                        rl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // Page one replaces the adapter's rows. With 10 rows totalPage becomes 2
                        // and load-more stays open, and with fewer rows it ends.
                        setData(true, allRecordingList);

                    } else {
                        // An empty or null result shows the empty layout. setData is skipped, so
                        // totalPage stays 1.
                        rl_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showLongToast(mContext, msg);
                }
            }
        }));
    }

    private void initAdapter() {
        myRecyclerAdapter = new AllTransactionDetailsRecyclerViewAdpter(R.layout.transaction_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // Rows animate on every appearance, not only the first.
        myRecyclerAdapter.isFirstOnly(false);
        //第一次加载动画
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }


    private void loadMore() {
        Observable<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>> observable = HttpUtil.getInstance().getHttpService()
                .transactionDetails(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), orderType);

        mLoadMoreSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mRefreshLayout.setRefreshing(false);
                // totalPage is not advanced on failure, so a retry requests the same page.
                myRecyclerAdapter.loadMoreFail();
                ToastUtils.showLongToast(mContext, "网络出错了");
            }

            @Override
            public void onNext(BaseHttpResult<List<TransactionDetailsBean.RowsBean>> items) {

                int code = items.getErrorCode();
                String msg = items.getErrorMessage();
                mRefreshLayout.setRefreshing(false);
                hideLoadProgress();
                if (code == 0) {
                    List<TransactionDetailsBean.RowsBean> mPhones = items.getRows();
                    // This is normally false after a refresh, because setData has already raised
                    // totalPage to 2.
                    boolean isRefresh = totalPage == 1; //如果当前页是1说明是刷新
                    setData(isRefresh, mPhones);
                } else {
                    myRecyclerAdapter.loadMoreFail();
                    ToastUtils.showLongToast(getActivity(), msg);
                }
            }
        });
        mCompositeSubscription.add(mLoadMoreSubscription);

    }

    /**
     * Advances totalPage and then replaces or appends the rows. A null list is treated as size 0.
     */
    private void setData(boolean isRefresh, List data) {

        totalPage++; //加载完成这里就自增1
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {//刷新完成
            //第一次进来，直接全部给他数据
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // Fewer than 10 rows means the last page: a later page of 6 rows calls loadMoreEnd(false)
        // and shows the end view. A full page calls loadMoreComplete so scrolling can load again.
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

    @Override
    public int getLayout() {
        return R.layout.all_transaction_fragment;
    }
}
