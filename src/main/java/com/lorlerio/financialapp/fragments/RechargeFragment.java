/*
 * Shows the user's deposit records as a paged list with pull-to-refresh and load-more. loadData
 * builds the list and adapter and then calls refresh, which computes a fixed date window, sets the
 * type filter and fetches page 1. The adapter then calls loadMore for later pages, reusing the
 * same window and filter. Both paths pass their rows to setData, which advances the shared page
 * counter and decides whether more pages may follow. Requests run on the io scheduler, report on
 * the main thread, and are added to the inherited mCompositeSubscription.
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
import com.lorlerio.financialapp.adapters.AllRecordingRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.AllRecordingBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Bundle key under which newInstance stores the title argument.
     */
    private static String TITLE = "title";
    private AllRecordingRecyclerViewAdpter myRecyclerAdapter;
    private List<AllRecordingBean.RowsBean> allRecordingList;
    private UserBean mUser;
    private static final int PAGE_SIZE = 10;
    /**
     * Holds the number of the next page to request: refresh resets it to 1, and setData adds one
     * for every page received.
     */
    int totalPage = 1;
    /**
     * The window bounds are kept in fields so that every later page is queried with the same range
     * as page 1.
     */
    private String orderTimeBegin;
    private String orderTimeEnd;
    private String[] strings;
    /**
     * Holds the latest load-more request so refresh can cancel it before starting over.
     */
    private Subscription mLoadMoreSubscription;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;


    public static RechargeFragment newInstance(String title) {
        RechargeFragment fragment = new RechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.recharge_fragment;
    }


    @Override
    public void initViews(View view) {
        mRefreshLayout.setOnRefreshListener(this);
        // Spinner colours for the swipe refresh come from this colour array.
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        // The adapter must be created before refresh, because refresh calls setEnableLoadMore on
        // it.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        initAdapter();
        refresh();
    }

    private void refresh(){
        // Cancels any pending next-page request so that it cannot append rows or advance the
        // counter after the reset below.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Turned off so that page 2 cannot be requested while page 1 is loading; both callbacks
        // turn it back on.
        myRecyclerAdapter.setEnableLoadMore(false);

        // For tomorrow's year Y, month M and day D the window runs from "(Y-1)-M-D 00:00:00" to
        // "(Y+1)-M-D 23:59:59", with a tomorrow of 29 February taken as the 28th, since neither of
        // those years has a 29th. Month and day are not zero-padded, so March gives "-3-".
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, 1);
        int year = date.get(Calendar.YEAR);
        int preYear = year - 1;
        int nexteYear = year + 1;
        // Month and day are read only after this step back, while the year was read before it;
        // that is why a tomorrow of 29 February comes out as day 28.
        date.add(Calendar.YEAR, -1);
        // Calendar months are zero-based, so 1 is added to give a month from 1 to 12.
        int month = date.get(Calendar.MONTH) +1;
        int day = date.get(Calendar.DATE);
        String hour = "00";
        String minute = "00";
        String second = "00";
        String minute2 = "59";
        String second2 = "59";
        //前一年时间
        orderTimeBegin = preYear + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
        //后一年时间
        orderTimeEnd = nexteYear + "-" + month + "-" + day + " " + "23" + ":" + minute2 + ":" + second2;

        // Both record types are requested together and kept for loadMore.
        strings = new String[]{"deposit", "belowDeposit"};
        // Sends page "1", page size "10", the two window bounds and the type filter.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().allRechargeWithdrawRecording(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),orderTimeBegin,orderTimeEnd,strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<AllRecordingBean.RowsBean>>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the spinner and progress are cleared and load-more
                        // is turned back on, while the rows already shown are kept.
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<AllRecordingBean.RowsBean>> httpResult) {
                        int errorCode = httpResult.getErrorCode();
                        String errorMessage = httpResult.getErrorMessage();
                        // The UI state is reset before the error code is checked, so both outcomes
                        // stop the spinner.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        // Error code 0 means success; any other code only shows the server's
                        // message.
                        if (errorCode==0){
                            allRecordingList = httpResult.getRows();
                            // With null or empty rows the empty layout is shown and setData is
                            // skipped, so totalPage remains 1.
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
        myRecyclerAdapter = new AllRecordingRecyclerViewAdpter(R.layout.all_recording_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // With isFirstOnly(false), the fade-in replays whenever a row comes into view.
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
        // Fetches page totalPage using the window and filter stored by the last refresh.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().allRechargeWithdrawRecording(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),orderTimeBegin,orderTimeEnd, strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<AllRecordingBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The adapter footer is marked as failed and totalPage is left as it was,
                        // so a retry requests the same page.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<AllRecordingBean.RowsBean>> httpResult) {
                        int errorCode = httpResult.getErrorCode();
                        String errorMessage = httpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<AllRecordingBean.RowsBean> packList = httpResult.getRows();
                            // totalPage is still 1 only when no page has been counted since the
                            // last refresh (for example, an empty first page), so these rows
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
     * The counter advances before anything else, even for an empty or null page, which is treated
     * as size 0. With PAGE_SIZE 10, 4 rows call loadMoreEnd; 10 rows call loadMoreComplete, so
     * another request can follow, and a later page of 0 rows ends loading.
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
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void onRefresh() {
        // The swipe gesture triggers the same full reload, including a fresh date window.
        refresh();
    }
}
