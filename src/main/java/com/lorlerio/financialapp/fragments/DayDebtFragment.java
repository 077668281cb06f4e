/*
 * Shows a pull-to-refresh, paged list of debt rows, ten per page, whose query is switched by
 * events on the app-wide RxBus. loadData sets up the list and adapter and subscribes to
 * AllTransactionEvent. It does not fetch by itself, so rows appear only after an event arrives or
 * the user swipes to refresh. Each event picks the orderType sent with the request and then
 * reloads page 1, while load-more fetches later pages; both paths feed setData, which advances
 * totalPage and tells the adapter whether more may follow.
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
import com.lorlerio.financialapp.adapters.DayDebtRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseFragment;
import com.lorlerio.financialapp.beans.DayDebtBean;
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

public class DayDebtFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private static final int PAGE_SIZE = 10;
    private DayDebtRecyclerViewAdpter myRecyclerAdapter;
    int totalPage = 1;
    private List<DayDebtBean.RowsBean> allRecordingList;
    private UserBean mUser;
    /**
     * Query parameter sent with every page request; it starts as payUserMoney and is replaced only
     * by bus events.
     */
    private String[] orderType = {"payUserMoney"};
    private Subscription mLoadMoreSubscription;

    public static DayDebtFragment newInstance(String data) {
        DayDebtFragment  fragment = new DayDebtFragment();
        Bundle args = new Bundle();
        // Stores the argument in the fragment's Bundle under the data4 key.
        args.putString("data4", data);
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
        // The adapter must exist before startInit, because an event may trigger refresh, which
        // uses myRecyclerAdapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        initAdapter();
        startInit();
    }

    private void startInit () {
        // Events are observed on the main thread because the handler calls refresh, which changes
        // views.
        mCompositeSubscription.add(RxBus.getInstance().toObservable(AllTransactionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(toGoEvent -> {
                    String data = toGoEvent.getPageTag();
                    // One tag selects receiveUserMoney and two others select payUserMoney; any
                    // other tag keeps the current orderType but still reloads.
                    if(data.equals("天猜清分")){
                        orderType = new String[]{"receiveUserMoney"};
                    }else if(data.equals("天猜付款") || data.equals("交易类型")){
                        orderType = new String[]{"payUserMoney"};
                    }
                    // Every event reloads from page 1 with the chosen orderType, even when it did
                    // not change.
                    refresh();
                }));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    private void refresh() {
        // Cancelling a pending load-more first keeps a late page from being appended to the reset
        // list or advancing totalPage past the reset.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        // User info is read again on each refresh.
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more stays disabled until this request returns, and both callbacks turn it back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().skyGuess(String.valueOf(totalPage),String.valueOf(PAGE_SIZE), orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<DayDebtBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        ToastUtils.showLongToast(mContext,"网络出错了");
                    }
                    @Override
                    public void onNext(BaseHttpResult<List<DayDebtBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if(errorCode==0){
                            allRecordingList = result.getRows();
                            // A null or empty first page shows the empty layout and leaves the
                            // adapter's old rows in place.
                            if(allRecordingList!=null&&allRecordingList.size()>0){
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true,allRecordingList);
                            }else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }else {
                            // A non-zero code only shows the server message, and totalPage stays
                            // at 1.
                            ToastUtils.showLongToast(mContext,errorMessage);
                        }
                    }
                }));
    }

    private void initAdapter() {
        myRecyclerAdapter = new DayDebtRecyclerViewAdpter(R.layout.day_debt_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Scrolling to the end of the list while load-more is enabled calls loadMore.
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());
    }

    private void loadMore() {
        // Requests page totalPage, already advanced by setData, e.g. page 2 after page 1 was
        // shown, with the current orderType.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().skyGuess(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<DayDebtBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // loadMoreFail marks the footer as failed without advancing totalPage, so
                        // a retry asks for the same page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext,"网络出错了");
                    }
                    @Override
                    public void onNext(BaseHttpResult<List<DayDebtBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if(errorCode==0){
                            List<DayDebtBean.RowsBean> rows = result.getRows();
                            boolean enable = true;
                            // At 1 no page has been accepted yet, so the rows replace the list;
                            // otherwise they are appended.
                            if(totalPage==1){
                                enable = true;
                            }else {
                                enable = false;
                            }
                            setData(enable,rows);
                        }else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(),errorMessage);
                        }
                    }
                });
        // Added to the composite too, next to the refresh requests.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }
    private void setData(boolean isRefrsh, List data) {
        // The page counts as consumed even when empty, e.g. totalPage goes from 2 to 3 after an
        // empty second page.
        totalPage++;
        final int size = data==null?0:data.size();
        if(isRefrsh){
            myRecyclerAdapter.setNewData(data);
        }else {
            if(size>0)
                myRecyclerAdapter.addData(data);
        }
        // Example with PAGE_SIZE 10: 10 rows call loadMoreComplete, so scrolling fetches again; 3
        // rows call loadMoreEnd, which stops further requests.
        if(size < PAGE_SIZE){
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isRefrsh);
        }else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe gesture reloads page 1 with whatever orderType the last event set.
        refresh();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_daydebt_fragment;
    }
}
