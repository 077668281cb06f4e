/*
 * Shows the repayment plan of one product as a list. initViews reads the "productOid" extra and
 * calls initPaymentPlan. initPaymentPlan derives isOrg from the stored user's investor type and
 * requests mobileUserRepayPlan. A non-empty reply fills a vertical RecyclerView with a header row;
 * a null or empty reply only shows a toast. initData sets up the toolbar.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.PaymentPlanRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.RepayPlanBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 还款计划页面
 * 
 */
public class PaymentPlanActivity extends BaseActivity {
	Toolbar mToolbar;
	RecyclerView mRecyclerView;
	RelativeLayout mEmptyLayout;
	/**
	 * From the "productOid" intent extra; it is null when the caller omitted it and is sent as is.
	 */
	private String productOid;
	/**
	 * "1" for ORGAN investors and an empty string for everyone else; sent as the request's second
	 * argument.
	 */
	private String isOrg;
	private UserBean mUser;

	@Override
	public int getLayoutId() {
		return R.layout.general_payment_plan_activity;
	}

	@Override
	public void initData() {
		setToolBar();
	}

	private void setToolBar() {
		mToolbar.setTitle("");
		setSupportActionBar(mToolbar);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

	}

	@Override
	public void initViews() {
		productOid = getIntent().getStringExtra("productOid");
		initPaymentPlan();
	}

	private void initPaymentPlan() {
		showLoadProgress();
		mUser = StoreService.getInstance().getUserInfo();
		// The null check comes first, so a user without an investor type gets the empty value
		// instead of an exception.
		if (mUser.getInvestorType() != null && mUser.getInvestorType().equals("ORGAN")){
			isOrg = "1";
		} else {
			isOrg = "";
		}
		mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().mobileUserRepayPlan(productOid,isOrg)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<List<RepayPlanBean>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						hideLoadProgress();
						ToastUtils.showLongToast(PaymentPlanActivity.this,"网络出错了");
					}

					@Override
					public void onNext(List<RepayPlanBean> repayPlanBeen) {
						hideLoadProgress();
						// On a null or empty list the visibility of both views is left unchanged
						// and only a toast appears.
						if (repayPlanBeen != null && repayPlanBeen.size() > 0) {
							mRecyclerView.setVisibility(View.VISIBLE);
							mEmptyLayout.setVisibility(View.GONE);
							LinearLayoutManager manager = new LinearLayoutManager(PaymentPlanActivity.this);
							manager.setOrientation(LinearLayoutManager.VERTICAL);
							mRecyclerView.setLayoutManager(manager);
							// A new adapter and layout manager are built for each reply, with
							// payment_plan_item as the row layout.
							PaymentPlanRecyclerViewAdpter myAdapter = new PaymentPlanRecyclerViewAdpter(R.layout.payment_plan_item, repayPlanBeen);
							mRecyclerView.setAdapter(myAdapter);
							//添加头部
							View headerView = View.inflate(PaymentPlanActivity.this, R.layout.item_paymentplan_header, null);
							// The header view is added to the adapter after it is attached to the
							// list.
							myAdapter.addHeaderView(headerView);
							myAdapter.isFirstOnly(false);
							myAdapter.openLoadAnimation(1);
						} else {
							ToastUtils.showLongToast(PaymentPlanActivity.this,"数据更新中，请稍后...");
						}
					}
				}));
	}

	//初始化沉浸式
	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true,0.2f).keyboardEnable(true).init();
	}
}
