/*
 * Static screen shown while a bank recharge is processing. initData adds this screen once to
 * CacheActivity's list and sets up the toolbar. Both the back arrow and the tv_my_account view
 * call CacheActivity.finishActivity, with the click arriving through the binding class.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;

/**
 * 资金银行处理中充值页面
 * 
 */
public class ProcessingRechargeActivity extends BaseActivity implements View.OnClickListener {

	Toolbar mToolbar;

	@Override
	public void initData() {
		// The contains check keeps this screen from being added to the list twice.
		if(!CacheActivity.activityList.contains(this)){
			CacheActivity.addActivity(this);
		}
		setToolBar();
	}

	private void setToolBar() {
		mToolbar.setTitle("");
		setSupportActionBar(mToolbar);
		mToolbar.setNavigationOnClickListener(view -> CacheActivity.finishActivity());

	}

	//初始化沉浸式
	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this).titleBar(mToolbar).keyboardEnable(true).statusBarDarkFont(true,0.2f).navigationBarColor(R.color.whites).init();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.tv_my_account:
				CacheActivity.finishActivity();
				break;

		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.processing_recharge_activity;
	}

	@Override
	public void initViews() {

	}

}
