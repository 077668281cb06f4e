/*
 * Shows a paged list of account records in a pull-to-refresh list, fetched ten rows per request
 * for a fixed date window and a fixed set of record types. loadData installs the layout manager
 * and adapter, then calls refresh, which resets the page counter and fetches page one. When the
 * user scrolls to the end, the adapter calls loadMore for the next page. Both paths hand their
 * rows to setData, which advances totalPage and tells the adapter whether more pages may follow.
 * refresh and loadMore share totalPage, the date bounds and the type array, so refresh must run
 * before any loadMore.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.AllRecordingRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.AllRecordingBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllRecordingFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key under which newInstance stores the title argument.
     */
    private static String TITLE = "title";
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private static final int PAGE_SIZE = 10;
    /**
     * Number of the next page to request. refresh sets it to 1 and each setData call advances it
     * by one, so it is 2 once a full first page has loaded.
     */
    int totalPage = 1;
    private UserBean mUser;
    private AllRecordingRecyclerViewAdpter myRecyclerAdapter;
    private List<AllRecordingBean.RowsBean>allRecordingList;
    /**
     * These bounds and the type list are built in refresh and reused unchanged by every loadMore,
     * so later pages query the same window as the first.
     */
    private String orderTimeBegin;
    private String orderTimeEnd;
    private String[] strings;
    /**
     * Kept in its own field so refresh can cancel a load-more that is still in flight before it
     * resets totalPage.
     */
    private Subscription mLoadMoreSubscription;

    public static AllRecordingFragment newInstance(String title) {
        AllRecordingFragment fragment = new AllRecordingFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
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

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        initAdapter();

        refresh();
    }
    private void refresh() {
        // Cancelling first stops a late answer for a later page from appending rows or bumping
        // totalPage after the reset to page one.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;

        mUser = StoreService.getInstance().getUserInfo();
        //定义一个loading
        showLoadProgress();
        // Load-more stays off until page one answers, with success or error, so no next-page
        // request overlaps the refresh.
        myRecyclerAdapter.setEnableLoadMore(false);

        // The query window spans one year back to one year ahead. For tomorrow's year Y, month M and
        // day D it is "(Y-1)-M-D 00:00:00" to "(Y+1)-M-D 23:59:59", with a tomorrow of 29 February
        // taken as the 28th, since neither of those years has a 29th. Calendar.MONTH counts from 0,
        // hence the +1, and no part is zero-padded.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_MONTH, 1);
        int year = instance.get(Calendar.YEAR);
        int startYear = year-1;
        int endYear = year+1;
        instance.add(Calendar.YEAR, -1);
        int month = instance.get(Calendar.MONTH)+1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        orderTimeBegin = startYear+"-"+month+"-"+day+" 00:00:00";
        orderTimeEnd = endYear+"-"+month+"-"+day+" 23:59:59";
        strings = new String[]{"deposit","belowDeposit"
                ,"withdraw","offsetPositive","offsetNegative","redEnvelope","tPositive","lPositive"};
        Observable<BaseHttpResult<List<AllRecordingBean.RowsBean>>> observable = HttpUtil.getInstance().getHttpService()
                .allRechargeWithdrawRecording(String.valueOf(totalPage), String.valueOf(PAGE_SIZE),orderTimeBegin,orderTimeEnd,strings);

        // The request runs on the IO scheduler and its callbacks run on the main thread, where the
        // views are touched.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseHttpResult<List<AllRecordingBean.RowsBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mRefreshLayout.setRefreshing(false);
                // On failure load-more is switched back on and the rows already shown stay as they
                // were.
                myRecyclerAdapter.setEnableLoadMore(true);
                hideLoadProgress();
                ToastUtils.showLongToast(mContext, "网络出错了");
            }

            @Override
            public void onNext(BaseHttpResult<List<AllRecordingBean.RowsBean>> items) {

                int code = items.getErrorCode();
                String msg = items.getErrorMessage();
                mRefreshLayout.setRefreshing(false);
                myRecyclerAdapter.setEnableLoadMore(true); //允许加载更多
                //关闭loading
                hideLoadProgress();
                // A nonzero error code shows the server's message and leaves the list unchanged.
                if (code == 0) {
                    allRecordingList = items.getRows();
                    if (allRecordingList != null && allRecordingList.size() > 0) {
                        //重置页面
                        rl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // Page one replaces whatever the adapter held. With 10 rows, setData moves
                        // totalPage to 2 and marks load-more complete. With 4 rows, it ends
                        // load-more.
                        setData(true, allRecordingList);

                    } else {
                        // An empty or null page shows the empty layout, and setData is not called,
                        // so totalPage stays 1.
                        rl_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showLongToast(mContext, msg);
                }
            }
        }));
    }
    private void initAdapter() {
        myRecyclerAdapter = new AllRecordingRecyclerViewAdpter(R.layout.all_recording_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // Rows animate each time they appear, not only on first display.
        myRecyclerAdapter.isFirstOnly(false);
        //第一次加载动画
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }


    private void loadMore() {
        // Asks for page totalPage, which setData has already moved one past the last page loaded.
        Observable<BaseHttpResult<List<AllRecordingBean.RowsBean>>> observable = HttpUtil.getInstance().getHttpService()
                .allRechargeWithdrawRecording(String.valueOf(totalPage), String.valueOf(PAGE_SIZE),orderTimeBegin,orderTimeEnd,strings);

        mLoadMoreSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseHttpResult<List<AllRecordingBean.RowsBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mRefreshLayout.setRefreshing(false);
                // totalPage is untouched here, so a retry asks for the same page again.
                myRecyclerAdapter.loadMoreFail();
                ToastUtils.showLongToast(mContext, "网络出错了");
            }

            @Override
            public void onNext(BaseHttpResult<List<AllRecordingBean.RowsBean>> items) {

                int code = items.getErrorCode();
                String msg = items.getErrorMessage();
                mRefreshLayout.setRefreshing(false);
                hideLoadProgress();
                if (code == 0) {
                    List<AllRecordingBean.RowsBean> mPhones = items.getRows();
                    // After any successful refresh totalPage is at least 2, so this is normally
                    // false and the rows are appended.
                    boolean isRefresh = totalPage == 1; //如果当前页是1说明是刷新
                    setData(isRefresh, mPhones);
                } else {
                    myRecyclerAdapter.loadMoreFail();
                    ToastUtils.showLongToast(getActivity(), msg);
                }
            }
        });
        mCompositeSubscription.add(mLoadMoreSubscription);

    }
    /**
     * Advances totalPage first, then replaces or appends the rows. A null list counts as size 0.
     */
    private void setData(boolean isRefresh, List data) {

        totalPage++; //加载完成这里就自增1
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {//刷新完成
            //第一次进来，直接全部给他数据
            myRecyclerAdapter.setNewData(data);
        } else {
            // An empty later page adds nothing, but it still advances totalPage and ends load-more
            // below.
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // A later page of 3 rows calls loadMoreEnd(false), which leaves the end view showing. A
        // full page of 10 calls loadMoreComplete, so the next scroll to the end loads again.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isRefresh);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.whites).init();
    }

    @Override
    public void onRefresh() {
        // A pull gesture reloads from page one.
        refresh();
    }

    @Override
    public int getLayout() {
        return R.layout.all_recording_fragment;
    }
}
