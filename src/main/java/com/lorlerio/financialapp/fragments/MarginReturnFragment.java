/*
 * Shows a paged list of MarginRecordBean rows in a pull-to-refresh layout with an empty-state
 * view, fetched from stockDepositList with "02" as the third argument where MarginPayFragment
 * passes "01". loadData sets up the layout manager and adapter and calls refresh for page 1. After
 * that, the adapter's load-more callback drives loadMore for later pages. refresh, loadMore and
 * setData share totalPage as the next page number, and setData advances it and decides whether
 * paging stays open.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.MarginRecordRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.MarginRecordBean;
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

public class MarginReturnFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument key used by newInstance for the title.
     */
    private static String TITLE = "title";
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Rows per request. Fewer rows than this in a response ends paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request: 1 after refresh, then raised by one in each setData call, so 2 after
     * the first stored page.
     */
    int totalPage = 1;
    private MarginRecordRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Kept separately so refresh can cancel a pending page request.
     */
    private Subscription mLoadMoreSubscription;
    private List<MarginRecordBean.RowsBean> allRecordingList;
    private UserBean mUser;

    /**
     * Builds the fragment with the title placed in its arguments.
     */
    public static MarginReturnFragment newInstance(String title) {
        MarginReturnFragment fragment = new MarginReturnFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.all_transaction_fragment;
    }

    @Override
    public void initViews(View saveInstanceView) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        // The adapter must exist before refresh, which calls setEnableLoadMore on it.
        initAdapter();
        refresh();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    private void refresh() {
        // Stops a pending loadMore from appending old rows once the list restarts at page 1.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more stays off until the page-1 response or error arrives, so loadMore cannot run
        // while the counter is being reset.
        myRecyclerAdapter.setEnableLoadMore(false);

        Subscriber<BaseHttpResult<List<MarginRecordBean.RowsBean>>> subscriber = new Subscriber<BaseHttpResult<List<MarginRecordBean.RowsBean>>>() {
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
            public void onNext(BaseHttpResult<List<MarginRecordBean.RowsBean>> listBaseHttpResult) {
                int errorCode = listBaseHttpResult.getErrorCode();
                String errorMessage = listBaseHttpResult.getErrorMessage();
                mRefreshLayout.setRefreshing(false);
                myRecyclerAdapter.setEnableLoadMore(true);
                hideLoadProgress();
                // A non-zero error code only shows the server message, and the list stays
                // unchanged.
                if (errorCode == 0) {
                    allRecordingList = listBaseHttpResult.getRows();
                    if (allRecordingList != null && allRecordingList.size() > 0) {
                        rl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        setData(true, allRecordingList);
                    } else {
                        // Empty or null rows show the empty view without calling setData, so
                        // totalPage stays at 1.
                        rl_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showLongToast(mContext, errorMessage);
                }
            }
        };
        // Added to the composite only, so a later refresh does not cancel this request. Results
        // are delivered on the main thread.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().stockDepositList(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "02")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    private void initAdapter() {
        myRecyclerAdapter = new MarginRecordRecyclerViewAdpter(R.layout.margin_record_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);
        // Each load-more trigger fetches the page held in totalPage.
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());
    }

    private void loadMore() {
        Subscriber<BaseHttpResult<List<MarginRecordBean.RowsBean>>> subscriber = new Subscriber<BaseHttpResult<List<MarginRecordBean.RowsBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mRefreshLayout.setRefreshing(false);
                // No setData call here, so totalPage is unchanged and the same page is retried
                // next time.
                myRecyclerAdapter.loadMoreFail();
                ToastUtils.showLongToast(mContext, "网络出错了");
            }

            @Override
            public void onNext(BaseHttpResult<List<MarginRecordBean.RowsBean>> listBaseBean) {
                int errorCode = listBaseBean.getErrorCode();
                String errorMessage = listBaseBean.getErrorMessage();
                mRefreshLayout.setRefreshing(false);
                hideLoadProgress();
                if (errorCode == 0) {
                    List<MarginRecordBean.RowsBean> recordList = listBaseBean.getRows();
                    // True only if no page was stored before, for example after an empty refresh.
                    // The rows then replace the list instead of being appended.
                    boolean isRefresh = totalPage == 1;
                    setData(isRefresh, recordList);
                } else {
                    myRecyclerAdapter.loadMoreFail();
                    ToastUtils.showLongToast(getActivity(), errorMessage);
                }
            }
        };
        // Requests the current totalPage. setData moves it forward once a successful response is
        // handled.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().stockDepositList(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "02")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    private void setData(boolean isRefresh, List data) {
        // The increment happens even when data is null or empty, so a handled page is not
        // requested twice.
        totalPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // For example, 10 rows call loadMoreComplete and paging continues, while 4 rows call
        // loadMoreEnd with isRefresh passed through.
        if (size < PAGE_SIZE) {
            myRecyclerAdapter.loadMoreEnd(isRefresh);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
