/*
 * Shows a product's dividend records for the signed-in user. loadData reads the user from
 * StoreService and the product id from the hosting activity's intent, sets up the list with a
 * divider, then calls refresh. refresh requests the records from the HTTP service on an IO thread
 * and handles the reply on the main thread. A successful reply installs a new adapter holding the
 * returned list, and an empty or null reply swaps the list for the empty-state view.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.DividendRecordRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.DividendRecordBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DividendRecordFragment extends BaseLazyFragment{

    RecyclerView mRecyclerView;
    private static String TITLE = "title";
    private UserBean mUser;
    RelativeLayout rl_empty;
    private String productOid;

    /**
     * Builds the fragment with the given title placed in its arguments bundle under the TITLE key.
     */
    public static DividendRecordFragment newInstance(String title) {
        DividendRecordFragment fragment = new DividendRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.dividend_record_fragment;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void loadData() {
        mUser = StoreService.getInstance().getUserInfo();
        // Read from the hosting activity's intent, and null when that intent has no "productOid"
        // extra.
        productOid = getActivity().getIntent().getStringExtra("productOid");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycleview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        initAdapter();
        refresh();
    }

    private void refresh() {
        String accounType;
        // Only "ORGAN" maps to "organ"; every other investor type, null included, is sent as
        // "person".
        if ("ORGAN".equals(mUser.getInvestorType())) {
            accounType = "organ";
        } else {
            accounType = "person";
        }
        // Checked before showLoadProgress, so with no product id only a toast appears and no
        // request is sent.
        if (productOid == null) {
            ToastUtils.showLongToast(getActivity(), "出错了");
            return;
        }
        showLoadProgress();
        // The subscription goes into the inherited mCompositeSubscription. The third argument is
        // always the fixed value "repayment".
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().dividendRecord(accounType, productOid,"repayment")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DividendRecordBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(List<DividendRecordBean> datas) {
                        hideLoadProgress();
                        // The error code and message come on the first element of the list, so a
                        // non-empty reply is checked through datas.get(0) before the list is
                        // shown.
                        if (datas != null && datas.size() > 0) {
                            int errCode = datas.get(0).getErrorCode();
                            String errorMessage = datas.get(0).getErrorMessage();
                            if (errCode == 0) {
                                // A new adapter is built on every successful refresh and replaces
                                // whatever the list showed before. isFirstOnly(false) makes the
                                // alpha-in animation play each time a row is shown, not only the
                                // first time.
                                DividendRecordRecyclerViewAdpter myRecyclerAdapter = new DividendRecordRecyclerViewAdpter(R.layout.dividend_record_list_item, datas);
                                mRecyclerView.setAdapter(myRecyclerAdapter);
                                myRecyclerAdapter.isFirstOnly(false);
                                myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                            } else {
                                // A non-zero code shows the server's message, or a fixed fallback
                                // message when the server sent none.
                                if (errorMessage != null) {
                                    ToastUtils.showLongToast(getActivity(), errorMessage);
                                } else {
                                    ToastUtils.showLongToast(getActivity(), "数据更新中，请稍后...");
                                }
                            }
                        } else {
                            rl_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    private void initAdapter() {

    }

}
