/*
 * Lists the rows returned by getInvitedMoney in a vertical RecyclerView, loaded by one request.
 * loadData builds the adapter over mList and then fetches the data. The response arrives on the
 * main thread. On success, mList is cleared, refilled with the returned rows and the adapter is
 * notified. Network failures only show a toast, and non-zero error codes are dropped without a
 * message.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.InviteMoneyAdapter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.BeanInvitedMoney;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvitedMoneyFragment extends BaseLazyFragment {


    @BindView(R.id.rv_money)
    RecyclerView rv_money;

    LinearLayoutManager layoutManager;
    InviteMoneyAdapter inviteMoneyAdapter;

    private int PAGE = 1;
    /**
     * Page 1 with Integer.MAX_VALUE rows requests every record in one response, so there is no
     * load-more here.
     */
    private int ROWS = Integer.MAX_VALUE;
    private List<BeanInvitedMoney.RowsBean> mList = new ArrayList<>();

    @Override
    public void loadData() {
        initAdapter();
        // The adapter has to exist before the request starts, since onNext calls
        // inviteMoneyAdapter.notifyDataSetChanged.
        initGetMoneyData();
    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_money.setLayoutManager(layoutManager);

        inviteMoneyAdapter = new InviteMoneyAdapter(R.layout.item_invite_money_list, mList);
        rv_money.setAdapter(inviteMoneyAdapter);
    }

    private void initGetMoneyData() {
        // Work runs on the io scheduler and results come back on the main thread. The subscription
        // is registered with the base fragment's mCompositeSubscription.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getInvitedMoney(PAGE, ROWS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BeanInvitedMoney>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BeanInvitedMoney beanInvitedMoney) {
                        int errorCode = beanInvitedMoney.getErrorCode();
                        // Any other error code leaves mList and the screen unchanged.
                        if (errorCode == 0) {
                            mList.clear();
                            mList.addAll(beanInvitedMoney.getRows());
                            inviteMoneyAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_invited_money;
    }

    @Override
    public void initViews(View view) {

    }
}
