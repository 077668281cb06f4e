/*
 * Shows the invite ranking. initData sets the toolbar, then attaches a vertical RecyclerView whose
 * adapter reads mList, then requests the rank list. The request runs on the io scheduler and
 * delivers its result on the main thread. When errorCode is 0, the returned rows replace mList's
 * contents and the adapter is refreshed. A failed request only shows a toast.
 */
package com.lorlerio.financialapp.activities.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.InviteRankListAdapter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.BeanRankList;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @descname 邀请排名 界面
 */
public class InvitedRankListActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_rank)
    RecyclerView rv_rank;


    private InviteRankListAdapter inviteRankListAdapter;
    /**
     * The adapter receives this exact list, so updates are made in place with clear and addAll.
     * Reassigning the field would leave the adapter showing the old list.
     */
    private List<BeanRankList.RowsBean> mList = new ArrayList<>();
    LinearLayoutManager layoutManager;
    @Override
    public void initData() {
        setToolBar();
        initAdapter();
        getData();
    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_rank.setLayoutManager(layoutManager);
        inviteRankListAdapter = new InviteRankListAdapter(R.layout.item_rank_list, mList);
        rv_rank.setAdapter(inviteRankListAdapter);
        // The list is still empty at this point; rows arrive later in onNext.
        inviteRankListAdapter.notifyDataSetChanged();
    }

    private void getData() {
        // The subscription is kept in mCompositeSubscription together with the activity's other
        // subscriptions.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .getRankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BeanRankList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(InvitedRankListActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BeanRankList beanRankList) {
                        // A nonzero errorCode leaves the current list as it is and shows no
                        // message.
                        if (beanRankList.getErrorCode() == 0) {
                            mList.clear();
                            mList.addAll(beanRankList.getRows());
                            inviteRankListAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)             //解决状态栏和布局重叠问题，任选其一
                .keyboardEnable(true)   //设置软件盘弹出时，是否布局会被顶上去true了
                .statusBarDarkFont(true, 0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                // 如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public int getLayoutId() {
        // The layout must provide the toolbar and rv_rank ids that the binding looks up.
        return R.layout.activity_invited_rank_lisit;
    }
}
