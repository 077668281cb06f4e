/*
 * Shows red-packet records in a paged list with pull-to-refresh. The order type it filters by is
 * switched by AllTransactionEvent messages from RxBus. loadData builds the adapter and subscribes
 * to those events but does not start a request itself. Rows are fetched when an event arrives or
 * when the user pulls down. Each event sets orderType and clickType from its page tag and reloads
 * from page 1. refresh and loadMore share totalPage as the next page to ask for, and setData
 * passes the current type to the adapter before it shows rows.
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
import com.lorlerio.financialapp.adapters.CashRedEnvelopeRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseFragment;
import com.lorlerio.financialapp.beans.CashRedEnvelopeBean;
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

/**
 * des：现金红包
 */
public class CashRedEnvelopeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These three views are filled in by CashRedEnvelopeFragment_ViewBinding and set back to null
     * by its unbind.
     */
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;
    /**
     * This is the next page to request. refresh sets it to 1 and setData adds one for each page
     * received.
     */
    int totalPage = 1;
    /**
     * A reply with fewer than 10 rows is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;
    private CashRedEnvelopeRecyclerViewAdpter myRecyclerAdapter;
    private UserBean mUser;
    /**
     * Holds the rows from the last successful refresh. Later pages are not added to it.
     */
    private List<CashRedEnvelopeBean.RowsBean> allRecordingList;
    /**
     * Starts as {"2"}, the same type the "receive" tags select. The array is passed as it is to
     * every redpacketDetail call.
     */
    private String[] orderType = {"2"};
    /**
     * Stays null until an event sets it. The refund tag leaves it at its previous value.
     */
    private String clickType;
    private Subscription mLoadMoreSubscription;

    public static CashRedEnvelopeFragment newInstance(String data4) {
        CashRedEnvelopeFragment fragment = new CashRedEnvelopeFragment();
        Bundle args = new Bundle();
        args.putString("data4", data4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_cashred_fragment;
    }

    @Override
    public void initViews(View rootView) {
        mRefreshLayout.setOnRefreshListener(this);
        //初始化SwipeRefreshLayout的颜色
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));

    }

    @Override
    public void loadData() {
        // The adapter must exist before the event subscription starts, because each event calls
        // refresh, which uses it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        initAdapter();
        startInit();
    }

    private void startInit() {
        //订阅交易类型切换事件，按页面标签切换红包订单类型后刷新
        mCompositeSubscription.add(RxBus.getInstance().toObservable(AllTransactionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageBean -> {
                    // The tags "现金红包领取" and "交易类型" select type 2, "现金红包发送" selects type 1, and
                    // "现金红包退款" selects type 3. Any other tag keeps the current type but still
                    // refreshes.
                    String pageTag = messageBean.getPageTag();
                    if (pageTag.equals("现金红包领取") || pageTag.equals("交易类型")) {
                        orderType = new String[]{"2"};
                        clickType = "直播打赏领取";
                    } else if (pageTag.equals("现金红包发送")) {
                        orderType = new String[]{"1"};
                        clickType = "直播打赏发送";
                    } else if (pageTag.equals("现金红包退款")) {
                        orderType = new String[]{"3"};
                    }
                    refresh();
                }));
    }

    @Override
    public void initImmersionBar() {
        // Uses dark status-bar text at 0.2 alpha and the whites color for the navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    private void refresh() {
        // Cancels a pending load-more so that a page of the old type or offset cannot be appended
        // after the reload.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more stays off until this request either succeeds or fails; both callbacks turn it
        // back on.
        myRecyclerAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Requests page 1 for the current orderType.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().redpacketDetail(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<CashRedEnvelopeBean.RowsBean>>>() {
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
                    public void onNext(BaseHttpResult<List<CashRedEnvelopeBean.RowsBean>> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();
                        String errorMessage = baseHttpResult.getErrorMessage();
                        // These run before errorCode is checked, so the spinner and load-more are
                        // restored on a server error too.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);//刷新结束后重新允许上拉加载
                        hideLoadProgress();
                        if (errorCode == 0) {
                            allRecordingList = baseHttpResult.getRows();
                            // A null or empty reply shows the empty layout and skips setData, so
                            // totalPage stays 1.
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

    private void initAdapter() {
        // Items use the cash_red_item layout and fade in each time they are shown.
        myRecyclerAdapter = new CashRedEnvelopeRecyclerViewAdpter(R.layout.cash_red_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);

        //设置列表项的加载动画
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        myRecyclerAdapter.setOnLoadMoreListener(this::loadMore);
    }

    private void loadMore() {
        // Requests page totalPage for the current orderType. The subscription is kept so refresh
        // can cancel it.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().redpacketDetail(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<CashRedEnvelopeBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // totalPage is unchanged on failure, so a retry asks for the same page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CashRedEnvelopeBean.RowsBean>> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();
                        String errorMessage = baseHttpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<CashRedEnvelopeBean.RowsBean> data = baseHttpResult.getRows();
                            // This is true only if no page has been accepted since the last
                            // refresh. The rows then replace the list.
                            boolean isFirstPage = totalPage == 1;
                            setData(isFirstPage, data);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    private void setData(boolean isRefresh, List data) {
        totalPage++;
        // The adapter gets the current type before rows are set or added, so new rows are shown
        // for that type.
        myRecyclerAdapter.setType(orderType,clickType);
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // For example, 10 rows equals PAGE_SIZE, so the load is marked done and another page can
        // be requested. A reply of 7 rows ends load-more.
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
