/*
 * Lists the invited accounts returned by getInvitedAccount in a vertical RecyclerView, fetched in
 * a single request. loadData first builds the adapter over rowsBeanList and then starts the
 * request. The response is handled on the main thread. On success, rowsBeanList is cleared,
 * refilled with the returned rows and the adapter is told to redraw. On a failed request only a
 * toast is shown, and the list keeps what it had.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.InviteAccountAdapter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.BeanInvitedAccount;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvitedAccountFragment extends BaseLazyFragment {

    @BindView(R.id.rv_account)
    RecyclerView rv_account;

    LinearLayoutManager layoutManager;

    private List<BeanInvitedAccount.RowsBean> rowsBeanList = new ArrayList<>();
    private InviteAccountAdapter inviteAccountAdapter;
    /**
     * Page 1 with Integer.MAX_VALUE rows asks the server for every invited account at once, so
     * this fragment does no paging.
     */
    private int PAGE = 1;
    private int ROWS = Integer.MAX_VALUE;

    @Override
    public void loadData() {
        // initAdapter must run first, because onNext calls inviteAccountAdapter, which is null
        // until then.
        initAdapter();
        initGetAccountData();
    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_account.setLayoutManager(layoutManager);
        inviteAccountAdapter = new InviteAccountAdapter(R.layout.item_invite_account_list, rowsBeanList);
        rv_account.setAdapter(inviteAccountAdapter);
        inviteAccountAdapter.notifyDataSetChanged();
    }

    private void initGetAccountData() {
        // The network call runs on the io scheduler and the callbacks on the main thread, where
        // the list and adapter are touched. The subscription is added to the base fragment's
        // mCompositeSubscription.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getInvitedAccount(PAGE, ROWS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BeanInvitedAccount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BeanInvitedAccount beanInvitedAccount) {
                        int errorCode = beanInvitedAccount.getErrorCode();
                        // A non-zero error code is ignored without any message, and the list keeps
                        // whatever it showed before.
                        if (errorCode == 0) {
                            rowsBeanList.clear();
                            rowsBeanList.addAll(beanInvitedAccount.getRows());
                            inviteAccountAdapter.notifyDataSetChanged();
                        }
                    }
                }));

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_invited_account;
    }

    @Override
    public void initViews(View view) {

    }
}
