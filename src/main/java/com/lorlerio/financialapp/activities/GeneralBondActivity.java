/*
 * Loads the user's general debt holdings when the views are set up, fills three total figures and
 * a holdings count, then places GeneralHoldingFragment in fl_content with the returned list.
 * initContent shows a progress indicator, sends the request on an IO thread and handles the reply
 * on the main thread, where onNext and onError both hide the progress again.
 * GeneralBondActivity_ViewBinding assigns the view fields.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.GeneralBondBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.fragments.GeneralHoldingFragment;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 一般债转: totals from mobileGeneralDebtHoldList, and the holdings list shown by
 * GeneralHoldingFragment, which gets the list through its arguments.
 */
public class GeneralBondActivity extends BaseActivity {

    Toolbar mToolbar;
    TextView mTvTotalAssets;
    TextView mTvAvailableBalance;
    TextView mTvCumulationIncome;
    TextView mTvHoldTitle;
    /**
     * Read from StoreService in initContent; its investor type decides the isOrg flag sent with
     * the request.
     */
    private UserBean mUser;

    @Override
    public int getLayoutId() {
        return R.layout.general_bond_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    @Override
    public void initViews() {
        initContent();
    }

    private void initContent() {
        showLoadProgress();
        mUser = StoreService.getInstance().getUserInfo();
        // Same rule as GeneralHoldingDetailsActivity: only "ORGAN" is sent as "1".
        String isOrg = "ORGAN".equals(mUser.getInvestorType()) ? "1" : "";
        // The subscription joins the inherited mCompositeSubscription; the request runs on
        // Schedulers.io and the callbacks on the main thread, where the views may be touched.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().mobileGeneralDebtHoldList(isOrg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GeneralBondBean>() {
                    // Nothing to do here, since onNext and onError already hide the progress.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(GeneralBondActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(GeneralBondBean bean) {
                        hideLoadProgress();
                        // errorCode 0 means success; each amount is shown only when non-null, so a
                        // missing field keeps whatever text the view already had, and values pass
                        // through DataUtils.addCommaDots.
                        if (bean.getErrorCode() == 0) {
                            if (bean.getTotalAssetsAmount() != null) {
                                mTvTotalAssets.setText(DataUtils.addCommaDots(bean.getTotalAssetsAmount()));
                            }
                            if (bean.getYesterdayIncomeAmount() != null) {
                                mTvAvailableBalance.setText("昨日增值  " + DataUtils.addCommaDots(bean.getYesterdayIncomeAmount()));
                            }
                            if (bean.getTotalIncomeAmount() != null) {
                                mTvCumulationIncome.setText("累计增值  " + DataUtils.addCommaDots(bean.getTotalIncomeAmount()));
                            }
                            // A null list counts as 0, giving 持有中(0), and three holdings give
                            // 持有中(3); the fragment still receives the list as it came, null
                            // included.
                            int holdTotal = bean.getHoldList() == null ? 0 : bean.getHoldList().size();
                            mTvHoldTitle.setText("持有中(" + holdTotal + ")");
                            // replace swaps out any fragment already in fl_content.
                            // commitAllowingStateLoss avoids the IllegalStateException that commit
                            // would throw if the reply arrives after the state is saved, at the
                            // cost of the change being lost on restore.
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fl_content, GeneralHoldingFragment.newInstance("持有中", bean.getHoldList()))
                                    .commitAllowingStateLoss();
                        } else {
                            // Other error codes show the server's message, or a generic
                            // please-wait text when none is sent.
                            if (bean.getErrorMessage() != null) {
                                ToastUtils.showLongToast(GeneralBondActivity.this, bean.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(GeneralBondActivity.this, "数据更新中，请稍后...");
                            }
                        }
                    }
                }));
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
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
