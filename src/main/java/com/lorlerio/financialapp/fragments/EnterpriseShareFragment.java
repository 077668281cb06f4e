/*
 * Shows a paged list of business holdings with pull-to-refresh, load-more paging and a header row,
 * and tapping a row opens ShareHolderInformationActivity. refresh resets paging and asks the HTTP
 * service for page 1, while loadMore asks for the page held in totalPage. Both pass successful
 * rows to setData, which replaces or appends them and advances totalPage. The adapter must exist
 * before refresh runs, and loadData ensures this by calling initAdapter first. Requests run on an
 * IO thread and their callbacks on the main thread.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.ShareHolderInformationActivity;
import com.lorlerio.financialapp.adapters.BusinessHoldingRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.BusinessHoldingBean;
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

public class EnterpriseShareFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;

    private BusinessHoldingRecyclerViewAdpter myRecyclerAdapter;
    private UserBean mUser;

    /**
     * Rows per request. A reply shorter than this marks the end of the data.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The number of the next page to request, not a total. It is 1 before the first page arrives,
     * then one more than the last page added. For example, after page 1 returns 10 rows it is 2,
     * so loadMore asks for page 2.
     */
    int totalPage = 1;
    /**
     * Kept apart from the composite so that refresh can cancel an in-flight load-more by itself.
     */
    private Subscription mLoadMoreSubscription;


    @Override
    public int getLayout() {
        return R.layout.layout_enterpriseshare_fragment;
    }

    @Override
    public void initViews(View view) {
        // Pull-to-refresh calls onRefresh, which runs refresh again. The spinner colours come from
        // the plus_colors array resource.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // initAdapter must run before refresh, because refresh calls setEnableLoadMore on the
        // adapter.
        initAdapter();
        refresh();
    }

    private void refresh() {
        // Cancels a pending load-more so its page cannot be appended after the list has been reset
        // to page 1.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more stays off while the refresh runs, so a scroll cannot fire loadMore while the
        // page count is being reset. onNext and onError turn it back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        // The first two arguments are fixed. The page and page size go as strings, here "1" and
        // "10".
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().businessHoldingList("2", "investor", String.valueOf(totalPage), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<BusinessHoldingBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<BusinessHoldingBean.RowsBean>> baseHttpResult) {
                        int errCode = baseHttpResult.getErrorCode();
                        String errorMessage = baseHttpResult.getErrorMessage();
                        // The spinner, load-more and progress indicator are reset before the error
                        // code is checked, so a server error does not leave them stuck.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if (errCode == 0) {
                            final List<BusinessHoldingBean.RowsBean> list = baseHttpResult.getRows();
                            if (list != null && list.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, list);
                            } else {
                                // An empty page 1 shows the empty-state view. setData is skipped,
                                // so totalPage stays 1.
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // On a non-zero code the list keeps what it showed before the refresh.
                            ToastUtils.showLongToast(mContext, errorMessage);
                        }
                    }
                }));
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * Advances totalPage even for a short or empty page, then either replaces the list (refresh)
     * or appends to it. Example: a load-more for page 2 that returns 3 rows appends them and sets
     * totalPage to 3. Since 3 < 10 it calls loadMoreEnd(false), so the adapter stops asking for
     * more. A page of 10 rows would call loadMoreComplete and keep paging. A null list counts as
     * size 0.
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

    private void initAdapter() {
        myRecyclerAdapter = new BusinessHoldingRecyclerViewAdpter(R.layout.business_holding_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        View header = View.inflate(getContext(), R.layout.item_enterprise_header, null);
        myRecyclerAdapter.addHeaderView(header);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());
        // Opens the holder details screen and passes the tapped row's oid as the "dataId" extra.
        myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusinessHoldingBean.RowsBean bsiness = ((BusinessHoldingRecyclerViewAdpter) adapter).getItem(position);
            Intent intent = new Intent(getActivity(), ShareHolderInformationActivity.class);
            intent.putExtra("dataId", bsiness.getOid());
            startActivity(intent);
        });
    }

    /**
     * Requests the page number held in totalPage. The subscription is also kept in
     * mLoadMoreSubscription so the next refresh can cancel it.
     */
    private void loadMore() {
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().businessHoldingList("2", "investor", String.valueOf(totalPage), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<BusinessHoldingBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Marks this load-more as failed. totalPage has not moved, so the next
                        // attempt asks for the same page.
                        hideLoadProgress();
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<BusinessHoldingBean.RowsBean>> baseHttpResult) {
                        int errCode = baseHttpResult.getErrorCode();
                        String errorMessage = baseHttpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errCode == 0) {
                            final List<BusinessHoldingBean.RowsBean> datas = baseHttpResult.getRows();
                            // True only while totalPage is still 1. In that case the rows replace
                            // the list instead of being appended to it.
                            boolean isRefresh = totalPage == 1;
                            setData(isRefresh, datas);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Adds dark status-bar text and a navigation bar in the whites colour resource on top of
        // the base class setup.
        ImmersionBar.with(this).
                statusBarColorTransformEnable(false).
                statusBarDarkFont(true, 0.2f).
                navigationBarColor(R.color.whites).
                init();
    }

}
