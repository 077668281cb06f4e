/*
 * Lists products for the "oid" and "type" intent extras in a four-column grid. initData reads the
 * extras and sets up the toolbar. initViews requests the list through HttpUtil on an IO thread and
 * handles the results on the main thread. A successful response with rows fills the grid, and each
 * item click opens that row's link in WebViewCommonActivity. An empty or missing list shows the
 * empty layout instead. A nonzero error code or a failed request shows a toast.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.WineAssetsRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.WineAssetsBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WineAssetsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout mEmptyLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * oid and type are passed unchanged to the productArea request; title only feeds tv_title.
     */
    private String oid;
    private String type;
    private String title;


    @Override
    public int getLayoutId() {
        return R.layout.layout_wineassets_activity;
    }

    @Override
    public void initData() {
        oid = getIntent().getStringExtra("oid");
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");


        setToolBar();
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // A missing title extra leaves tv_title blank.
        tv_title.setText(title != null ? title : "");

        mToolbar.setNavigationOnClickListener(view -> finish());
    }


    @Override
    public void initViews() {

        // The progress indicator is hidden in onNext or in onError, whichever one arrives.
        showLoadProgress();

        // Uses the oid and type read in initData, so initData has to run first. Adding the
        // subscription to mCompositeSubscription lets it be unsubscribed together with the base
        // class's other subscriptions.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().productArea(type, "2", oid, "'enable','androidEnable'")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<WineAssetsBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        hideLoadProgress();
                        ToastUtils.showLongToast(WineAssetsActivity.this, "网络出错了");

                    }

                    @Override
                    public void onNext(BaseHttpResult<List<WineAssetsBean.RowsBean>> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();
                        String errorMessage = baseHttpResult.getErrorMessage();
                        hideLoadProgress();

                        // An error code of 0 marks success. Any other value shows the server's
                        // errorMessage as a toast and leaves both views as they were.
                        if (errorCode == 0) {

                            List<WineAssetsBean.RowsBean> rows = baseHttpResult.getRows();

                            // Null and empty lists are treated alike and switch to the empty
                            // layout.
                            if (rows != null && rows.size() > 0) {
                                mEmptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);

                                // The layout manager and adapter are built anew on each successful
                                // response. With 4 columns, 10 rows lay out as lines of 4, 4 and
                                // 2.
                                recyclerView.setLayoutManager(new GridLayoutManager(WineAssetsActivity.this, 4));
                                WineAssetsRecyclerViewAdpter wineAssetsRecyclerViewAdpter = new WineAssetsRecyclerViewAdpter(R.layout.product_item, rows);
                                recyclerView.setAdapter(wineAssetsRecyclerViewAdpter);

                                wineAssetsRecyclerViewAdpter.setOnItemClickListener((baseQuickAdapter, view, i) -> {

                                    // The click callback passes the adapter as its base type, so
                                    // it is cast back to reach the typed getItem; i is the clicked
                                    // position in rows.
                                    WineAssetsRecyclerViewAdpter item = (WineAssetsRecyclerViewAdpter) baseQuickAdapter;
                                    WineAssetsBean.RowsBean rowsBean = item.getItem(i);
                                    // 点击 查看详情 连接
                                    Intent intent = new Intent(WineAssetsActivity.this, WebViewCommonActivity.class);
                                    // A null name becomes an empty title. The link URL is passed
                                    // as "content", alongside the type "wine".
                                    intent.putExtra("title", rowsBean.getName() == null ? "" : rowsBean.getName());
                                    intent.putExtra("type", "wine");
                                    intent.putExtra("content", rowsBean.getLinkUrl());
                                    startActivity(intent);

                                });

                            } else {
                                mEmptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);

                            }

                        } else {

                            ToastUtils.showLongToast(WineAssetsActivity.this, errorMessage);

                        }


                    }
                }));
    }


    @Override
    public void onClick(View view) {

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar keeps the toolbar clear of the status bar, and the navigation bar takes the
        // whites color.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }
}
