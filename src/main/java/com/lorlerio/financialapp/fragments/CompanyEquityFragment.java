/*
 * Shows a one-time list of company equity entries fetched from the server, with an empty-state
 * layout when none come back. The base lazy fragment calls initViews to set a vertical layout
 * manager, and loadData then starts the request, whose subscription is kept in the shared
 * composite. A successful reply builds a new adapter with a header row, and tapping a row opens
 * the asset-details screen for that company.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AssetDetailsActivity;
import com.lorlerio.financialapp.adapters.EquityRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.CompanyEquityBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import butterknife.BindView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyEquityFragment extends BaseLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @Override
    public void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }
    @Override
    public void loadData() {
        showRecycleview();
    }

    private void showRecycleview () {
        // The request runs on the io scheduler and results arrive on the main thread, because the
        // callbacks below change views.
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .companys()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CompanyEquityBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Progress is hidden in both callbacks, and onCompleted does nothing, so a
                        // failed request only shows a network-error toast and leaves the views as
                        // they were.
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(),"网络出错了");
                    }
                    @Override
                    public void onNext(CompanyEquityBean companyEquityBean) {
                        hideLoadProgress();
                        int errorCode = companyEquityBean.getErrorCode();
                        // An errorCode of 0 means success; any other value shows the server's
                        // message, or a fixed system-update notice when that message is null.
                        if(errorCode==0){
                            // A null or empty content list switches to the empty layout instead of
                            // the list.
                            if(companyEquityBean.getResps().getContent()!=null&&companyEquityBean.getResps().getContent().size()>0){
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                // A fresh adapter and header are created on each successful reply,
                                // replacing whatever adapter the list held before.
                                final EquityRecyclerViewAdpter myRecyclerAdapter = new EquityRecyclerViewAdpter(R.layout.company_list_item, companyEquityBean.getResps().getContent());
                                mRecyclerView.setAdapter(myRecyclerAdapter);
                                View header = View.inflate(getContext(), R.layout.item_company_header, null);
                                myRecyclerAdapter.addHeaderView(header);
                                // With isFirstOnly(false) the alpha-in animation replays every
                                // time a row is bound, not only the first time it appears.
                                myRecyclerAdapter.isFirstOnly(false);
                                myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                                myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    CompanyEquityBean.RespsBean.ContentBean contentBean = ((EquityRecyclerViewAdpter) adapter).getItem(position);
                                    Intent intent = new Intent(getActivity(), AssetDetailsActivity.class);
                                    // Only the company id is passed on, under the companyId key.
                                    intent.putExtra("companyId", contentBean.getCompanyId());
                                    startActivity(intent);
                                });
                            }else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }else {
                            String errorMessage = companyEquityBean.getErrorMessage();
                            if(errorMessage!=null) {
                                ToastUtils.showLongToast(getActivity(), companyEquityBean.getErrorMessage());
                            }else {
                                ToastUtils.showLongToast(getActivity(), "系统更新中.");
                            }
                        }
                    }
                }));
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Sets dark status-bar text and a whites-coloured navigation bar after the base class has
        // done its own bar setup.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_company_equity_fragment;
    }
}
