/*
 * Shows a pull-to-refresh, paged list of company news items, ten per page, and opens a web-view
 * detail screen when one is tapped. loadData sets up the list and adapter once, then refresh
 * fetches page 1. The adapter's load-more callback fetches later pages through loadMore, and both
 * paths feed setData, which advances totalPage and tells the adapter whether more pages may
 * follow. refresh cancels any pending load-more, so a late page cannot be appended to the newly
 * reset list.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.adapters.CompanyNewsRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.CompanyNewsBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import butterknife.BindView;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyNewsFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Bundle key under which newInstance stores its title argument.
     */
    private static String TITLE = "title";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    private static final int PAGE_SIZE = 10;
    private CompanyNewsRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Next page number to request, counting from 1; setData increments it after each accepted
     * page, e.g. 1 before refresh and 2 once page 1 has been shown.
     */
    int totalPage = 1;
    private List<CompanyNewsBean.ContentBean> stationLetterList;
    /**
     * Held apart from the composite so that refresh can cancel only the in-flight load-more
     * request.
     */
    private Subscription mLoadMoreSubscription;

    public static CompanyNewsFragment newInstance(String param1) {
        CompanyNewsFragment fragment = new CompanyNewsFragment();
        Bundle args = new Bundle();
        args.putString(TITLE,param1);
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
        // The layout manager, divider and adapter are set here, so loadData must run before
        // refresh or loadMore touch myRecyclerAdapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycleview_divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        initAdapter();
        refresh();
    }

    private void refresh() {
        // Cancelling a pending load-more first stops its reply from appending a stale page and
        // incrementing totalPage after the reset.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        showLoadProgress();
        // Load-more stays off until the refresh ends, so reaching the end of the list
        // cannot start a page request while page 1 is in flight.
        myRecyclerAdapter.setEnableLoadMore(false);
        // Asks for page totalPage (1) with PAGE_SIZE rows and the same fixed trailing arguments
        // that loadMore sends.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().noticeList(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),"xwdt", "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<CompanyNewsBean.ContentBean>>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Both callbacks stop the spinner and re-enable load-more, so the list
                        // never stays locked after a failed refresh.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(),"网络出错了");
                    }
                    @Override
                    public void onNext(BaseHttpResult<List<CompanyNewsBean.ContentBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);

                        hideLoadProgress();
                        if(errorCode==0){
                            stationLetterList = result.getContent();
                            // A null or empty first page switches to the empty layout, and the
                            // adapter keeps its previous rows in that case.
                            if(stationLetterList!=null&&stationLetterList.size()>0){
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true,stationLetterList);
                            }else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }else {
                            // A non-zero code only shows the server message; the list and
                            // totalPage are left unchanged.
                            ToastUtils.showLongToast(mContext,errorMessage);
                        }
                    }
                }));
    }

    private void initAdapter() {
        // The adapter starts empty; rows arrive through setNewData or addData in setData.
        myRecyclerAdapter = new CompanyNewsRecyclerViewAdpter(R.layout.find_education_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Fires when the list is scrolled to its end while load-more is enabled.
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());
        myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each item field is passed as its own extra, while title and type are fixed for this
            // list.
            CompanyNewsBean.ContentBean contentBean = ((CompanyNewsRecyclerViewAdpter) adapter).getItem(position);
            Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
            intent.putExtra("title","公司动态");
            intent.putExtra("type","findCompanyNews");
            intent.putExtra("newsTitle",contentBean.getTitle());
            intent.putExtra("from",contentBean.getChannelName());
            intent.putExtra("time",contentBean.getReleaseDate());
            intent.putExtra("see",contentBean.getViewCount());
            intent.putExtra("contId",contentBean.getContId());
            String titleImg = contentBean.getTitleImg();
            intent.putExtra("titleImg",titleImg);
            intent.putExtra("remark",contentBean.getRemark());
            startActivity(intent);
        });
    }

    private void loadMore() {
        // Requests page totalPage, which setData has already advanced, e.g. page 2 after a full
        // first page.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().noticeList(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),"xwdt", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<CompanyNewsBean.ContentBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // loadMoreFail puts the footer into its failed state without advancing
                        // totalPage, so a retry asks for the same page again.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(getActivity(),"网络出错了");
                    }
                    @Override
                    public void onNext(BaseHttpResult<List<CompanyNewsBean.ContentBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if(errorCode==0){
                            List<CompanyNewsBean.ContentBean> rows = result.getContent();
                            // totalPage is at least 2 here unless no page has been accepted yet,
                            // so appending (false) is the normal case; at 1 the rows replace the
                            // list.
                            boolean enable = true;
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
        // Also added to the composite subscription, alongside the refresh requests.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }
    private void setData(boolean isRefrsh, List data) {
        // The page counts as consumed before anything else, even when it came back empty.
        totalPage++;
        // Null data is treated as zero rows.
        final int size = data==null?0:data.size();
        if(isRefrsh){
            myRecyclerAdapter.setNewData(data);
        }else {
            if(size>0)
                myRecyclerAdapter.addData(data);
        }
        // Example with PAGE_SIZE 10: 10 rows call loadMoreComplete, so the next scroll fetches
        // again; 4 rows call loadMoreEnd, which stops further requests, and its flag decides
        // whether the end footer is hidden.
        if(size < PAGE_SIZE){
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isRefrsh);
        }else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }

    @Override
    public void initImmersionBar() {
        // Unlike CompanyEquityFragment, this does not call super.initImmersionBar first.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void onRefresh() {
        // The swipe gesture reuses refresh, resetting to page 1.
        refresh();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_conpanynew_fragment;
    }

    @Override
    public void onClick(View v) {

    }
}
