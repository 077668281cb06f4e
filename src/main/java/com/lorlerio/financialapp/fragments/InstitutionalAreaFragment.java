/*
 * Shows the cooperating institutions as a four-column grid from a single request made when
 * loadData runs. initInstitutionArea fetches the list on the io scheduler and handles the reply on
 * the main thread. A reply with rows fills the grid, and a reply with no rows shows the empty
 * layout. Tapping a cell opens WebViewCommonActivity with a URL built from that row.
 * InstitutionalAreaFragment_ViewBinding assigns the recyclerView and mEmptyLayout fields.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.adapters.InsitutionAreaRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.InstitutionalAreaBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InstitutionalAreaFragment extends BaseLazyFragment{

    /**
     * Bundle key that newInstance stores the tab title under.
     */
    private static final String TAB_TITLE = "tabTitle";
    /**
     * Package-private so that InstitutionalAreaFragment_ViewBinding, in the same package, can
     * assign it directly.
     */
    RecyclerView recyclerView;
    private static final int PAGE_SIZE = 10;
    /**
     * Page number sent with the request. This class never changes it, so the request asks for page
     * 1.
     */
    int totalPage = 1;
    /**
     * Reloaded from StoreService on each cell tap.
     */
    private UserBean mUser;
    RelativeLayout mEmptyLayout;

    public InstitutionalAreaFragment() {
    }

    /**
     * The title goes into the arguments bundle, which the framework keeps when it re-creates the
     * fragment; a constructor argument would be lost.
     */
    public static InstitutionalAreaFragment newInstance(String title){
        InstitutionalAreaFragment fragment = new InstitutionalAreaFragment();
        Bundle args = new Bundle();
        args.putString(TAB_TITLE,title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.layout_institution_area_fragment;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void loadData() {
        initInstitutionArea();
    }

    //获取合作机构列表
    private void initInstitutionArea() {
        // Both onNext and onError hide this indicator, so a reply or a failure always clears it.
        showLoadProgress();
        // Adding the request to mCompositeSubscription means it is unsubscribed along with that
        // composite. The network call runs on the io scheduler, and the callbacks run on the main
        // thread, where views may be touched.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getCooperationOrganizations("'enable','androidEnable'",totalPage, PAGE_SIZE,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<InstitutionalAreaBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        // On a network failure the grid and the empty layout keep whatever state
                        // they had.
                        ToastUtils.showLongToast(mContext,"网络出错了");

                    }

                    @Override
                    public void onNext(BaseHttpResult<List<InstitutionalAreaBean.RowsBean>> result) {
                        // A non-zero errorCode means the server refused the call. Its errorMessage
                        // is shown as a toast, and the views are left unchanged.
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        hideLoadProgress();
                        if (errorCode == 0){
                            List<InstitutionalAreaBean.RowsBean> rows = result.getRows();

                            // A null or empty row list shows the empty layout in place of the
                            // grid.
                            if (rows != null && rows.size() > 0){
                                mEmptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // The layout manager and adapter are built anew for each
                                // successful reply, with four cells per row.
                                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));

                                InsitutionAreaRecyclerViewAdpter adpter = new InsitutionAreaRecyclerViewAdpter(R.layout.product_item,rows);
                                recyclerView.setAdapter(adpter);
                                adpter.setOnItemClickListener((adapter, view, position) -> {
                                    // The row is read back from the adapter by position, so it
                                    // matches the cell that was tapped.
                                    InstitutionalAreaBean.RowsBean institutionBean = ((InsitutionAreaRecyclerViewAdpter) adapter).getItem(position);
                                    mUser = StoreService.getInstance().getUserInfo();

                                    Intent intent = new Intent(getActivity(),WebViewCommonActivity.class);
                                    intent.putExtra("title","机构专区");
                                    // For example, linkUrl L, oid 42 and name N give
                                    // L?cid=42&from=N, with the name appended exactly as it is.
                                    intent.putExtra("productUrl",institutionBean.getLinkUrl() + "?cid=" + institutionBean.getOid() + "&from=" + institutionBean.getName());

                                    intent.putExtra("type","product");
                                    startActivity(intent);

                                });

                            }else {
                                mEmptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }else {
                            ToastUtils.showLongToast(mContext,errorMessage);
                        }

                    }
                }));

    }


}
