/*
 * Shows the user's withdraw records in a paged list that can be pulled down to reload and scrolled
 * to the end to fetch more. loadData sets up the list and adapter, then refresh asks the server
 * for page 1 of records of type "withdraw" in a window of a year either side of tomorrow, and
 * stores that window for loadMore to reuse. Both requests hand their rows to setData, which shares
 * totalPage with them: it advances the page counter and decides whether the adapter replaces or
 * appends rows and whether more pages may follow. refresh cancels any pending page request before
 * starting.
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

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe:提现Fragment
 */
public class WithdrawFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static String TITLE = "title";
    /**
     * Rows asked for per request; a page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;

    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;
    /**
     * Next page to request, starting at 1. refresh resets it and setData increments it on every
     * delivered page, so after page 1 loads it is 2.
     */
    int totalPage = 1;
    private UserBean mUser;
    private AllRecordingRecyclerViewAdpter myRecyclerAdapter;
    private String orderTimeBegin;
    private String orderTimeEnd;
    private String[] strings;
    private List<AllRecordingBean.RowsBean> allRecordingList;
    /**
     * Kept apart from the composite so refresh can cancel a page request still in flight;
     * otherwise its rows could be appended to freshly reloaded data and push totalPage past the
     * right page.
     */
    private Subscription mLoadMoreSubscription;

    public static WithdrawFragment newInstance(String title) {
        WithdrawFragment tabFragment = new WithdrawFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void initViews(View view) {
        //设置刷新圈圈的颜色
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        //初始化视图
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WithdrawFragment.this.getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must exist before refresh runs, since refresh disables its load-more at
        // once.
        initAdapter();
        //加载网络数据
        refresh();
    }

    private void refresh() {
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage =1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        //加载之前先禁用加载，防止多次加载。同一页
        myRecyclerAdapter.setEnableLoadMore(false);
        //这里的作用是防止下拉刷新的时候还可以上拉加载
        //查询范围：前一年到后一年
        // Counted from tomorrow. A tomorrow of 29 February is taken as the 28th, since neither the
        // year before nor the year after has a 29th.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Both years come from tomorrow's date before the calendar is moved back, while month and
        // day are read after the move, and none are zero-padded: with tomorrow on day 5 of month 3
        // in year Y the window is "(Y-1)-3-5 00:00:00" to "(Y+1)-3-5 23:59:59".
        int startYear = (calendar.get(Calendar.YEAR) - 1);
        int endYear = (calendar.get(Calendar.YEAR) + 1);
        calendar.add(Calendar.YEAR, -1);
        int month = (calendar.get(Calendar.MONTH) + 1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        orderTimeBegin = startYear + "-" + month + "-" + day + " 00:00:00";
        orderTimeEnd = endYear + "-" + month + "-" + day + " 23:59:59";
        // The window and type are kept in fields because loadMore sends the same filter for later
        // pages.
        strings = new String[]{"withdraw"};
        //请求网络数据
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().allRechargeWithdrawRecording(String.valueOf(totalPage),
                String.valueOf(PAGE_SIZE),
                orderTimeBegin, orderTimeEnd, strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<AllRecordingBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // totalPage stays 1 here, so a later load-more asks for page 1 again and,
                        // seeing totalPage 1, replaces the list rather than appending to it.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<AllRecordingBean.RowsBean>> userBeanBaseHttpResult) {
                        int error_code = userBeanBaseHttpResult.getErrorCode();
                        String message = userBeanBaseHttpResult.getErrorMessage();
                        //结束之前的加载状态
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if (error_code == 0) {
                            allRecordingList = userBeanBaseHttpResult.getRows();
                            // An empty first page skips setData: totalPage stays 1 and any rows
                            // already in the adapter are only hidden behind the empty view.
                            if (allRecordingList != null && allRecordingList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, allRecordingList);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showLongToast(mContext, message);
                        }
                    }
                }));
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        myRecyclerAdapter = new AllRecordingRecyclerViewAdpter(R.layout.all_recording_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        //动画不只在第一次显示时播放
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

        // Requests whatever page totalPage points at, using the window and type saved by the last
        // refresh, so refresh must have run first.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().allRechargeWithdrawRecording(String.valueOf(totalPage),
                String.valueOf(PAGE_SIZE),
                orderTimeBegin, orderTimeEnd, strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<AllRecordingBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // loadMoreFail leaves totalPage unchanged, so a retry fetches the same
                        // page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<AllRecordingBean.RowsBean>> userBeanBaseHttpResult) {
                        int error_code = userBeanBaseHttpResult.getErrorCode();
                        String message = userBeanBaseHttpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (error_code == 0) {
                            List<AllRecordingBean.RowsBean> userList = userBeanBaseHttpResult.getRows();
                            // True only when no page has been delivered since the last refresh,
                            // for instance after the first refresh failed; then the rows replace
                            // the list instead of being added to it.
                            boolean isRefresh = totalPage == 1;
                            setData(isRefresh, userList);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), message);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    /**
     * Called once per delivered page, including empty ones, so totalPage advances even when
     * nothing is added. Example: page 1 returns 10 rows, the list is replaced, totalPage becomes 2
     * and more may load; page 2 returns 4 rows, they are appended, totalPage becomes 3 and
     * load-more is ended.
     */
    private void setData(boolean isRefresh, List list) {
        totalPage++;
        // A null list is counted as zero rows, which also ends paging.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(list);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(list);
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
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.whites).init();
    }
    @Override
    public void onRefresh() {
        // A pull-down reload restarts from page 1 through the same path as the first load.
        refresh();
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_fragment;
    }


}
