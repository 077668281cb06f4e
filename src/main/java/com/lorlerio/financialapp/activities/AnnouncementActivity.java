/*
 * Shows a paged list of announcements with pull-to-refresh and load-more, and opens a tapped item
 * in WebViewCommonActivity. refresh asks for page 1 and either replaces the adapter data or shows
 * the empty view. loadMore asks for the page held in totalPage and appends it. Both go through
 * setData, which advances totalPage and uses the page size to decide whether more pages remain.
 * The two requests share totalPage and the adapter, so refresh cancels any pending load-more
 * first, and load-more stays off while a refresh is in flight.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.AnnouncementRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.AnnouncementBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Descripition : 系统公告
 */
public class AnnouncementActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    Toolbar mToolbar;
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;


    /**
     * Holds the number of the next page to request, not a page count: refresh resets it to 1 and
     * every setData call adds one, so it is 2 after a first page arrives.
     */
    int totalPage = 1;
    /**
     * Holds rows from the latest successful refresh only; load-more pages go to the adapter, not
     * here.
     */
    private List<AnnouncementBean.RowsBean> announcementList;

    private AnnouncementRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Kept apart from the composite so refresh can cancel just the pending load-more request.
     */
    private Subscription mLoadMoreSubscription;

    /**
     * 每页条数
     */
    private static final int PAGE_SIZE = 10;



    @Override
    public int getLayoutId() {
        return R.layout.layout_announcement_activity;
    }

    @Override
    public void initData() {
        setToolBar();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        // The adapter must exist before refresh runs, because refresh calls setEnableLoadMore on
        // it.
        initAdapter();
        refresh();


    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initViews() {
        mRefreshLayout.setOnRefreshListener(this);
        // The spinner cycles through the colors of the plus_colors array resource.
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    private void refresh() {
        // Cancelling a pending load-more first stops an older page from being appended after the
        // list has been replaced.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        showLoadProgress();
        // Load-more stays off until this request ends in onNext or onError, so the footer cannot
        // start a second request for the same pages.
        myRecyclerAdapter.setEnableLoadMore(false);
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getNotices(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "8a7df1955c78806e015c7c7152e80000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<AnnouncementBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the shown list stays and totalPage stays 1, so a later
                        // load-more asks for page 1 again; setData then sees totalPage == 1 and
                        // replaces the data instead of appending.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(AnnouncementActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<AnnouncementBean.RowsBean>> listBaseHttpResult) {
                        int errorCode = listBaseHttpResult.getErrorCode();
                        String errorMessage = listBaseHttpResult.getErrorMessage();
                        // The spinner and load-more are reset before the error code is checked, so
                        // a server error still leaves the list usable.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if (errorCode == 0){
                            //成功
                            announcementList = listBaseHttpResult.getRows();
                            // An empty or null first page shows the empty view without calling
                            // setData, so totalPage stays 1 and the adapter keeps the rows it
                            // already held.
                            if (announcementList != null && announcementList.size() > 0) {
                                //有数据
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, announcementList);
                            } else {
                                //数据为空
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            //其他判断
                            ToastUtils.showLongToast(AnnouncementActivity.this, errorMessage);
                        }
                    }
                }));
    }

    private void initAdapter() {
        myRecyclerAdapter = new AnnouncementRecyclerViewAdpter(R.layout.announcement_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // false makes the fade-in run every time an item comes on screen, not only on its first
        // appearance.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        //加载更多
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());

        myRecyclerAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The position indexes the adapter's data, so the extras come from the tapped row, and
            // type tags the page as an announcement.
            AnnouncementBean.RowsBean item = ((AnnouncementRecyclerViewAdpter) adapter).getItem(i);
            Intent intent = new Intent(AnnouncementActivity.this, WebViewCommonActivity.class);
            intent.putExtra("mesLinkHtml", item.getLinkHtml());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("mesLinkUrl", item.getLinkUrl());
            intent.putExtra("type", "announcement");

            startActivity(intent);
        });
    }

    /**
     * isRefresh true replaces the adapter data and false appends to it. A page shorter than
     * PAGE_SIZE ends loading: with size 10, 7 rows end it. Exactly 10 rows keep load-more on, so a
     * following empty page ends it.
     */
    private void setData(boolean isRefresh, List data) {
        // Advanced even for an empty page: a refresh moves it from 1 to 2, so the first load-more
        // asks for page 2, and its success moves it to 3.
        totalPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            // isRefresh is passed on, so a short first page ends loading with different end-view
            // handling than a short later page.
            myRecyclerAdapter.loadMoreEnd(isRefresh);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }

    private void loadMore() {
        // Same service call as refresh, with the current totalPage as the page number and the same
        // fixed third argument.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().getNotices(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "8a7df1955c78806e015c7c7152e80000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<AnnouncementBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // totalPage is left unchanged on failure, so a retry asks for the same
                        // page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(AnnouncementActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<AnnouncementBean.RowsBean>> listBaseHttpResult) {
                        int errorCode = listBaseHttpResult.getErrorCode();
                        String errorMessage = listBaseHttpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);

                        hideLoadProgress();
                        if (errorCode == 0){
                            //成功
                            List<AnnouncementBean.RowsBean> rows = listBaseHttpResult.getRows();
                            // totalPage == 1 only while no refresh has succeeded; then the page
                            // replaces the adapter data, otherwise it is appended.
                            setData(totalPage == 1, rows);
                        } else {
                            //其他判断
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(AnnouncementActivity.this, errorMessage);
                        }
                    }
                });
        // Tracked alongside the refresh requests as well as in mLoadMoreSubscription.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }
    @Override
    public void onRefresh() {
        // A swipe takes the same path as the first load, including resetting totalPage to 1.
        refresh();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar keeps mToolbar clear of the status bar, and status-bar text is made dark, with
        // 0.2f as the fallback darkening alpha.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }
}
