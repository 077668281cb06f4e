/*
 * Shows the stockDepositList records filtered with the third argument "04" in a paged list with
 * pull-to-refresh and load-more. Apart from that argument it works as MarginAllFragment does.
 * refresh cancels a pending load-more, resets totalPage to 1 and fetches page 1. loadMore fetches
 * page totalPage on the adapter's callback. setData renders each successful page and increments
 * totalPage, so totalPage is the next page to fetch. An empty first page shows rl_empty in place
 * of the list.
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

public class MarginFinalFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Page size for every request, and the count below which setData treats a page as the last.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page number to fetch: 1 until page 1 succeeds, then 2, then 3 after a full page 2.
     */
    int totalPage = 1;
    private MarginRecordRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Held on its own so refresh can cancel only the pending load-more request.
     */
    private Subscription mLoadMoreSubscription;

    private UserBean mUser;
    /**
     * Rows from the latest successful page-1 response, null before the first one.
     */
    private List<MarginRecordBean.RowsBean> allRecordingList;

    private static String TITLE = "title";

    /**
     * Stores title in the fragment's arguments under the TITLE key.
     */
    public static MarginFinalFragment newInstance(String title) {
        MarginFinalFragment fragment = new MarginFinalFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // Swiping down reloads from page 1 through onRefresh. Both response callbacks stop the
        // spinner.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // initAdapter has to run before refresh, which immediately calls setEnableLoadMore on the
        // adapter.
        initAdapter();

        refresh();

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.whites).init();
    }

    private void refresh() {
        if (mLoadMoreSubscription != null) {
            // Stops a pending load-more so its reply cannot add rows to the reloaded list or
            // advance totalPage after the reset.
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        mUser = StoreService.getInstance().getUserInfo();

        showLoadProgress();
        // Load more is disabled until page 1 answers, so a load-more cannot race the reset of
        // totalPage. onNext and onError re-enable it.
        myRecyclerAdapter.setEnableLoadMore(false);

        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .stockDepositList(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "04")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<MarginRecordBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request restores the same state as success (spinner off,
                        // load-more on, progress hidden) and then shows the toast.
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
                        if (errorCode == 0) {
                            allRecordingList = listBaseHttpResult.getRows();
                            // Only a non-empty page 1 goes to setData. Otherwise rl_empty replaces
                            // the list and totalPage stays 1.
                            if (allRecordingList != null && allRecordingList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, allRecordingList);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }

                        } else {
                            // On a non-zero code the server's errorMessage is shown and totalPage
                            // does not change.
                            ToastUtils.showLongToast(mContext, errorMessage);
                        }
                    }

                }));

    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        myRecyclerAdapter = new MarginRecordRecyclerViewAdpter(R.layout.margin_record_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);
        // loadMore is started each time the adapter fires its load-more callback.
        myRecyclerAdapter.setOnLoadMoreListener(() -> loadMore());
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Fetches page totalPage, for example page 2 right after page 1 loaded.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().stockDepositList(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "04")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<MarginRecordBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // totalPage stays the same after a failure, so the next attempt requests
                        // the same page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<MarginRecordBean.RowsBean>> listBaseHttpResult) {
                        int errorCode = listBaseHttpResult.getErrorCode();
                        String errorMessage = listBaseHttpResult.getErrorMessage();

                        mRefreshLayout.setRefreshing(false);

                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<MarginRecordBean.RowsBean> rows = listBaseHttpResult.getRows();

                            // True only if no page has succeeded since the last refresh, as when
                            // page 1 was empty and totalPage stayed 1. Then setData replaces the
                            // adapter data rather than appending.
                            boolean type = totalPage == 1;
                            setData(type, rows);

                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }

                });
        // Registered with mCompositeSubscription as well as kept in mLoadMoreSubscription.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    /*数据加载*/
    private void setData(boolean type, List rows) {
        // Incrementing first counts the page being shown: 10 rows on page 1 leave totalPage at 2
        // for the next loadMore.
        totalPage++;
        // Null rows count as 0, which ends load-more.
        int rowsSize = rows == null ? 0 : rows.size();
        if (type) {
            // type true replaces everything with this page. false appends the rows, and nothing is
            // added for an empty page.
            myRecyclerAdapter.setNewData(rows);
        } else {
            if (rowsSize > 0)
                myRecyclerAdapter.addData(rows);
        }
        // A page shorter than PAGE_SIZE means no more data, so load-more ends. A full page allows
        // another request.
        if (rowsSize < PAGE_SIZE) {
            // type is passed on, so the adapter knows whether the final page was also the first.
            myRecyclerAdapter.loadMoreEnd(type);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // The same reload path as the initial load in loadData.
        refresh();
    }

    @Override
    public int getLayout() {
        return R.layout.all_transaction_fragment;
    }
}
