/*
 * Shows a paged list of published news items from the HTTP service in a RecyclerView, with
 * swipe-to-refresh and load-more at the end of the list. loadData sets up the list and adapter
 * first, because refresh uses myRecyclerAdapter. refresh restarts from page 1 and cancels any
 * pending load-more, while loadMore asks for the page held in totalPage. Both pass successful rows
 * to setData, which advances totalPage and tells the adapter whether more pages remain. Every
 * subscription goes into the inherited mCompositeSubscription, and tapping a row opens
 * WebViewCommonActivity with that row's fields as extras.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.adapters.FindEducationRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.FindEducationBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 热点资讯
 */

public class HotInfFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener{
    /**
     * Bundle key under which newInstance stores the title argument.
     */
    private static String TITLE = "title";
    @BindView(R.id.recycler_hotInf)
    RecyclerView mRecycleviewHotInf;
    @BindView(R.id.education_refresh_layout)
    SwipeRefreshLayout mEducationRefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private FindEducationRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Holds only the rows of the latest refresh response; load-more rows go straight to setData.
     */
    private List<FindEducationBean.RowsBean> find_education_list;
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based number of the next page to request. refresh sets it to 1 and setData adds one after
     * each successful page, so after the first full page it is 2 and the next loadMore asks for
     * page 2.
     */
    int totalPage = 1;
    /**
     * Kept apart from the composite so that refresh can cancel an in-flight load-more before it
     * restarts from page 1.
     */
    private Subscription mLoadMoreSubscription;

    /**
     * Packs the title into the argument bundle, so it survives the fragment being recreated.
     */
    public static HotInfFragment newInstance(String title) {
        HotInfFragment fragment = new HotInfFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // A swipe gesture calls onRefresh, which reloads from page 1.
        mEducationRefresh.setOnRefreshListener(this);
        //给SwipeRefreshLayout的进度条设置渐变颜色
        mEducationRefresh.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {


        // Runs in this order: layout manager, divider, adapter, then the first refresh.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycleviewHotInf.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.recycleview_divider));
        mRecycleviewHotInf.addItemDecoration(dividerItemDecoration);

        //初始化
        initAdapter();

        //第一次加载
        refresh();

    }

    private void refresh() {
        // Cancelling here stops a late load-more response from appending old rows to the reset
        // list and from advancing totalPage past 2.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        showLoadProgress();
        // Load-more stays off while page 1 is in flight, so the adapter cannot fire loadMore at
        // the same time; both callbacks below turn it back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        // Arguments are page, page size, a fixed id string, a category label and a status filter;
        // loadMore sends the same values apart from the page number.
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .findInvestEducation(
                        String.valueOf(totalPage),
                        String.valueOf(PAGE_SIZE),
                        "8a7df1955c78806e015c7c7152e80000",
                        "热门资讯",
                        "published"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<FindEducationBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure both spinners stop and the list keeps whatever it
                        // showed before.
                        mEducationRefresh.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<FindEducationBean.RowsBean>> moreActivitiesBeanInfo) {
                        int errorCode = moreActivitiesBeanInfo.getErrorCode();
                        hideLoadProgress();
                        mEducationRefresh.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        // A non-zero code only shows a toast, leaving the old list and totalPage
                        // unchanged.
                        if (errorCode == 0){
                            find_education_list = moreActivitiesBeanInfo.getRows();
                            // Null or empty rows show the empty layout and skip setData, so
                            // totalPage stays 1.
                            if ((find_education_list != null)&&(find_education_list.size() > 0)){
                                rl_empty.setVisibility(View.GONE);
                                mRecycleviewHotInf.setVisibility(View.VISIBLE);
                                // true makes setData replace the adapter's contents instead of
                                // appending.
                                setData(true, find_education_list);

                            }else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecycleviewHotInf.setVisibility(View.GONE);

                            }
                        }else {
                            ToastUtils.showLongToast(getActivity(), "热点资讯请求失败");
                        }
                    }
                }));
    }

    /**
     * Builds the single adapter that refresh and loadMore share for the fragment's lifetime.
     */
    private void initAdapter() {
        myRecyclerAdapter = new FindEducationRecyclerViewAdpter(R.layout.find_education_item);
        mRecycleviewHotInf.setAdapter(myRecyclerAdapter);

        //动画不只在第一次加载时播放
        myRecyclerAdapter.isFirstOnly(false);
        //设置加载动画
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Copies the tapped row's content, title, origin, publish time, count, summary, thumbnail
        // and oid into extras for the web-view screen.
        myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {

            FindEducationBean.RowsBean item = (FindEducationBean.RowsBean) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
            intent.putExtra("content", item.getContent());
            intent.putExtra("title", "热门资讯");
            intent.putExtra("type", "findNews");
            intent.putExtra("newsTitle", item.getTitle());
            intent.putExtra("from", item.getOrigin());
            intent.putExtra("time", item.getPublishTime());
            // The count is turned into a string by concatenating it with an empty string.
            intent.putExtra("see",""+item.getCount());
            intent.putExtra("shareSummary", item.getSummary());
            intent.putExtra("thumbnailUrl", item.getThumbnailUrl());
            intent.putExtra("oid", item.getOid());
            startActivity(intent);
        });

        // The adapter calls this when the user reaches the end of the list while load-more is
        // enabled.
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());

    }

    /**
     * Requests page totalPage. If no page has been stored yet, for example because the first
     * refresh came back empty, totalPage is still 1 and the rows replace the list.
     */
    private void loadMore() {
        mLoadMoreSubscription = HttpUtil.getInstance()
                .getHttpService()
                .findInvestEducation(
                        String.valueOf(totalPage),
                        String.valueOf(PAGE_SIZE),
                        "8a7df1955c78806e015c7c7152e80000",
                        "热门资讯",
                        "published"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<FindEducationBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mEducationRefresh.setRefreshing(false);
                        // The failed attempt leaves totalPage unchanged, so a retry asks for the
                        // same page again.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<FindEducationBean.RowsBean>> moreActivitiesBeanInfo) {
                        int errorCode = moreActivitiesBeanInfo.getErrorCode();
                        String errorMessage = moreActivitiesBeanInfo.getErrorMessage();
                        mEducationRefresh.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0){
                            List<FindEducationBean.RowsBean> rows = moreActivitiesBeanInfo.getRows();
                            boolean isRefresh = totalPage == 1;
                            setData(isRefresh,rows);
                        }else {
                            // A non-zero code is treated like a failed load-more and shows the
                            // server's message.
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    /**
     * b means the rows replace the list, otherwise non-empty rows are appended. totalPage advances
     * even when rows is null or empty.
     */
    private void setData(boolean b, List rows) {
        totalPage ++;
        int size = rows ==null?0:rows.size();
        if (b){
            myRecyclerAdapter.setNewData(rows);
        }else {
            if (size > 0){
                myRecyclerAdapter.addData(rows);
            }
        }
        // With PAGE_SIZE 10, a page of 7 rows is taken as the last page and ends load-more, while
        // 10 rows call loadMoreComplete so that scrolling may fetch the next page. An exact 10-row
        // final page therefore costs one extra empty request.
        if (size < PAGE_SIZE){
            // Passing b hides the end-of-list footer after a short refresh and shows it after a
            // short load-more.
            myRecyclerAdapter.loadMoreEnd(b);
        }else{
            myRecyclerAdapter.loadMoreComplete();
        }
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text, with the navigation bar set to the whites colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.whites)//设置虚拟按键的颜色
                .init();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Pull-to-refresh always discards the loaded pages and starts again from page 1.
     */
    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public int getLayout() {
        // The layout must contain the three ids bound above.
        return R.layout.layout_hotinf_fragment;
    }
}
