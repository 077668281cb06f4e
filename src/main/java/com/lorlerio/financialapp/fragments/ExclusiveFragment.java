/*
 * Shows the current user's holdings as a one-column list with a header row, or an empty-state
 * panel when there are none. After the base lazy fragment calls loadData, the stored user's
 * investor type picks the request parameter. The hold list is then fetched on the IO scheduler and
 * delivered on the main thread. The result either fills a fresh adapter or switches to the empty
 * panel. Tapping a row opens the assets detail screen for that product, and the request
 * subscription is added to the mCompositeSubscription held by the base class.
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
import com.lorlerio.financialapp.activities.ExclusiveAssetsDetailsActivity;
import com.lorlerio.financialapp.adapters.HoldRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.HoldListBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import butterknife.BindView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExclusiveFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Read again from StoreService on each load, so a change to the stored user takes effect the
     * next time data loads.
     */
    private UserBean mUser;

    @Override
    public int getLayout() {
        return R.layout.layout_assent_exlusive_fragment;
    }

    @Override
    public void initImmersionBar() {
        // Keeps the base class's immersion setup, then changes it to dark status-bar text and a
        // white navigation bar.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites).init();
    }


    @Override
    public void initViews(View view) {
        //设置RecyclerView的排列方式
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public void loadData() {
        showRecycleview();
    }

    private void showRecycleview() {
        mUser = StoreService.getInstance().getUserInfo();

        String user;
        // Only an investor type exactly equal to "ORGAN" requests the "organ" list; any other
        // value, including null, falls back to "person".
        if ("ORGAN".equals(mUser.getInvestorType())) {
            user = "organ";
        } else {
            user = "person";
        }
        // The subscription goes into the collection the base class holds rather than being kept in
        // a field of this class.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .investorHoldList(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<HoldListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the progress indicator is hidden; the visibility of the
                        // list and the empty panel stays as it was.
                        hideLoadProgress();
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(List<HoldListBean> list) {
                        hideLoadProgress();
                        // A null or zero-length list counts as empty and shows rl_empty in place
                        // of the list.
                        if (list != null && list.size() > 0) {
                            rl_empty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            // A new adapter is built on every successful response, so the header,
                            // animation and click listener are set up again each time.
                            HoldRecyclerViewAdpter myRecyclerAdapter = new HoldRecyclerViewAdpter(R.layout.hold_list_item, list);
                            mRecyclerView.setAdapter(myRecyclerAdapter);
                            //item头布局
                            View headerView = View.inflate(getContext(), R.layout.item_asset_header, null);
                            myRecyclerAdapter.addHeaderView(headerView);
                            //列表加载动画
                            myRecyclerAdapter.isFirstOnly(false);
                            myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                            //item的点击事件
                            myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
                                HoldListBean issue = ((HoldRecyclerViewAdpter) adapter).getItem(position);
                                Intent intent = new Intent(getActivity(), ExclusiveAssetsDetailsActivity.class);
                                intent.putExtra("productName", issue.getProductName());
                                intent.putExtra("productOid", issue.getProductOid());
                                startActivity(intent);
                            });
                        } else {
                            rl_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }

                    }
                }));
    }

}
