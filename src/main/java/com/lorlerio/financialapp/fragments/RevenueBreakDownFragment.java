/*
 * Shows a single, non-paged list of revenue breakdown entries for one product. loadData reads the
 * user and the productOid extra from the hosting activity's intent, sets up a vertical list with a
 * divider, and calls refresh. refresh picks the investor type and requests the breakdown on the IO
 * scheduler. On the main thread it then either builds a new adapter from the returned list, shows
 * an error toast, or shows the empty view.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.RevenueBreakDownRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.RevenueBreakDownBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RevenueBreakDownFragment extends BaseLazyFragment {

    private static String TITLE = "title";
    /**
     * Package-private so RevenueBreakDownFragment_ViewBinding can assign them directly.
     */
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;
    private UserBean mUser;
    /**
     * Taken from the activity intent's productOid extra; refresh stops with an error toast when it
     * is null.
     */
    private String productOid;

    public static RevenueBreakDownFragment newInstance(String title) {
        RevenueBreakDownFragment fragment = new RevenueBreakDownFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.revenue_breakdown_layout;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void loadData() {
        mUser = StoreService.getInstance().getUserInfo();
        // A missing extra leaves productOid null, and refresh then returns before any request.
        productOid = getActivity().getIntent().getStringExtra("productOid");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);

        // Draws the recycleview_divider drawable between rows of the vertical list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycleview_divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        initAdapter();
        refresh();
    }

    private void refresh() {
        String type = "person";
        // An investor type of "ORGAN" selects "organ"; anything else, null included, selects
        // "person". mUser must be non-null here.
        if ("ORGAN".equals(mUser.getInvestorType())) {
            type = "organ";
        }
        // Checked before showLoadProgress, so the early return leaves no progress indicator to
        // hide.
        if (productOid == null) {
            ToastUtils.showLongToast(getActivity(), "出错了");
            return;
        }
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().revenueBreakDown(type, productOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<RevenueBreakDownBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(List<RevenueBreakDownBean> RevenueBreakDownBeanList) {
                        hideLoadProgress();
                        // The reply has no wrapper object; its status is read from the first
                        // element, so a null or empty list is handled before that read.
                        if (RevenueBreakDownBeanList != null && RevenueBreakDownBeanList.size() > 0) {
                            int errorCode = RevenueBreakDownBeanList.get(0).getErrorCode();
                            String errorMessage = RevenueBreakDownBeanList.get(0).getErrorMessage();
                            if (errorCode == 0) {

                                // A new adapter is built from each successful reply and set on the
                                // list, replacing any earlier one.
                                RevenueBreakDownRecyclerViewAdpter myRecyclerAdapter = new RevenueBreakDownRecyclerViewAdpter(R.layout.revenue_break_down_list_item,
                                        RevenueBreakDownBeanList);
                                mRecyclerView.setAdapter(myRecyclerAdapter);
                                myRecyclerAdapter.isFirstOnly(false);
                                myRecyclerAdapter.openLoadAnimation(1);

                            } else {
                                // When the server gives no message, a fixed data-updating notice
                                // is shown instead.
                                if (errorMessage != null) {
                                    ToastUtils.showLongToast(getActivity(), errorMessage);
                                } else {
                                    ToastUtils.showLongToast(getActivity(), "数据更新中，请稍后...");
                                }
                            }
                        } else {
                            // A null or empty reply shows the empty-state view and hides the list.
                            rl_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    private void initAdapter() {

    }

}
