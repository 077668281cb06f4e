/*
 * Shows the investor's traded records as a paged list with pull-to-refresh, fetched from the HTTP
 * service. loadData builds the adapter first and then sends three requests: two that read a button
 * setting and a bidding address into fields and hand them to the adapter, and a first-page
 * request. refresh and loadMore share totalPage as the number of the next page to ask for. refresh
 * sets it back to 1, and setData moves it forward after each page it accepts. Tapping a child view
 * in a row either requests a login token and then opens the bidding web page, or opens the deposit
 * payment screen for that row.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.PayADepositActivity;
import com.lorlerio.financialapp.activities.PublicAgentWebviewActivity;
import com.lorlerio.financialapp.adapters.BusinessTradedRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.BusinessTradedBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.beans.UserSissonAndToken;
import com.lorlerio.financialapp.beans.VisiableBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.AuthService;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * des：投资者的交易明细列表
 */
public class BusinessTradedFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These three views are filled in by BusinessTradedFragment_ViewBinding and set back to null
     * by its unbind, so they are only usable while the views are bound.
     */
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RelativeLayout rl_empty;
    /**
     * This is the next page to request, not a count of pages. It is 1 after refresh and goes up by
     * one in setData for each page received.
     */
    int totalPage = 1;
    /**
     * This is the number of rows asked for per page. A reply with fewer rows than this is treated
     * as the last page.
     */
    private static final int PAGE_SIZE = 5;
    private BusinessTradedRecyclerViewAdpter myRecyclerAdapter;
    private UserBean mUser;
    /**
     * This holds the content of the "viewBadding" setting reply. It stays null until that reply
     * succeeds.
     */
    private String viewBidding;
    /**
     * This is the base address of the bidding web page, set from the "biddingUri" reply. The
     * bidding URL is built on it, so it is null until that reply arrives.
     */
    private String biddingUri;
    /**
     * The load-more request is kept apart from the other requests so that refresh can cancel it
     * before starting again from page 1.
     */
    private Subscription mLoadMoreSubscription;

    /**
     * Puts the given string under the key "data4" in the new fragment's arguments.
     */
    public static BusinessTradedFragment newInstance(String data4) {
        BusinessTradedFragment fragment = new BusinessTradedFragment();
        Bundle args = new Bundle();
        args.putString("data4", data4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.business_traded_fragment;
    }

    @Override
    public void initViews(View rootView) {
        // A pull gesture now calls onRefresh, which runs the same refresh as the first load.
        mRefreshLayout.setOnRefreshListener(this);
        //初始化SwipeRefreshLayout的颜色
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.plus_colors));

    }

    @Override
    public void loadData() {
        // The layout manager and adapter are set up before any request, because refresh calls
        // setEnableLoadMore at once and every callback uses myRecyclerAdapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        initAdapter();
        initVisiable();
        initBiddingUri();
        refresh();
    }

    private void initBiddingUri() {
        // Asks the service for the "biddingUri" entry. The call runs on the io scheduler and its
        // callbacks run on the main thread. With errorCode 0 the content is stored and passed to
        // the adapter; any other code shows the server's message.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().buttonVisiable("biddingUri").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VisiableBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(VisiableBean visiableBean) {
                        int errorCode = visiableBean.getErrorCode();
                        String errorMessage = visiableBean.getErrorMessage();
                        if (errorCode == 0) {
                            biddingUri = visiableBean.getContent();
                            myRecyclerAdapter.biddingUri(biddingUri);
                        } else {
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                }));
    }

    private void initVisiable() {
        // Same pattern as initBiddingUri, but for the "viewBadding" key, with the content passed
        // to the adapter through viewBidding.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().buttonVisiable("viewBadding").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VisiableBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(VisiableBean visiableBean) {
                        int errorCode = visiableBean.getErrorCode();
                        String errorMessage = visiableBean.getErrorMessage();
                        if (errorCode == 0) {
                            viewBidding = visiableBean.getContent();
                            myRecyclerAdapter.viewBidding(viewBidding);
                        } else {
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                }));
    }

    /**
     * Cancels a pending load-more first, so that an older page cannot be appended after the new
     * first page has replaced the list.
     */
    private void refresh() {
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        totalPage = 1;
        // Reads the stored user again on each refresh. The bidding click checks this copy for a
        // login password.
        mUser = StoreService.getInstance().getUserInfo();
        showLoadProgress();
        // Load-more stays off until this request either succeeds or fails; both callbacks turn it
        // back on.
        myRecyclerAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Requests page 1 with PAGE_SIZE rows, passing the fixed arguments "0" and "investor".
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().
                businessTradedList("0", "investor", String.valueOf(totalPage), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<BusinessTradedBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the spinner stops and load-more is turned back on,
                        // but the list keeps whatever it showed before.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<BusinessTradedBean.RowsBean>> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();
                        String errorMessage = baseHttpResult.getErrorMessage();
                        // These steps run before errorCode is checked, so the spinner and
                        // load-more are restored for a server error as well as for a success.
                        mRefreshLayout.setRefreshing(false);
                        myRecyclerAdapter.setEnableLoadMore(true);//刷新结束后重新允许上拉加载
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<BusinessTradedBean.RowsBean> allRecordingList = baseHttpResult.getRows();
                            // A null or empty page shows the empty layout and skips setData.
                            // totalPage then stays 1 and the adapter keeps its old rows.
                            if (allRecordingList != null && allRecordingList.size() > 0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                setData(true, allRecordingList);
                            } else {
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showLongToast(mContext, errorMessage);

                        }

                    }
                }));
    }

    /**
     * First adds one to totalPage; for example, after the first page arrives it goes from 1 to 2,
     * so the next loadMore asks for page 2. A refresh replaces the rows, and otherwise only a
     * non-empty list is appended. With PAGE_SIZE 5, a reply of 3 rows ends load-more, while a
     * reply of 5 rows marks this load done so another page can be requested.
     */
    private void setData(boolean isRefresh, List data) {
        totalPage++;

        // A null list counts as 0 rows, so it ends load-more without adding anything.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isRefresh);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }

    }

    /**
     * 去支付保证金按钮
     */

    private void initAdapter() {
        // Each item view uses the business_traded_item layout. isFirstOnly(false) together with
        // ALPHAIN fades items in every time they are shown, not only on their first appearance.
        myRecyclerAdapter = new BusinessTradedRecyclerViewAdpter(R.layout.business_traded_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.isFirstOnly(false);

        //设置列表项的加载动画
        myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter calls this when the list is scrolled to its end while load-more is enabled.
        myRecyclerAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        });
        //子条目控件的点击事件，去竞价打开竞价页面，其余跳转到支付保证金界面
        myRecyclerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is taken by its position in the adapter. The bidding action is recognised by
            // the label shown on the clicked view, so renaming that label in the item layout
            // changes which branch runs.
            BusinessTradedBean.RowsBean rowsBean = ((BusinessTradedRecyclerViewAdpter) adapter).getItem(position);
            if ("去竞价".equals(((TextView) view).getText().toString())) {
                // Bidding needs a stored login password. Without one the user is asked to log in
                // with a password and nothing is sent.
                if (mUser.getUserLoginPwd() != null) {
                    initUserSissonAndToken("2", mUser.getUserLoginPwd(), rowsBean.getHsStockCode());
                } else {
                    ToastUtils.showLongToast(getActivity(), "请先用密码登录");
                }
                // Returning here keeps a bidding click from also opening the deposit screen below.
                return;
            }
            // Any other child click opens the deposit payment screen, passing the row's oid under
            // "payDeposit".
            Intent intent = new Intent(getActivity(), PayADepositActivity.class);
            intent.putExtra("payDeposit",rowsBean.getOid());
            startActivity(intent);
        });
    }

    /**
     * @param i    1为去生成userNo,2为去竞价
     * @param pwd  用户密码
     */

    private void initUserSissonAndToken(String i, String pwd, String stockCode) {
        // Builds a JSON body with the current account, the given password and platform "app". If a
        // put throws JSONException, the trace is printed and the object as built so far is still
        // sent.
        JSONObject json = new JSONObject();
        try {
            json.put("userAcc", mUser.getCurrentLoginAcc());
            json.put("userPwd", pwd);
            json.put("platform", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent with the media type application/json.
        MediaType json1 = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(json1, json.toString());
        // Progress is shown here and hidden in both onError and onNext.
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getUserSissonAndToken(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserSissonAndToken>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(UserSissonAndToken userSissonAndToken) {
                        int errorCode = userSissonAndToken.getErrorCode();
                        String errorMessage = userSissonAndToken.getErrorMessage();
                        hideLoadProgress();
                        if (errorCode == 0) {
                            // On success the returned password is saved in mUser and
                            // AuthService.Login is called with it. The web page opens only when i
                            // is "2".
                            mUser.setUserLoginPwd(userSissonAndToken.getUserLoginPwd());
                            AuthService.Login(mUser);
                            if (i.equals("2")) {
                                Intent intent = new Intent(getActivity(), PublicAgentWebviewActivity.class);
                                intent.putExtra("Title", "去竞价");
                                // The URL is biddingUri followed by query parameters userToken,
                                // sessionId, productCode (the row's stock code) and account.
                                intent.putExtra("Url", biddingUri + "?userToken=" + userSissonAndToken.getUserToken() + "&sessionId=" +
                                        userSissonAndToken.getSessionId() + "&productCode=" + stockCode + "&account=" + mUser.getCurrentLoginAcc());
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                }));
    }

    @Override
    public void onRefresh() {
        // Called by the SwipeRefreshLayout when the user pulls down.
        refresh();
    }

    /**
     * Requests page totalPage. The subscription is kept in a field so refresh can cancel it, and
     * is also added to mCompositeSubscription.
     */
    private void loadMore() {
        mLoadMoreSubscription = HttpUtil.getInstance().getHttpService().
                businessTradedList("0", "investor", String.valueOf(totalPage), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<BusinessTradedBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        // loadMoreFail lets the user retry. totalPage was not moved forward, so
                        // the retry asks for the same page.
                        myRecyclerAdapter.loadMoreFail();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<BusinessTradedBean.RowsBean>> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();
                        String errorMessage = baseHttpResult.getErrorMessage();
                        mRefreshLayout.setRefreshing(false);
                        hideLoadProgress();
                        if (errorCode == 0) {
                            // totalPage is 1 here only if no page has been accepted yet. In that
                            // case the rows replace the list instead of being appended.
                            setData(totalPage == 1, baseHttpResult.getRows());
                        } else {
                            myRecyclerAdapter.loadMoreFail();
                            ToastUtils.showLongToast(getActivity(), errorMessage);
                        }
                    }
                });
        mCompositeSubscription.add(mLoadMoreSubscription);
    }
}
