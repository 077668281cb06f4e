/*
 * Shows a paged, pull-to-refresh list of messages fetched from messageActivity with the "activity"
 * category and the "on" flag, and opens a tapped row's Url in PublicAgentWebviewActivity. loadData
 * installs the layout manager and adapter, then refresh loads page 1 and replaces the list. When
 * the adapter asks for more rows, loadMore fetches the page held in totalPage and appends it.
 * totalPage is state shared by both paths: refresh resets it to 1 and each successful setData call
 * advances it by one, so it names the next page to request. Both requests run on the io scheduler
 * and deliver their results on the main thread.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.PublicAgentWebviewActivity;
import com.lorlerio.financialapp.adapters.ActivityMessageRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.ActivityMessageBean;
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

public class MessageActivityFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Rows asked for per request; a response with fewer rows than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    private ActivityMessageRecyclerViewAdpter myRecyclerAdapter;


    /**
     * Next page number to request, starting at 1; only refresh resets it and only setData advances
     * it.
     */
    int totalPage = 1;
    //站内信
    private List<ActivityMessageBean.RowsBean> stationLetterList;
    private UserBean mUser;
    /**
     * Kept apart from the composite so that refresh can cancel a pending load-more on its own
     * before it resets the page counter.
     */
    private Subscription mLoadMoreSubscription;

    /**
     * Arguments set through setArguments are restored by the framework when the fragment is
     * recreated.
     */
    public static MessageActivityFragment newInstance(String data) {
        MessageActivityFragment fragment = new MessageActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data4", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    //初始化UI和监听
    @Override
    public void initViews(View rootView) {
        // Registering this fragment as the listener makes a pull-down gesture call onRefresh, and
        // so refresh.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    //数据加载
    @Override
    public void loadData() {
        // This must run before refresh, because refresh and its callbacks use myRecyclerAdapter,
        // which initAdapter creates.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        initAdapter();
        refresh();
    }

    private void refresh() {
        // Cancelling a pending loadMore stops its result from appending an older page or advancing
        // totalPage after the counter is reset to 1. Load more stays off until the first page
        // answers, so no second page is requested in the meantime.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        myRecyclerAdapter.setEnableLoadMore(false);
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        //页码永远只用第一页。
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().messageActivity(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "activity", "on")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<ActivityMessageBean.RowsBean>>>() {
                    // On a network failure the old rows stay on screen and load more is switched
                    // back on, with totalPage still at 1.
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    // Only errorCode 0 counts as success; any other code shows the server's
                    // errorMessage and leaves the list as it was. The spinner and progress are
                    // cleared before the check so they stop in every outcome.
                    public void onNext(BaseHttpResult<List<ActivityMessageBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            //获取列表rows
                            stationLetterList = result.getRows();
                            // A null or empty list shows the rl_empty placeholder instead; setData
                            // is not called then, so totalPage stays 1 and the adapter keeps its
                            // earlier rows.
                            if (stationLetterList != null && stationLetterList.size() > 0) {
                                //显示 RecycleView
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                //设置数据
                                setData(true, stationLetterList);

                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);

                            }


                        } else {
                            ToastUtils.showLongToast(mContext, errorMessage);
                        }
                    }

                    public void onCompleted() {
                    }
                }));

    }

    private void initAdapter() {
        myRecyclerAdapter = new ActivityMessageRecyclerViewAdpter(R.layout.all_message_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // With false, the fade-in animation runs each time a row scrolls into view, not only on
        // its first display.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter calls this when the user nears the end of the list while load more is
        // enabled.
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        //列表点击
        myRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's Title and Url are passed to the web view screen as extras.
                ActivityMessageBean.RowsBean rowsBean = ((ActivityMessageRecyclerViewAdpter) adapter).getItem(position);
                //跳转到activity详情
                Intent intent = new Intent(getActivity(), PublicAgentWebviewActivity.class);
                intent.putExtra("Title", rowsBean.getTitle());
                intent.putExtra("Url", rowsBean.getUrl());
                startActivity(intent);
            }
        });
    }

    private void setData(boolean isRefresh, List data) {
        // Example: a refresh with 10 rows moves totalPage from 1 to 2, and since 10 is not below
        // PAGE_SIZE it calls loadMoreComplete so more can be requested. A following loadMore for
        // page 2 that returns 4 rows appends them, sets totalPage to 3, and since 4 < 10 calls
        // loadMoreEnd(false) to show the end footer.
        totalPage = totalPage + 1;
        int size = data == null ? 0 : data.size();
        // A refresh replaces the adapter's whole list; a later page is appended only when it has
        // rows.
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


    private void loadMore() {
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().messageActivity(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "activity", "on")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<ActivityMessageBean.RowsBean>>>() {
                    // totalPage is not advanced on failure, so the next load-more request asks for
                    // the same page again; loadMoreFail puts the footer into its failed state.
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    public void onNext(BaseHttpResult<List<ActivityMessageBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List data = result.getRows();
                            // totalPage is 1 here only if no page has been stored since the last
                            // reset, and then the rows replace the list instead of being appended.
                            boolean isRefresh = totalPage == 1;
                            setData(isRefresh, data);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }

                    public void onCompleted() {
                    }
                });
        // The request is also held in mCompositeSubscription next to the refresh requests, while
        // the field keeps a direct handle that refresh uses to cancel just this one.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }


    @Override
    public void onRefresh() {
        // The swipe gesture and the first load both go through refresh, so each starts again from
        // page 1.
        refresh();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_message_fragment;
    }
}
