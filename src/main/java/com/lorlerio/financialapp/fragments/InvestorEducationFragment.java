/*
 * Lists investor-education articles with pull-to-refresh and paged loading, and a tap opens the
 * article in WebViewCommonActivity. loadData sets up the list and adapter, then calls refresh for
 * page 1. The adapter's load-more listener calls loadMore for later pages. Both feed setData,
 * which advances totalPage and ends or completes the adapter's load-more state. Both requests send
 * the same fixed filter arguments, so every page comes from the same query.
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

public class InvestorEducationFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * These three fields are package-private so that a binding class in this package can assign
     * them.
     */
    SwipeRefreshLayout mEducationRefresh;
    RecyclerView mRecycleviewEducation;
    RelativeLayout rl_empty;

    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request. refresh resets it to 1 and setData increments it, so it reads 2 after
     * page 1 loads.
     */
    int totalPage = 1;

    private FindEducationRecyclerViewAdpter myRecyclerAdapter;
    private static String TITLE = "title";
    /**
     * Holds only the latest page-1 rows; later pages are appended to the adapter directly.
     */
    private List<FindEducationBean.RowsBean> find_education_list;
    /**
     * Kept so that refresh can cancel a pending page request before it resets the counter.
     */
    private Subscription mLoadMoreSubscription;

    public InvestorEducationFragment() {
    }

    /**
     * The title is stored in the arguments bundle, which survives re-creation by the framework.
     */
    public static InvestorEducationFragment newInstance(String title){
        InvestorEducationFragment fragment = new InvestorEducationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE,title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_education_fragment;
    }

    @Override
    public void initViews(View view) {
        mEducationRefresh.setOnRefreshListener(this);
        // Swipes call onRefresh, which runs refresh.
        mEducationRefresh.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));

    }

    @Override
    public void loadData() {

        LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycleviewEducation.setLayoutManager(LinearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycleview_divider));
        mRecycleviewEducation.addItemDecoration(dividerItemDecoration);

        // The adapter must exist before refresh, which disables its load-more.
        initAdapter();
        refresh();

    }

    private void refresh() {
        // Without this cancel, a late reply for an old page could be appended after the new page
        // 1.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        // setData sees this as the first page and replaces the list.
        totalPage = 1;
        showLoadProgress();
        // Load-more is off until page 1 arrives, so a pull-up can't fetch with the reset counter.
        // onNext and onError turn it back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        // The id, category title and "published" status here are repeated in loadMore, so a change
        // must be made in both places.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().findInvestEducation(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),"8a7df1955c78806e015c7c7152e80000","投资者教育","published")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<FindEducationBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure stops the spinner and turns load-more back on, so the user
                        // can try again.
                        mEducationRefresh.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(),"网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<FindEducationBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        // These run before errorCode is checked, so any reply clears the loading
                        // state.
                        hideLoadProgress();
                        mEducationRefresh.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        if(errorCode == 0){
                            find_education_list = result.getRows();
                            // With no rows the empty layout is shown; the adapter keeps its old
                            // rows hidden and totalPage stays 1.
                            if (find_education_list != null && find_education_list.size()>0){
                                rl_empty.setVisibility(View.GONE);
                                mRecycleviewEducation.setVisibility(View.VISIBLE);
                                setData(true,find_education_list);
                            }else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecycleviewEducation.setVisibility(View.GONE);
                            }
                        }else {
                            // A server error shows a fixed message here, while loadMore shows the
                            // server's errorMessage.
                            ToastUtils.showLongToast(getActivity(),"投资者教育请求失败");
                        }
                    }
                }));

    }

    private void initAdapter() {
        // Created empty; setData supplies the rows.
        myRecyclerAdapter = new FindEducationRecyclerViewAdpter(R.layout.find_education_item);
        mRecycleviewEducation.setAdapter(myRecyclerAdapter);
        // Makes the load animation play each time an item appears, not only the first time.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);

        //item的点击事件
        myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindEducationBean.RowsBean rowsBean = ((FindEducationRecyclerViewAdpter) adapter).getItem(position);

            Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
            intent.putExtra("content",rowsBean.getContent());
            intent.putExtra("title","投资者教育");
            intent.putExtra("type","findNews");

            intent.putExtra("newsTitle",rowsBean.getTitle());
            intent.putExtra("from",rowsBean.getOrigin());
            intent.putExtra("time",rowsBean.getPublishTime());
            // The count is turned into text by string concatenation before it is stored as an
            // extra.
            intent.putExtra("see",""+rowsBean.getCount());
            intent.putExtra("shareSummary",rowsBean.getSummary());
            intent.putExtra("thumbnailUrl",rowsBean.getThumbnailUrl());

            intent.putExtra("oid",rowsBean.getOid());

            startActivity(intent);

        });

        //上拉加载
        BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener  = () -> loadMore();
        myRecyclerAdapter.setOnLoadMoreListener(requestLoadMoreListener);

    }

    private void loadMore() {
        // Asks for the page in totalPage, for example page 2 right after page 1 has loaded.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().findInvestEducation(String.valueOf(totalPage),String.valueOf(PAGE_SIZE),"8a7df1955c78806e015c7c7152e80000","投资者教育","published")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<FindEducationBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mEducationRefresh.setRefreshing(false);
                        // Marks the load as failed without advancing totalPage, so a retry asks
                        // for the same page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(getActivity(),"网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<FindEducationBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mEducationRefresh.setRefreshing(false);

                        hideLoadProgress();

                        if (errorCode == 0){
                            List<FindEducationBean.RowsBean> list = result.getRows();

                            // True only when nothing has loaded since the last refresh, for
                            // example after an empty page-1 reply left the counter at 1.
                            Boolean isFirstPage = (totalPage == 1);
                            setData(isFirstPage, list);

                        }else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(),errorMessage);
                        }



                    }
                });
        // Added to the composite as well, so it is unsubscribed along with the fragment's other
        // requests.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    //加载分页数据
    private void setData(boolean isFirstPage, List list) {
        // Advances even when the page is empty; the size check below then ends load-more.
        totalPage++;
        // A null list counts as zero rows and adds nothing.
        int size = (list == null) ? 0 : list.size();
        if (isFirstPage) {
            myRecyclerAdapter.setNewData(list);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(list);
            }
        }

        // With 7 rows loading ends. With exactly 10 rows loadMoreComplete allows one more request,
        // which may return empty and end it then.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isFirstPage);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }

    }


    //状态栏 导航栏
    @Override
    public void initImmersionBar() {
        // Dark status-bar text with 0.2 as the status bar alpha, and a navigation bar coloured
        // R.color.whites.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.whites)
                .init();

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onRefresh() {
        refresh();
    }
}
