/*
 * Shows one unpaged list of holder records for the companyId passed in the intent. initViews sets
 * up the layout manager and the divider. initData reads the extras, sets the toolbar and issues
 * the request. A successful non-empty response builds a new adapter over the returned list, and
 * tapping a row opens CompanyHolderListDetailsActivity with the row's oid and the same type.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.CompanyHolderListRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.CompanyListBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareholderInformationListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    private String companyId;
    /**
     * Read from the intent and passed unchanged both to the adapter and to the details screen.
     */
    private String type;

    @Override
    public void initData() {
        companyId = getIntent().getStringExtra("companyId");
        type = getIntent().getStringExtra("type");
        setToolBar();
        initList();
    }

    private void initList(){
        // The progress dialog is closed in both onError and onNext.
        showLoadProgress();
        // Unlike the paged screen, this endpoint returns a CompanyListBean directly, with its own
        // error code and message.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().stocks(companyId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CompanyListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(ShareholderInformationListActivity.this,"网络出错了");
                    }

                    @Override
                    public void onNext(CompanyListBean companyListBean) {
                        hideLoadProgress();
                        int code = companyListBean.getErrorCode();
                        if(code==0) {
                            List<CompanyListBean.Resps> companyListBeanList = companyListBean.getResps();
                            // A null or empty list shows the placeholder; otherwise the list is
                            // shown with a freshly built adapter.
                            if(companyListBeanList != null && companyListBeanList.size()>0) {
                                rl_empty.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                // The adapter is created here with the full list, so every
                                // successful response replaces the previous adapter.
                                CompanyHolderListRecyclerViewAdpter myRecyclerAdapter = new CompanyHolderListRecyclerViewAdpter(R.layout.companyholder_list_item,companyListBeanList,type);
                                mRecyclerView.setAdapter(myRecyclerAdapter);
                                myRecyclerAdapter.isFirstOnly(false);
                                myRecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

                                // Looks up the tapped row by position in the adapter and passes
                                // its oid plus the screen's type to the details activity.
                                myRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    CompanyHolderListRecyclerViewAdpter adapter1 = (CompanyHolderListRecyclerViewAdpter) adapter;
                                    CompanyListBean.Resps beans = adapter1.getItem(position);

                                    Intent intent = new Intent(ShareholderInformationListActivity.this, CompanyHolderListDetailsActivity.class);
                                    intent.putExtra("oid",beans.getOid());
                                    intent.putExtra("type",type);
                                    startActivity(intent);
                                });

                            }else{
                                rl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }else{
                            // Shows the server's error message if present, otherwise a fallback
                            // "data is updating, please wait" toast.
                            if(companyListBean.getErrorMessage() != null){
                                ToastUtils.showLongToast(ShareholderInformationListActivity.this, companyListBean.getErrorMessage());
                            }else{
                                ToastUtils.showLongToast(ShareholderInformationListActivity.this, "数据更新中，请稍后...");
                            }

                        }
                    }
                }));
    }

    @Override
    public void initViews() {
        // Vertical list with a divider drawn from the recycleview_divider drawable; the adapter is
        // attached later, once data arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycleview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Clears the toolbar title, installs the toolbar as the action bar, and makes the navigation
     * icon close the screen.
     */
    private void setToolBar(){
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v ->
                finish()
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_shareholder_list_activity;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
        .init();
    }
}
