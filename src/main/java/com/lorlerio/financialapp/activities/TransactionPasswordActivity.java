/*
 * Collects a trade password for a deposit or withdraw started elsewhere, whose type, payNo, amount
 * and SMS code arrive as intent extras, and drives the server calls that follow. When the password
 * input reports completion, a deposit goes straight to recharge, while a withdraw first verifies
 * the password with checkpaypwd and only then calls withdraw. Both paths hand the returned bank
 * order id to checkOrder, which polls the order status through a Handler-posted Runnable until it
 * succeeds, fails or runs out of retries, then opens a success or processing screen. The type and
 * bankOrderOid fields and the time counter carry state between these asynchronous callbacks.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.edittext.PayPsdInputView;

import butterknife.BindView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionPasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.passwordInputView)
    PayPsdInputView passwordInputView;
    /**
     * Set once in initData from the intent and read again by the retry Runnable, which takes no
     * arguments of its own.
     */
    private String type;
    /**
     * Order id from the last successful recharge or withdraw response; the retry Runnable
     * re-queries the status with it.
     */
    private String bankOrderOid;
    /**
     * Number of status retries already scheduled for the current order; it is reset to 0 whenever
     * polling ends with success or hands off to a processing screen.
     */
    private int time = 0;

    @Override
    public int getLayoutId() {
        return R.layout.transaction_password_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        // Registers this screen in CacheActivity's list only if it is not already there, so a
        // repeated initData adds no duplicate entry.
        if (!CacheActivity.activityList.contains(TransactionPasswordActivity.this)) {
            CacheActivity.addActivity(TransactionPasswordActivity.this);
        }

        //为了提交交易密码，*重要数据
        type = getIntent().getStringExtra("type");//类型
        String payNo = getIntent().getStringExtra("payNo");
        String moneyVolume = getIntent().getStringExtra("moneyVolume");//金额
        String smsCode = getIntent().getStringExtra("smsCode");//验证码
        // Only inputFinished acts; the difference and equality callbacks are left empty, so no
        // password comparison happens here.
        passwordInputView.setComparePassword(new PayPsdInputView.onPasswordListener() {

            @Override
            public void onDifference(String oldPsd, String newPsd) {

            }

            @Override
            public void onEqual(String psd) {

            }

            @Override
            public void inputFinished(String password) {
                // Clears the boxes before the request starts, so the input is empty if the screen
                // stays open after a failure and the user can type again.
                passwordInputView.cleanPsd();
                initPassword(type, payNo, moneyVolume, smsCode, password);
            }
        });
    }

    /**
     * 交易密码准备完成
     */
    private void initPassword(String type, String payNo, String moneyVolume, String smsCode, String password) {
        showLoadProgress();
        // Only the types "deposit" and "withdraw" send a request.
        if (type.equals("deposit")) {
            // The deposit body carries amount, payNo and SMS code; the typed password is not part
            // of it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderAmount", moneyVolume);
                jsonObject.put("payNo", payNo);
                jsonObject.put("smsCode", smsCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody jsonbody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            // Subscriptions go into mCompositeSubscription from BaseActivity; the request runs on
            // the io scheduler and the callbacks run on the main thread, so they can touch views
            // and start activities.
            mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                    .recharge(jsonbody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadProgress();
                            ToastUtils.showLongToast(TransactionPasswordActivity.this, "网络出错了");
                        }

                        @Override
                        public void onNext(BaseHttpResult<RequestBody> tBaseHttpResult) {
                            int code = tBaseHttpResult.getErrorCode();
                            // Error code 0 with a bank order id moves on to status polling and
                            // keeps the loading indicator up; without an id, or with a non-zero
                            // code, the screen closes after a toast.
                            if (code == 0) {
                                bankOrderOid = tBaseHttpResult.getBankOrderOid();
                                if (bankOrderOid != null) {
                                    checkOrder(type, bankOrderOid);
                                } else {
                                    hideLoadProgress();
                                    finish();
                                    ToastUtils.showLongToast(TransactionPasswordActivity.this, "请退到我的界面重新充值");
                                }
                            } else {
                                hideLoadProgress();
                                // The server's own message is preferred; the fixed text is the
                                // fallback when it is null.
                                if (tBaseHttpResult.getErrorMessage() != null) {
                                    ToastUtils.showLongToast(TransactionPasswordActivity.this, tBaseHttpResult.getErrorMessage());
                                    finish();
                                } else {
                                    ToastUtils.showLongToast(TransactionPasswordActivity.this, "后台服务器出错了");
                                    finish();
                                }
                            }
                        }
                    }));
        } else if (type.equals("withdraw")) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Only the password is sent for verification; amount, payNo and SMS code follow in
                // the separate withdraw request.
                jsonObject.put("payPwd", password);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            showLoadProgress();
            mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                    .checkpaypwd(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadProgress();
                            ToastUtils.showLongToast(TransactionPasswordActivity.this, "网络出错了");
                        }

                        @Override
                        public void onNext(BaseHttpResult<RequestBody> tBaseHttpResult) {
                            int code = tBaseHttpResult.getErrorCode();
                            // After the password check passes, the loading indicator stays visible
                            // across the withdraw call.
                            if (code == 0) {
                                /*调取提现借口*/
                                initWithdrow(moneyVolume, payNo, smsCode);
                            } else if (code == 40004) {
                                // Code 40004 shows a tips dialog rather than a toast; like the
                                // other non-zero codes in this branch, it leaves the screen open
                                // so the password can be entered again.
                                showTipsDialog("系统升级维护中");
                                hideLoadProgress();
                            } else {
                                hideLoadProgress();
                                if (tBaseHttpResult.getErrorMessage() != null) {
                                    ToastUtils.showLongToast(TransactionPasswordActivity.this, tBaseHttpResult.getErrorMessage());
                                } else {
                                    ToastUtils.showLongToast(TransactionPasswordActivity.this, "数据更新中，请耐心等待");
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * 提现，调取借口
     */
    private void initWithdrow(String moneyVolume, String payNo, String smsCode) {
        /*调取提现借口*/
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderAmount", moneyVolume);
            jsonObject.put("payNo", payNo);
            jsonObject.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is handled as in the deposit path: a bank order id leads to checkOrder with
        // the type field, and any failure closes the screen.
        RequestBody jsonbody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .withdraw(jsonbody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(TransactionPasswordActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> tBaseHttpResult) {
                        int code = tBaseHttpResult.getErrorCode();
                        if (code == 0) {
                            bankOrderOid = tBaseHttpResult.getBankOrderOid();
                            if (bankOrderOid != null) {
                                checkOrder(type, bankOrderOid);
                            } else {
                                hideLoadProgress();
                                finish();
                                ToastUtils.showLongToast(TransactionPasswordActivity.this, "请退到我的界面重新充值");
                            }
                        } else {
                            hideLoadProgress();
                            if (tBaseHttpResult.getErrorMessage() != null) {
                                ToastUtils.showLongToast(TransactionPasswordActivity.this, tBaseHttpResult.getErrorMessage());
                                finish();
                            } else {
                                ToastUtils.showLongToast(TransactionPasswordActivity.this, "后台服务器出错了");
                                finish();
                            }
                        }
                    }
                }));
    }

    /**
     * 查询订单状态
     */
    private void checkOrder(String type, String bankOrderOid) {
        // The type check is repeated here because the retry Runnable also enters this method with
        // the stored field.
        if (type.equals("deposit") || type.equals("withdraw")) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Deposit and withdraw orders are both queried through rechargeWhether, with the
                // bank order id alone.
                jsonObject.put("bankOrderOid", bankOrderOid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody jsonbody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                    .rechargeWhether(jsonbody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadProgress();
                            ToastUtils.showLongToast(TransactionPasswordActivity.this, "网络出错了");
                        }

                        @Override
                        public void onNext(BaseHttpResult<RequestBody> tBaseHttpResult) {
                            int code = tBaseHttpResult.getErrorCode();
                            // Success resets the retry counter and opens the success screen
                            // matching the type; this activity itself stays open.
                            if (code == 0) {
                                time = 0;
                                hideLoadProgress();
                                if (type.equals("deposit")) {
                                    startActivity(new Intent(TransactionPasswordActivity.this, RechargeSuccessActivity.class));
                                } else {
                                    startActivity(new Intent(TransactionPasswordActivity.this, WithdrawSuccessActivity.class));
                                }
                            } else if (code == -1) {
                                // 订单处理中，最多重试 3 次，每次间隔 1 秒
                                if (time < 3) {
                                    // Worked example: if the first three status queries return -1,
                                    // time goes 1, 2, 3 with a one-second delay before each
                                    // repeat; a fourth -1 finds time at 3, resets it and opens the
                                    // processing screen, so at most four queries are made per
                                    // order while the loading indicator stays visible.
                                    handler.postDelayed(runnable, 1000);
                                    time++;
                                } else {
                                    time = 0;
                                    hideLoadProgress();
                                    if (type.equals("deposit")) {
                                        startActivity(new Intent(TransactionPasswordActivity.this, ProcessingRechargeActivity.class));
                                    } else {
                                        startActivity(new Intent(TransactionPasswordActivity.this, ProcessingWithdrawActivity.class));
                                    }
                                }

                            } else {
                                // Any other code ends polling with the server message or a fixed
                                // fallback and closes the screen.
                                hideLoadProgress();
                                if (tBaseHttpResult.getErrorMessage() != null) {
                                    ToastUtils.showLongToast(TransactionPasswordActivity.this, tBaseHttpResult.getErrorMessage());
                                    finish();
                                } else {
                                    ToastUtils.showLongToast(TransactionPasswordActivity.this, "后台服务器出错了");
                                    finish();
                                }
                            }
                        }
                    }));
        }


    }

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so posted retries run on the main looper.
     */
    Handler handler = new Handler();
    /**
     * Re-runs checkOrder with the current field values, since postDelayed cannot pass arguments to
     * it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            checkOrder(type, bankOrderOid);
        }
    };

    @Override
    public void initViews() {

    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // An empty title is set before the toolbar becomes the action bar, and the navigation icon
        // simply finishes the screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending status retry so checkOrder is not called after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Configures ImmersionBar for this screen with the toolbar as title bar, keyboard handling
        // and dark status-bar text.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                //修改状态栏的字体颜色
                .statusBarDarkFont(true, 0.2f)
                //修改导航栏的颜色
                .navigationBarColor(R.color.whites)
                .init();
    }
}
