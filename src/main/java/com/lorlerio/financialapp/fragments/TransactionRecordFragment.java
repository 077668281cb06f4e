/*
 * Lists the transactions of one product. When a child view in a row is tapped, it fetches that
 * transaction's voucher and opens it as a PDF. loadData reads the stored user and the host
 * activity's "productOid" extra, adds a divider to the list, then calls refresh. refresh queries
 * exclusiveAssetsTransactionRecord as "organ" or "person". The reply is a plain list whose first
 * element carries the error code, and each successful reply builds a new adapter. A tapped row's
 * order code goes as investorFlowNo to investorVoucher, whose result code picks a toast, a
 * maintenance dialog or WhactPDFActivity.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.WhactPDFActivity;
import com.lorlerio.financialapp.adapters.TransactionRecordRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.TransactionRecordBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 交易记录
 */
public class TransactionRecordFragment extends BaseLazyFragment {
    /**
     * Argument key used by newInstance. This class never reads the argument back.
     */
    private static String TITLE = "title";
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;
    private UserBean mUser;
    /**
     * Read from the host activity's intent, not from the fragment arguments.
     */
    private String productOid;

    @Override
    public int getLayout() {
        return R.layout.transaction_record_fragment;
    }

    @Override
    public void initViews(View view) {

    }

    public static TransactionRecordFragment newInstance(String data) {
        TransactionRecordFragment fragment = new TransactionRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        mUser = StoreService.getInstance().getUserInfo();
        // If the extra is absent, productOid is null and refresh stops with a toast.
        productOid = getActivity().getIntent().getStringExtra("productOid");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycleview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        refresh();
    }


    /**
     * Maps the investor type to the lowercase value this endpoint expects; any type other than
     * "ORGAN" becomes "person". The productOid check returns before showLoadProgress, so no
     * progress indicator is left showing.
     */
    private void refresh() {
        String investorType = null;
        if ("ORGAN".equals(mUser.getInvestorType())) {
            investorType = "organ";
        } else {
            investorType = "person";
        }
        if (TextUtils.isEmpty(productOid)) {
            ToastUtils.showLongToast(getActivity(), "出错了");
            return;
        }

        showLoadProgress();
        //查询交易记录
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .exclusiveAssetsTransactionRecord(investorType, productOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TransactionRecordBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(List<TransactionRecordBean> transactionRecordBeans) {
                        hideLoadProgress();
                        if (transactionRecordBeans != null && transactionRecordBeans.size() > 0) {
                            // The list doubles as the status carrier: only its first element's
                            // error code and message are checked.
                            int errorCode = transactionRecordBeans.get(0).getErrorCode();
                            String errorMsg = transactionRecordBeans.get(0).getErrorMessage();
                            if (errorCode == 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);

                                // A new adapter, with its click listener, is created on every
                                // successful response instead of updating an existing one.
                                TransactionRecordRecyclerViewAdpter adpter = new TransactionRecordRecyclerViewAdpter(R.layout.transaction_record_list_item, transactionRecordBeans);
                                mRecyclerView.setAdapter(adpter);
                                adpter.isFirstOnly(false);
                                adpter.openLoadAnimation(1);
                                // Rows without an order code show a toast and make no voucher
                                // request.
                                adpter.setOnItemChildClickListener((adapter, view, position) -> {
                                    TransactionRecordBean item = ((TransactionRecordRecyclerViewAdpter) adapter).getItem(position);
                                    if (item.getOrderCode() != null) {
                                        initAdapter(item.getOrderCode());
                                    } else {
                                        ToastUtils.showLongToast(getActivity(), "investorFlowNo为空");
                                    }
                                });
                            } else {
                                // Falls back to a fixed message when the server returns a non-zero
                                // code with no text.
                                if (errorMsg != null) {
                                    ToastUtils.showLongToast(getActivity(), errorMsg);
                                } else {
                                    ToastUtils.showLongToast(getActivity(), "数据更新中，请稍后...");
                                }
                            }
                        } else {
                            // A null or empty list shows rl_empty and hides the list.
                            rl_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * Requests the voucher for one transaction. The JSON body carries the order code as
     * investorFlowNo, and the result is handled by error code.
     */
    private void initAdapter(String orderCode) {
        showLoadProgress();
        JSONObject object = new JSONObject();
        try {
            object.put("investorFlowNo", orderCode);
        } catch (JSONException e) {
            // The exception is only printed; the request is still sent with whatever the object
            // holds.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .investorVoucher(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult result) {
                        int errorCode = result.getErrorCode();
                        hideLoadProgress();
                        // 40004 shows the maintenance dialog and any other non-zero code shows the
                        // server message. Only 0 opens the PDF viewer with the returned
                        // download URL.
                        if (errorCode != 0 && errorCode != 40004) {
                            ToastUtils.showLongToast(getActivity(), result.getErrorMessage());
                        } else if (errorCode == 40004) {
                            showTipsDialog("系统升级维护中");
                        } else {
                            Intent mIntent = new Intent(getActivity(), WhactPDFActivity.class);
                            mIntent.putExtra("instructionUrl", result.getFileDownLoadUrl());
                            mIntent.putExtra("title", "一般债权资产转让登记凭证");
                            startActivity(mIntent);
                        }
                    }
                }));
    }
}
