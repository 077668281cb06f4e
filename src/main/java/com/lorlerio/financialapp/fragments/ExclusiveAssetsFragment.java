/*
 * Lists the user's transactions, filtered by order type, in response to AllTransactionEvent
 * messages on the RxBus. loadData sets up the list and subscribes. Each event maps its page tag to
 * an orderType array and calls refresh, so no request is sent until an event arrives. refresh
 * picks the account type from the stored user, requests the trade list, and then either replaces
 * the adapter's data or shows the empty-state view.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.AllTransactionEvent;
import com.lorlerio.financialapp.adapters.ExlusiveRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseFragment;
import com.lorlerio.financialapp.beans.TradeListBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExclusiveAssetsFragment extends BaseFragment {
    RecyclerView mRecyclerView;
    private static String TITLE = "title";
    private UserBean mUser;
    RelativeLayout rl_empty;
    private ExlusiveRecyclerViewAdpter myRecyclerAdapter;

    /**
     * The order types sent with each request. It starts as the same one-element array that the
     * "全部" and "交易类型" tags restore.
     */
    private String[] orderType = {""};

    public static ExclusiveAssetsFragment newInstance(String title) {
        ExclusiveAssetsFragment fragment = new ExclusiveAssetsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_exlusive_fragment;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        initAdapter();
        startInit();
    }

    private void startInit() {
        mCompositeSubscription.add(RxBus.getInstance().toObservable(AllTransactionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A tag that matches none of the branches leaves orderType as it was, but
                    // refresh still runs.
                    String pageTag = event.getPageTag();
                    if (pageTag.equals("全部") || pageTag.equals("交易类型")) {
                        orderType = new String[]{""};
                    } else if (pageTag.equals("申购")) {
                        orderType = new String[]{"invest"};
                    } else if (pageTag.equals("赎回")) {
                        // The "赎回" tag covers six order types in a single request.
                        orderType = new String[]{"normalRedeem", "clearRedeem", "expGoldRedeem", "cash", "rateIncrease", "periodCash"};
                    } else if (pageTag.equals("退款")) {
                        orderType = new String[]{"cashFailed"};
                    }
                    refresh();
                }));
    }

    @Override
    public void initImmersionBar() {
        // Overrides without calling super, setting dark status-bar text and a navigation bar in
        // the whites colour resource.
        ImmersionBar.with(this).
                statusBarDarkFont(true, 0.2f).
                navigationBarColor(R.color.whites).
                init();
    }

    private void refresh() {
        mUser = StoreService.getInstance().getUserInfo();
        // Defaults to "ORGAN" in upper case. Only an exact "PERSONAL" or "ORGAN" investor type
        // becomes "person" or "organ", so a null or any other type is sent as "ORGAN".
        String accounType = "ORGAN";
        if (mUser.getInvestorType() != null) {
            if (mUser.getInvestorType().equals("PERSONAL")) {
                accounType = "person";
            } else if (mUser.getInvestorType().equals("ORGAN")) {
                accounType = "organ";
            }
        }
        showLoadProgress();
        // orderType is read when this call is built, so an event that arrives during the request
        // only affects the next refresh.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().tradeList(accounType, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TradeListBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(List<TradeListBean> datas) {
                        hideLoadProgress();
                        // No error code is checked here. Any non-empty list replaces the adapter's
                        // data through setNewData, and a null or empty one hides the list behind
                        // rl_empty.
                        if (datas != null && datas.size() > 0) {
                            rl_empty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            myRecyclerAdapter.setNewData(datas);
                        } else {
                            rl_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    private void initAdapter() {
        myRecyclerAdapter = new ExlusiveRecyclerViewAdpter(R.layout.all_transaction_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        // Rows fade in with the alpha-in animation each time they are shown, not only the first
        // time.
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

}
