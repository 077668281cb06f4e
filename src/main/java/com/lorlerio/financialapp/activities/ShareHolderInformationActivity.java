/*
 * Shows a paged list of shareholders for the dataId passed in the intent, with pull-to-refresh and
 * load-more. totalPage is the number of the next page to request. refresh resets it to 1 and loads
 * the first page. Each successful non-empty page passes through setData, which increments it.
 * loadMore requests whatever page totalPage names. An empty placeholder replaces the list when a
 * refresh returns no rows.
 */
package com.lorlerio.financialapp.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.ShareHolderInformationRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.ShareholderBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareHolderInformationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    private ShareHolderInformationRecyclerViewAdpter myRecyclerAdapter;

    private String dataId;

    /**
     * Rows per request; setData compares each response against it to decide whether more pages may
     * exist.
     */
    private static final int PAGE_SIZE = 5;
    /**
     * The next page to fetch, not a page count. For example, a refresh requests page 1 and sets it
     * to 2, then a load-more requests page 2 and sets it to 3.
     */
    int totalPage = 1;//分页起始页 默认为1

    @Override
    public void initData() {
        // Only the toolbar is set here; the list and the first request are set up in initViews.
        setToolBar();
    }
    private void setToolBar(){
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> {
                finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_shareholder_activity;
    }

    @Override
    public void initViews() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));

        // dataId identifies whose shareholders are requested and is sent unchanged with every page
        // request.
        dataId = getIntent().getStringExtra("dataId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before refresh, because refresh calls setEnableLoadMore on it at
        // once.
        initAdapter();
        refresh();
    }

    private void refresh(){
        totalPage=1;
        showLoadProgress();
        myRecyclerAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Requests page 1 with PAGE_SIZE rows. The subscription is kept in mCompositeSubscription.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().mobileStockHolderList(dataId, String.valueOf(totalPage), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<ShareholderBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops and load-more is enabled again; the current
                        // rows stay on screen.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(ShareHolderInformationActivity.this,"网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<ShareholderBean.RowsBean>> httpResult) {
                        int code = httpResult.getErrorCode();
                        String msg = httpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if(code==0){
                            List<ShareholderBean.RowsBean> object = httpResult.getRows();
                            // Non-empty rows replace the adapter data through setData. An empty
                            // result only shows the placeholder and skips setData, so totalPage
                            // stays 1.
                            if(object != null && object.size() > 0){
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, object);
                            }else{
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }else{
                            // A non-zero code shows the server's message and leaves the list and
                            // totalPage unchanged.
                            ToastUtils.showLongToast(ShareHolderInformationActivity.this,msg);
                        }
                    }
                }));
    }

    /**
     * Advances totalPage, then replaces the data on refresh or appends non-empty pages otherwise.
     * A short page ends loading: with PAGE_SIZE 5, 3 rows call loadMoreEnd and 5 rows call
     * loadMoreComplete. Null data counts as size 0.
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

    private void initAdapter(){
        myRecyclerAdapter = new ShareHolderInformationRecyclerViewAdpter(R.layout.shareholder_information_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // Row animations play on every bind, not only on a row's first appearance, using an alpha
        // fade-in.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Scrolling to the end triggers loadMore for the page in totalPage.
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * Loads the page named by totalPage and appends it; no progress dialog is shown here, only
     * hidden.
     */
    private void loadMore(){
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().mobileStockHolderList(dataId, String.valueOf(totalPage), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<ShareholderBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // totalPage is not advanced on failure, so a retry asks for the same page
                        // again.
                        myRecyclerAdapter.loadMoreFail();
                        hideLoadProgress();
                        ToastUtils.showLongToast(ShareHolderInformationActivity.this,"网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<ShareholderBean.RowsBean>> httpResult) {
                        int code = httpResult.getErrorCode();
                        String msg = httpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if(code==0){
                            List<ShareholderBean.RowsBean> object = httpResult.getRows();
                            // totalPage is still 1 only after a refresh that came back empty. In
                            // that case this page 1 replaces the adapter data instead of being
                            // appended.
                            boolean isRefresh = totalPage == 1;
                            setData(isRefresh, object);
                        }else{
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(ShareHolderInformationActivity.this,msg);
                        }
                    }
                }));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses the toolbar as the title bar and enables keyboard handling, dark status-bar text
        // and a white navigation bar.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }
}
