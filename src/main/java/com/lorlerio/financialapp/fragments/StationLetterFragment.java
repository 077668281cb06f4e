/*
 * Shows the user's station letters in a paged list that can be pulled down to refresh. loadData
 * builds the layout manager and adapter and then calls refresh. refresh resets the page counter,
 * reads the stored user and fetches page 1 through initStationLetter. Later pages come from
 * loadMore, which the adapter calls when the user scrolls near the end. Both requests call
 * messageStationLetter, pass the investor oid only when the investor type is "ORGAN", and pass
 * their rows to setData, which advances totalPage and tells the adapter whether more pages remain.
 * Tapping a row opens StationLetterAndAnnouncementActivity for that letter.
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
import com.lorlerio.financialapp.activities.StationLetterAndAnnouncementActivity;
import com.lorlerio.financialapp.adapters.MessageCenterRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.StationLetterBean;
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

public class StationLetterFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * StationLetterFragment_ViewBinding assigns these three views, so they must stay non-private
     * and keep these names.
     */
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;
    private MessageCenterRecyclerViewAdpter myRecyclerAdapter;
    private static final int PAGE_SIZE = 10;
    private UserBean mUser;
    /**
     * Holds the 1-based number of the next page to request, not a page count. setData increments
     * it after each applied page, and refresh sets it back to 1.
     */
    int totalPage = 1;
    /**
     * Holds only the rows of the last first-page response. loadMore uses a local list of the same
     * name that hides this field.
     */
    private List<StationLetterBean.RowsBean> stationLetterList;
    /**
     * Kept so that refresh can cancel a running load-more request. Otherwise, after totalPage is
     * reset to 1, a late response would be treated as a refresh and would replace the new list.
     */
    private Subscription mLoadMoreSubscription;

    /**
     * Stores the argument under "data4". Nothing in this class reads it back.
     */
    public static StationLetterFragment newInstance(String data) {
        StationLetterFragment fragment = new StationLetterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data4", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_message_fragment;
    }

    @Override
    public void initViews(View view) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    /**
     * initAdapter must run before refresh, because refresh calls setEnableLoadMore on the adapter.
     */
    @Override
    public void loadData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        initAdapter();
        refresh();
    }

    private void initAdapter() {

        myRecyclerAdapter = new MessageCenterRecyclerViewAdpter(R.layout.all_message_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);

        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        myRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast gives typed access to the row. Its oid travels as "mesOid", with
                // "stationLetter" as the type, so the detail screen knows what to load.
                StationLetterBean.RowsBean item = ((MessageCenterRecyclerViewAdpter) adapter).getItem(position);
                Intent intent = new Intent(getActivity(), StationLetterAndAnnouncementActivity.class);
                intent.putExtra("mesOid", item.getOid());
                intent.putExtra("type", "stationLetter");
                startActivity(intent);
            }
        });

    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Requests page totalPage with PAGE_SIZE rows. mUser is set by refresh, so loadMore
        // depends on refresh having run first; loadData guarantees this order.
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService()
                .messageStationLetter(String.valueOf(totalPage), String.valueOf(PAGE_SIZE),
                        "ORGAN".equals(mUser.getInvestorType()) ? mUser.getInvestorOid() : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<StationLetterBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // loadMoreFail leaves the adapter able to retry the same page, because
                        // totalPage is not advanced on failure.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<StationLetterBean.RowsBean>> messageBeanBaseHttpResult) {
                        int errorCode = messageBeanBaseHttpResult.getErrorCode();
                        String errorMsg = messageBeanBaseHttpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<StationLetterBean.RowsBean> stationLetterList = messageBeanBaseHttpResult.getRows();
                            // totalPage is still 1 when page 1 came back empty, so setData is
                            // never called. In that case these rows replace the list instead of
                            // being appended.
                            boolean isRefresh = totalPage == 1;
                            setData(isRefresh, stationLetterList);
                        } else {
                            // A non-zero error code is treated like a network failure: the page
                            // stays unapplied and the message is shown.
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMsg);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);

    }

    /**
     * Cancels any load-more request, restarts at page 1 and rereads the user, so a change of
     * investor type shows on the next pull.
     */
    private void refresh() {
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        // Switched off while page 1 loads so scrolling cannot start a parallel request for the
        // same page. Both callbacks in initStationLetter switch it back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        mUser = StoreService.getInstance().getUserInfo();
        if ("ORGAN".equals(mUser.getInvestorType())) {
            initStationLetter(mUser.getInvestorOid());
        } else {
            initStationLetter(null);
        }
    }

    /**
     * Fetches page 1 and switches between the list and rl_empty based on whether any rows came
     * back.
     */
    private void initStationLetter(String mInvestorOid) {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .messageStationLetter(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), mInvestorOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<StationLetterBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.setRefreshing(false);
                        // Load-more is re-enabled even after a failure, so the adapter's load-more
                        // can still be triggered.
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<StationLetterBean.RowsBean>> messageBeanBaseHttpResult) {
                        int errorCode = messageBeanBaseHttpResult.getErrorCode();
                        String errorMsg = messageBeanBaseHttpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            stationLetterList = messageBeanBaseHttpResult.getRows();
                            // For a null or empty result, setData is skipped. The adapter keeps
                            // its previous items behind the empty view, and totalPage stays at 1.
                            if (stationLetterList != null && stationLetterList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, stationLetterList);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // On a server error only a toast appears, and the views keep their
                            // current visibility.
                            ToastUtils.showLongToast(mContext, errorMsg);
                        }
                    }
                }));
    }

    /**
     * Applies a page and advances the cursor. For example, a refresh returning 10 rows calls
     * setNewData, moves totalPage from 1 to 2 and calls loadMoreComplete. A later page of 4 rows
     * is appended, moves totalPage to 3 and ends load-more. Null data counts as size 0.
     */
    private void setData(boolean isRefresh, List data) {
        totalPage++;
        final int size = (data == null) ? 0 : data.size();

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

    /**
     * Called by the swipe gesture through the listener registered in initViews.
     */
    @Override
    public void onRefresh() {
        refresh();
    }
}
