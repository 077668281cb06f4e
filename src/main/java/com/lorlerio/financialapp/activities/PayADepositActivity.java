/*
 * Shows the deposit owed on an order and whether the user's balance covers it. initData reads the
 * "payDeposit" extra and the stored user, then initContent requests the deposit details. On
 * success it fills the title, volume and amount, then picks one of two balance requests by
 * investor type. Both balance requests end in showDeposit, which shows a recharge link when the
 * balance falls short. The loading indicator shown in initContent stays up until an error, a
 * nonzero error code or a balance reply hides it.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.AccountBalanceBean;
import com.lorlerio.financialapp.beans.PayADepositBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.beans.UserMoneyInfoBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;

import java.math.BigDecimal;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付保证金页面
 * 
 */
public class PayADepositActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * These view fields are set by PayADepositActivity_ViewBinding and set back to null by its
	 * unbind.
	 */
	Toolbar mToolbar;
	TextView mDepositTitle;
	TextView mPayDeposit;
	TextView mTvWaitDepositAmount;
	TextView mTvApplyAmount;
	TextView mGoDeposit;

	/**
	 * Read once in initData; its investor type decides which balance request follows the deposit
	 * reply.
	 */
	private UserBean mUser;
	@Override
	public int getLayoutId() {
		return R.layout.payadeposit_activity;
	}

	@Override
	public void initData() {
		// Passed unchanged to the payDeposit request, so it is null when the caller did not put
		// the extra.
		String payDeposit = getIntent().getStringExtra("payDeposit");
		mUser = StoreService.getInstance().getUserInfo();
		setToolBar();
		initContent(payDeposit);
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

	private void initContent(String payDeposit) {
		showLoadProgress();
		// The request runs on the io scheduler and its callbacks are delivered on the main thread,
		// so they may touch views; the subscription joins mCompositeSubscription.
		mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().payDeposit(payDeposit)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<PayADepositBean>() {
					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(Throwable e) {
						hideLoadProgress();
						ToastUtils.showLongToast(PayADepositActivity.this,"网络出错了");
					}

					@Override
					public void onNext(PayADepositBean payADepositBean) {
						int errorCode = payADepositBean.getErrorCode();
						String msg = payADepositBean.getErrorMessage();
						// An error code of 0 means success; each field is written only when
						// non-null, so a missing field leaves the layout's text in place.
						if (errorCode == 0) {
							if (payADepositBean.getStockName() != null) {
								mDepositTitle.setText(payADepositBean.getStockName());
							}
							if (payADepositBean.getOrderVolume() != null) {
								mPayDeposit.setText(UiUtils.subZeroAndDot(payADepositBean.getOrderVolume())+"  份");
							}
							if (payADepositBean.getWaitDepositAmount() != null) {
								mTvWaitDepositAmount.setText(UiUtils.subZeroAndDot(payADepositBean.getWaitDepositAmount())+"  元");
							}

							// The constant is compared first, so a null investor type goes to the
							// else branch instead of throwing.
							if ("ORGAN".equals(mUser.getInvestorType())){
								// The loading indicator is left showing here; the balance
								// request's callbacks hide it.
								getOrganAvailableBalance(payADepositBean.getWaitDepositAmount());
							} else {
								getAvailableBalance(payADepositBean.getWaitDepositAmount());
							}

						} else {
							hideLoadProgress();
							ToastUtils.showLongToast(PayADepositActivity.this,msg);
						}
					}
				}));
	}



	/**
	 * Requests investorAccountBalance with "1" and shows useableAmt; since no error code is
	 * checked, every reply is written to the view and passed to showDeposit.
	 */
	private void getOrganAvailableBalance(String waitDepositAmount) {
		// Same figure as OrganMineFragment's balance: the reply has no errorCode.
		mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().investorAccountBalance("1")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<AccountBalanceBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						hideLoadProgress();
						ToastUtils.showLongToast(PayADepositActivity.this,"网络出错了");
					}

					@Override
					public void onNext(AccountBalanceBean accountBalanceBean) {
						hideLoadProgress();
						mTvApplyAmount.setText("可用余额："+ DataUtils.addCommaDots(accountBalanceBean.getUseableAmt())+"元");
						showDeposit(accountBalanceBean.getUseableAmt(),waitDepositAmount);
					}
				}));
	}

	/**
	 * Requests usermoneyinfo; the balance is read with getApplyAvailableBalance on the result
	 * wrapper, and only an error code of 0 updates the view.
	 */
	private void getAvailableBalance(String waitDepositAmount) {
		mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().usermoneyinfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseHttpResult<UserMoneyInfoBean>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						hideLoadProgress();
						ToastUtils.showLongToast(PayADepositActivity.this,"网络出错了");
					}

					@Override
					public void onNext(BaseHttpResult<UserMoneyInfoBean> result) {
						// Hidden before the error code is checked, so the indicator goes away in
						// both branches.
						hideLoadProgress();
						int errorCode = result.getErrorCode();
						String msg = result.getErrorMessage();
						if (errorCode == 0) {
							mTvApplyAmount.setText("可用余额："+ DataUtils.addCommaDots(result.getApplyAvailableBalance())+"元");
							showDeposit(result.getApplyAvailableBalance(),waitDepositAmount);
						} else {
							// The fixed text is shown when the server returns a nonzero code
							// without a message.
							if (msg != null) {
								ToastUtils.showLongToast(PayADepositActivity.this,msg);
							} else {
								ToastUtils.showLongToast(PayADepositActivity.this,"数据更新中，请稍后...");
							}
						}

					}
				}));
	}

	/**
	 * The link shows when the balance is null, or when both values are known and the balance is
	 * lower; for example "100.50" against "200" compares as -1 and shows it, while "300" with a
	 * null deposit amount hides it.
	 */
	private void showDeposit(String availableBalance, String waitDepositAmount) {
		if (availableBalance == null || (waitDepositAmount != null && compareAmounts(availableBalance, waitDepositAmount) < 0)) {
			mGoDeposit.setVisibility(View.VISIBLE);
			mGoDeposit.setText("余额不足,请充值");
			// Each call sets a new listener that opens TransferRechargeActivity.
			mGoDeposit.setOnClickListener(view -> {
				startActivity(new Intent(PayADepositActivity.this,TransferRechargeActivity.class));
			});
		} else {
			mGoDeposit.setVisibility(View.GONE);
		}
	}

	// 按数值比较金额，无法解析时退回字符串比较
	private int compareAmounts(String first, String second) {
		// BigDecimal compareTo ignores scale, so "1.0" and "1.00" compare equal; text that does
		// not parse, such as "1,000", falls back to character order, where "9" against "10" gives
		// a positive result.
		try {
			return new BigDecimal(first).compareTo(new BigDecimal(second));
		} catch (NumberFormatException e) {
			return first.compareTo(second);
		}
	}

	//初始化沉浸式
	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		// ImmersionBar lays out the status bar above mToolbar, with dark status-bar text and a
		// white navigation bar.
		ImmersionBar.with(this).titleBar(mToolbar).keyboardEnable(true).statusBarDarkFont(true,0.2f).navigationBarColor(R.color.whites).init();
	}

	@Override
	public void onClick(View view) {
			
		}

	@Override
	public void initViews() {

	}

}
