/*
 * Shows a paged list of holdings from businessHoldingList, with pull-to-refresh and load-more;
 * tapping a row opens ShareHolderInformationActivity for that row. loadData builds the adapter and
 * then calls refresh, which requests page 1 and replaces the list. loadMore requests page
 * totalPage and appends it. Both go through setData, which advances totalPage by one for each page
 * received and tells the adapter whether more pages may follow. refresh cancels a pending loadMore
 * through mLoadMoreSubscription before it resets the counter.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import butterknife.BindView;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *持有
 */
public class BusinessHoldingFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Rows per request; a page with fewer rows than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 5;
    private BusinessHoldingRecyclerViewAdpter myRecyclerAdapter;
    private UserBean mUser;
    /**
     * One-based index of the next page to request. refresh resets it to 1 and each setData call
     * adds 1, so after the first page loadMore asks for page 2.
     */
    int totalPage = 1;
    private Subscription mLoadMoreSubscription;

    public static BusinessHoldingFragment newInstance(String string) {
        BusinessHoldingFragment fragment = new BusinessHoldingFragment();
        Bundle args = new Bundle();
        args.putString("data4", string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View viewRoot) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        // The adapter must be created before refresh runs, because refresh switches off its
        // load-more and then fills it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initAdapter();
        refresh();

    }

    @Override
    public int getLayout() {
        return R.layout.business_holding_fragment;
    }

    private void refresh() {
        // Cancels a pending load-more, so a page fetched before this reset cannot be appended
        // after it.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        myRecyclerAdapter.setEnableLoadMore(false);
        // Asks for page 1 with PAGE_SIZE rows; the first two arguments are the same fixed values
        // that loadMore sends.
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
                        // Load-more is switched back on after a failure too. totalPage stays 1, so
                        // the next load-more fetches page 1 and replaces the list.
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }
                    @Override
                    public void onNext(BaseHttpResult<List<BusinessHoldingBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<BusinessHoldingBean.RowsBean> financingList = result.getRows();
                            // An empty first page shows the empty view and skips setData, leaving
                            // totalPage at 1 and the adapter's previous rows behind the hidden
                            // list.
                            if (financingList != null && financingList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, financingList);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showLongToast(mContext, errorMessage);
                        }
                    }
                }));
    }

    private void setData(boolean isRefresh, List data) {
        // Counted before the size check, so an empty or null page still advances the page number.
        totalPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // With PAGE_SIZE 5, a page of 5 rows calls loadMoreComplete and allows another request. A
        // page of 3 rows, or 0 from a null list, ends paging. isRefresh is passed as loadMoreEnd's
        // flag, so an end on the first page is shown differently from one reached after appending.
        if (size < PAGE_SIZE) {
            myRecyclerAdapter.loadMoreEnd(isRefresh);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        myRecyclerAdapter = new BusinessHoldingRecyclerViewAdpter(R.layout.business_holding_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//单独设置动画效果
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());
        // Reads the row at the tapped position from the adapter and passes its oid to the next
        // screen as the dataId extra.
        myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusinessHoldingBean.RowsBean item = ((BusinessHoldingRecyclerViewAdpter) adapter).getItem(position);
            Intent intent = new Intent(getActivity(), ShareHolderInformationActivity.class);
            intent.putExtra("dataId", item.getOid());
            startActivity(intent);

        });
    }

    private void loadMore() {
        // Requests page totalPage. The subscription is kept so that refresh can cancel it, and it
        // is also added to mCompositeSubscription.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().businessHoldingList("2", "investor", String.valueOf(totalPage), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<BusinessHoldingBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        // totalPage is unchanged on failure, so a retry asks for the same page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<BusinessHoldingBean.RowsBean>> result) {
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<BusinessHoldingBean.RowsBean> financingList = result.getRows();
                            // totalPage is still 1 only if no first page has been applied, and
                            // then this page replaces the list rather than being appended.
                            setData(totalPage == 1 ? true : false, financingList);
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
