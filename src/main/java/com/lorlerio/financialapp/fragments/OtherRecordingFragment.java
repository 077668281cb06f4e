/*
 * Shows a paged list of records of five fixed types, within a date window around the current day,
 * from the HTTP service with pull-to-refresh and load-more. refresh() computes the window and the
 * type list, requests page 1 and replaces the adapter contents; loadMore() requests the page in
 * totalPage with the same window and types and appends; setData() advances totalPage after each
 * page it applies. refresh() cancels a pending load-more first, so a late page cannot land in the
 * refreshed list.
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

public class OtherRecordingFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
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
    private AllRecordingRecyclerViewAdpter myRecyclerAdapter;
    private List<AllRecordingBean.RowsBean> allRecordingList;
    /**
     * Number of the next page to request: reset to 1 by refresh and raised by setData once a page
     * is applied.
     */
    int totalPage = 1;
    private UserBean mUser;
    /**
     * Set on each refresh and reused as is by loadMore, so every page of one listing uses the same
     * window.
     */
    private String orderTimeBegin;//开始时间
    private String orderTimeEnd;//结束时间
    /**
     * Fixed list of five types, rebuilt on each refresh and reused by loadMore.
     */
    private String[] recordingTypes;
    /**
     * Held apart from the composite so refresh can cancel an in-flight load-more on its own.
     */
    private Subscription mLoadMoreSubscription;
    public static OtherRecordingFragment newInstance(String title) {
        OtherRecordingFragment pageone = new OtherRecordingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        pageone.setArguments(bundle);
        return pageone;
    }
    @Override
    public int getLayout() {
        return R.layout.other_recording_fragment;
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
        initAdapter();//初始化适配器
        // initAdapter must run first, since refresh calls setEnableLoadMore on the adapter.
        refresh();//获取数据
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
        // Load-more stays off until page 1 answers; both callbacks switch it back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        Calendar calendar=Calendar.getInstance();
        // Starts from tomorrow; its year sets both bounds of the window.
        calendar.add(Calendar.DAY_OF_MONTH,1);
        int mYearBegin=calendar.get(Calendar.YEAR)-1;
        int mYearEnd=calendar.get(Calendar.YEAR)+1;
        // Month and day are read after stepping back one year, from a date in the begin year.
        calendar.add(Calendar.YEAR,-1);
        // Calendar.MONTH is zero-based; neither part is zero-padded, so month 3 and day 5 give
        // "-3-5".
        int mMonth = calendar.get(Calendar.MONTH)+1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The window runs from one year before to one year after: for tomorrow's year Y,
        // "Y-1-M-D 00:00:00" to "Y+1-M-D 23:59:59", with M and D computed above. A tomorrow of
        // 29 February gives D 28, since neither of those years has a 29th.
        orderTimeBegin=mYearBegin + "-" + mMonth + "-" + mDay+" 00:00:00";
        orderTimeEnd=mYearEnd + "-" + mMonth + "-" + mDay+" 23:59:59";
        recordingTypes= new String[]{"offsetPositive","offsetNegative","redEnvelope","tPositive","lPositive"};
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .allRechargeWithdrawRecording(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),orderTimeBegin,orderTimeEnd,recordingTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<AllRecordingBean.RowsBean>>>() {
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
                    public void onNext(BaseHttpResult<List<AllRecordingBean.RowsBean>> tBaseHttpResult) {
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
        myRecyclerAdapter = new AllRecordingRecyclerViewAdpter(R.layout.all_recording_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // isFirstOnly(false) makes the item animation run each time an item appears, not only the
        // first time.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);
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
        // Asks for the page in totalPage with the window and types of the last refresh; the
        // subscription is kept so refresh can cancel it.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService()
                .allRechargeWithdrawRecording(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),orderTimeBegin,orderTimeEnd,recordingTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<AllRecordingBean.RowsBean>>>() {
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
                    public void onNext(BaseHttpResult<List<AllRecordingBean.RowsBean>> tBaseHttpResult) {
                        int errorCode = tBaseHttpResult.getErrorCode();
                        String errorMessage = tBaseHttpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<AllRecordingBean.RowsBean> bankCardBeen = tBaseHttpResult.getRows();
                            boolean isShow = false;
                            // totalPage is still 1 only when no page was applied since the last
                            // refresh; that response then replaces the list instead of appending.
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

        // For example 10 rows keeps load-more live through loadMoreComplete, while 4 rows ends it
        // with loadMoreEnd.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isShow);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }
    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh recomputes the window and reloads from page 1.
        refresh();
    }
}
