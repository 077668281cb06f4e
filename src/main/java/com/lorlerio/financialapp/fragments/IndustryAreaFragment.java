/*
 * Fetches a single page of cooperating organisations, filtered by a fixed status list and type
 * code, and shows them in a four-column grid or, when there are none, in an empty layout. There is
 * no paging: totalPage is never changed, so the request always asks for page 1 with up to
 * PAGE_SIZE rows. A tap on a tile goes to one of two screens depending on the tile's name.
 * Failures show a toast and leave the views as they were.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.activities.WineAssetsActivity;
import com.lorlerio.financialapp.adapters.InsitutionAreaRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.InstitutionalAreaBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 行业资产
 */

public class IndustryAreaFragment extends BaseLazyFragment{
    /**
     * Bundle key under which newInstance stores the tab title.
     */
    private static final String TAB_TITLE = "tabTitle";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout mEmptyLayout;
    private static final int PAGE_SIZE = 10;
    /**
     * Stays 1 here, so only the first 10 rows can ever appear.
     */
    int totalPage = 1;
    /**
     * Packs the tab title into the argument bundle.
     */
    public static IndustryAreaFragment newInstance(String s) {
        IndustryAreaFragment fragment = new IndustryAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAB_TITLE, s);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void loadData() {
        initIndustryArea();

    }

    /**
     * Makes one request, shows progress until either callback runs, and builds the grid only on
     * success.
     */
    private void initIndustryArea() {
        showLoadProgress();
        // Arguments are a quoted, comma-separated status list, the page, the page size and a type
        // code.
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .getCooperationOrganizations("'enable','androidEnable'", totalPage, PAGE_SIZE,"03")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<InstitutionalAreaBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        // Toasts through mContext rather than the activity.
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<InstitutionalAreaBean.RowsBean>> listBaseHttpResult) {
                        int errorCode = listBaseHttpResult.getErrorCode();
                        String errorMessage = listBaseHttpResult.getErrorMessage();
                        hideLoadProgress();
                        if (errorCode == 0){
                            List<InstitutionalAreaBean.RowsBean> listRowsBeanList = listBaseHttpResult.getRows();
                            if (listRowsBeanList != null && listRowsBeanList.size() > 0){
                                mEmptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Four tiles per row.
                                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
                                // A new adapter is built from each successful response's rows.
                                InsitutionAreaRecyclerViewAdpter adpter = new InsitutionAreaRecyclerViewAdpter(R.layout.institution_product_item, listRowsBeanList);
                                recyclerView.setAdapter(adpter);
                                adpter.setOnItemClickListener((adapter, view, position) -> {
                                    InstitutionalAreaBean.RowsBean listRowsBean = (InstitutionalAreaBean.RowsBean)adapter.getItem(position);
                                    // These four names open their linkUrl in WebViewCommonActivity
                                    // with type "cyzq". Any other name, including null, opens
                                    // WineAssetsActivity with the item's name, oid and type.
                                    if (listRowsBean.getName() != null && (listRowsBean.getName().equals("互链时空") || listRowsBean.getName().equals("共享座椅") || listRowsBean.getName().equals("车位资产") || listRowsBean.getName().equals("车辆资产"))){
                                        Intent intent = new Intent(getActivity(), WebViewCommonActivity.class);
                                        intent.putExtra("title", (listRowsBean.getName()==null?"":listRowsBean.getName()));
                                        intent.putExtra("content", listRowsBean.getLinkUrl());
                                        intent.putExtra("type","cyzq");
                                        getActivity().startActivity(intent);

                                    }else {
                                        Intent intent = new Intent(getActivity(), WineAssetsActivity.class);
                                        // A null name becomes an empty title.
                                        intent.putExtra("title", (listRowsBean.getName()==null?"":listRowsBean.getName()));
                                        intent.putExtra("oid",listRowsBean.getOid());
                                        // The row's own type is passed through unchanged to the
                                        // assets screen.
                                        intent.putExtra("type",listRowsBean.getType());
                                        startActivity(intent);

                                    }
                                });
                            }else {
                                mEmptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                        }else {
                            // Shows the server's message for a non-zero code.
                            ToastUtils.showLongToast(mContext, errorMessage);
                        }
                    }
                }));
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public int getLayout() {
        // The layout must contain both bound ids.
        return R.layout.layout_cyzq_area_fragment;
    }
}
