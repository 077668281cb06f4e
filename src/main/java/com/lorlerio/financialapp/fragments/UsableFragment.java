/*
 * Shows a paged, pull-to-refresh list of coupons requested with status "notUsed" and lets the user
 * claim one by tapping it. loadData builds the RecyclerView and adapter, then calls refresh, which
 * requests page 1 and replaces the list. The adapter's load-more callback calls loadMore, which
 * requests the page held in totalPage and appends it. Both paths go through setData, which
 * advances totalPage and tells the adapter whether more pages can follow. A tap checks the stored
 * user for a payment password and then a bank card, opening the matching setup screen if one is
 * missing, and otherwise sends the claim request for that row.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.SettingTransactionPasswordActivity;
import com.lorlerio.financialapp.activities.VerifiedActivity;
import com.lorlerio.financialapp.adapters.CarCenterRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.CarCenterBean;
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

public class UsableFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Bundle key for the title argument; this class only writes it, in newInstance.
     */
    private static String TITLE = "title";
    /**
     * Sent as the page size on every request, and compared with the returned row count to decide
     * whether another page may exist.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Despite its name, this is the number of the next page to request. refresh resets it to 1 and
     * each setData call adds one, so after a refresh stores page 1 it is 2 and the next loadMore
     * asks for page 2.
     */
    int totalPage = 1;
    /**
     * Read again from StoreService on every tap, so setup finished in another screen is seen on
     * the next tap.
     */
    UserBean mUser;
    private CarCenterRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Holds only the rows of the latest refresh; loadMore does not update it.
     */
    private List<CarCenterBean.RowsBean> stationLetterList;
    /**
     * Kept apart from the composite subscription so refresh can cancel an in-flight page request
     * on its own.
     */
    private Subscription mLoadMoreSubscription;

    /**
     * The title goes into the fragment arguments, which Android restores when it recreates the
     * fragment.
     */
    public static UsableFragment newInstance(String title) {
        UsableFragment taboneFragment = new UsableFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        taboneFragment.setArguments(bundle);
        return taboneFragment;
    }

    @Override
    public void initViews(View view) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public void loadData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initAdapter();
        refresh();
    }
    private void refresh() {
        // Cancels a pending next-page request, so a late response can't append rows to the fresh
        // list or raise totalPage after the reset below.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        // Load-more stays off while page 1 is loading, so reaching the bottom can't start a second
        // request at the same time.
        myRecyclerAdapter.setEnableLoadMore(false);
        showLoadProgress();
        // Runs the request on the io scheduler and delivers results on the main thread, where the
        // views below can be changed.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().myallcoupon(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "8a0be5f759083aa001590b12100c004a",
                "notUsed").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<CarCenterBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner, load-more and progress are restored, and the
                        // rows already shown stay as they were.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CarCenterBean.RowsBean>> result) {
                        int error = result.getErrorCode();
                        String msg = result.getErrorMessage();
                        // These three UI resets run before the error code is checked, so they
                        // happen for success and server errors alike.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        if (error == 0) {
                            stationLetterList = result.getRows();
                            // A null or empty page shows rl_empty and hides the list; setData is
                            // not called, so totalPage stays 1.
                            if(stationLetterList != null && stationLetterList.size() > 0){
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, stationLetterList);
                            }else{
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-zero error code only shows the server's message; the list is
                            // left unchanged.
                            ToastUtils.showLongToast(mContext, msg);
                        }
                    }
                }));
    }

    private void initAdapter(){
        // Coupon rows use the car_usable_item layout, the same one UsedFragment uses.
        myRecyclerAdapter = new CarCenterRecyclerViewAdpter(R.layout.car_usable_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // Rows fade in, and isFirstOnly(false) lets the animation run again when a row is bound a
        // second time.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter calls this when the list reaches its end while load-more is enabled.
        myRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Checks run in a fixed order: payment password first, then bank card. A claim is sent
            // only when both are present.
            mUser = StoreService.getInstance().getUserInfo();
            if(!mUser.isPaypwd()) {
                ToastUtils.showLongToast(getActivity(), "请先设置支付密码");
                getActivity().startActivity(new Intent(getActivity(), SettingTransactionPasswordActivity.class));
            }else if(mUser.getBankCardNum() == null){
                ToastUtils.showLongToast(getActivity(), "请先绑卡");
                getActivity().startActivity(new Intent(getActivity(), VerifiedActivity.class));
            }else{
                // The row is read from the adapter passed to the listener at the tapped position.
                CarCenterBean.RowsBean couponModel = ((CarCenterRecyclerViewAdpter)adapter).getItem(position);
                receiveCoupon(couponModel);
            }
        });
    }
    /**
     * Sends a claim for one coupon id. Success shows a dialog, and the list is not reloaded
     * afterwards.
     */
    private void receiveCoupon(CarCenterBean.RowsBean couponModel){
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().receiveredenvelope(couponModel.getCouponId(), "8a0be5f759083aa001590b12100c004a")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult result) {
                        int error = result.getErrorCode();
                        String msg = result.getErrorMessage();
                        hideLoadProgress();
                        // 0 means claimed; 502 and 404 get a generic retry toast; any other code
                        // shows the server message, or nothing if it is null.
                        if (error == 0) {
                            showTipsDialog("红包领取成功，请在余额中查看");
                        } else if(error== 502||error ==404) {
                            ToastUtils.showLongToast(mContext, "请求错误，请稍后重试");
                        }else{
                            if(msg != null) ToastUtils.showLongToast(mContext, msg);
                        }
                    }
                }));
    }
    /**
     * Applies one page and advances totalPage, even when the page is null or empty. For example, a
     * refresh with 10 rows replaces the list, sets totalPage to 2 and calls loadMoreComplete. A
     * later page of 4 rows is appended, sets totalPage to 3 and ends loading, because 4 <
     * PAGE_SIZE.
     */
    private void setData(boolean isRefresh, List data) {
        totalPage++;
        // This list passes type "0" to the adapter; UsedFragment passes "1".
        myRecyclerAdapter.setType("0");
        // A null page counts as zero rows, so it is treated as the last page.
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

    /**
     * Requests the page in totalPage without showing the load progress. The subscription is stored
     * so refresh can cancel it.
     */
    private void loadMore(){
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().myallcoupon(String.valueOf(totalPage), String.valueOf(PAGE_SIZE), "8a0be5f759083aa001590b12100c004a",
                "notUsed").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<CarCenterBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // loadMoreFail leaves totalPage as it was, so a retry asks for the same
                        // page again.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<CarCenterBean.RowsBean>> result) {
                        int error = result.getErrorCode();
                        String msg = result.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (error == 0) {
                            List<CarCenterBean.RowsBean> data = result.getRows();
                            // totalPage is still 1 only if no refresh stored rows, for example
                            // after an empty first page, so that page replaces the list instead of
                            // being appended.
                            setData(totalPage==1, data);
                        } else {
                            // A server error is handled like a network failure, so the same page
                            // can be requested again.
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), msg);
                        }
                    }
                });
        // Also added to the composite subscription held by the base fragment.
        mCompositeSubscription.add(mLoadMoreSubscription);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public int getLayout() {
        return R.layout.usable_fragment;
    }
}
