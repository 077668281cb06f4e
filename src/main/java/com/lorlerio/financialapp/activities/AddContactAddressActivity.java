/*
 * Lists the user's shipping addresses in a pull-to-refresh RecyclerView and opens a separate
 * screen to add one. Views are assigned by AddContactAddressActivity_ViewBinding. initViews and
 * initData configure the refresh layout, list and adapter, and refresh() loads the data. refresh()
 * runs on every onResume and on every swipe, so the list also reloads after the user returns from
 * the add screen. A load either fills the adapter or, when the server returns no rows, hides the
 * list behind rl_empty.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.AddressListAdapter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.AddressListBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:通讯录寄送地址
 */
public class AddContactAddressActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * These four are set by AddContactAddressActivity_ViewBinding and are null before binding and
     * after unbind().
     */
    Toolbar mToolbar;
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;
    private AddressListAdapter myRecyclerAdapter;
    private UserBean mUser;

    @Override
    public void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // 添加分割线
        DividerItemDecoration divider = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        // The divider draws R.drawable.recycleview_divider between rows in place of the default
        // divider drawable.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.recycleview_divider);
        divider.setDrawable(drawable);
        mRecyclerView.addItemDecoration(divider);
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //发送HTTP请求，获取地址
        refresh();
    }

    /**
     * Shared by onResume and onRefresh, and each call adds a new subscription to
     * mCompositeSubscription. The request runs on the io scheduler and the callbacks on the main
     * thread, so the callbacks may touch views.
     */
    private void refresh() {
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .findUserlocationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<AddressListBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both the blocking progress and the swipe spinner are stopped; otherwise
                        // a pull-to-refresh that fails would keep spinning.
                        hideLoadProgress();
                        mRefreshLayout.setRefreshing(false);
                        ToastUtils.showLongToast(AddContactAddressActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<AddressListBean.RowsBean>> mBaseHttpResult) {
                        int errorCode = mBaseHttpResult.getErrorCode();
                        String errorMessage = mBaseHttpResult.getErrorMessage();
                        // Both indicators stop before the error code is checked, so every server
                        // response ends them, success or not.
                        hideLoadProgress();
                        mRefreshLayout.setRefreshing(false);
                        if (errorCode == 0) {
                            List<AddressListBean.RowsBean> rowsBeanList_active = mBaseHttpResult.getRows();
                            // A null or empty list counts as no addresses: rl_empty is shown and
                            // the list hidden. The adapter is left unchanged, and the next
                            // non-empty load replaces its rows through setNewData.
                            if (rowsBeanList_active != null && rowsBeanList_active.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                myRecyclerAdapter.setNewData(rowsBeanList_active);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // On a non-zero code, the list and empty view keep whatever state the
                            // previous load left. A message appears only if the server sent one.
                            if (errorMessage != null) {
                                ToastUtils.showLongToast(AddContactAddressActivity.this, errorMessage);
                            }
                        }
                    }
                }));

    }

    private void initAdapter() {
        // Created once from initData. Later loads reuse this adapter and swap its data rather than
        // building a new one.
        myRecyclerAdapter = new AddressListAdapter(R.layout.address_list_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);
        //设置动画效果
        myRecyclerAdapter.openLoadAnimation(1);
    }

    @Override
    public void initViews() {
        setToolBar();
        // The activity is its own refresh listener, so a swipe calls onRefresh, which calls
        // refresh().
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_addcontactaddress_activity;
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The navigation icon closes this screen.
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar, and keyboardEnable(true) lets the layout
        // adjust when the soft keyboard opens. statusBarDarkFont(true, 0.2f) asks for dark status
        // icons, with 0.2 as the status bar alpha on devices that cannot show dark icons.
        ImmersionBar.with(this).
                titleBar(mToolbar).keyboardEnable(true).
                statusBarDarkFont(true, 0.2f).
                navigationBarColor(R.color.whites).
                init();
    }

    @Override
    public void onRefresh() {
        refresh();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the add button is handled. The add screen is started without waiting for a
            // result, and onResume refreshes the list when the user comes back.
            case R.id.tv_submit_application:
                //添加地址
                Intent intent = new Intent(AddContactAddressActivity.this, AddContactAddressOidActivity.class);
                startActivity(intent);
                break;
        }

    }
}
