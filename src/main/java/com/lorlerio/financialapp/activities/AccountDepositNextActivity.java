/*
 * Lets the signed-in user unlock a deposit-management account by confirming an SMS code. The bound
 * views show the user's stored details from StoreService, while both requests send the getFull...
 * variants of those details. Tapping the code button calls openAccountAka, saves the returned
 * cardOrderId and starts a 120-second countdown driven by MyHandler. Tapping submit sends that
 * cardOrderId and the typed code to resetMobileCode, so a code must be requested first. timeCount
 * is shared state: the activity resets it and the handler counts it down.
 */
package com.lorlerio.financialapp.activities;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.dialog.CommonDialog;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountDepositNextActivity extends BaseActivity implements View.OnClickListener {
    Toolbar mToolbar;
    TextView tv_name_content;
    TextView tv_idcard_content;
    TextView tv_card_number_content;
    TextView tv_aside_phone_content;
    TextView mTvVerificationCode;//发送短信
    ClearEditText mDynamicPassword;//动态密码
    private UserBean mUser;
    /**
     * The message code for one countdown tick; MyHandler handles only this value.
     */
    private static final int GET_VERIFICATION = 0x24;
    /**
     * Set only when the code request returns 0 or 9907, and overwritten by each later successful
     * request. While it is null or empty, submit is refused.
     */
    private String cardOrderId;
    private MyHandler mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.layout_account_deposit_activity;
    }

    @Override
    public void initData() {
        // Created before any click can start a countdown, because initGetCode and initMessage
        // dereference it.
        mHandler = new MyHandler(this);
        setToolBar();
        // The contains check keeps this screen from being added twice to the shared list that the
        // success dialog later passes to CacheActivity.finishActivity.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    @Override
    public void initViews() {
        // The user is read once here and reused by both requests. Each display field is set only
        // when non-null, so a missing value leaves the layout's default text.
        mUser = StoreService.getInstance().getUserInfo();
        if (mUser.getName() != null) tv_name_content.setText(mUser.getName());
        if (mUser.getIdNumb() != null) tv_idcard_content.setText(mUser.getIdNumb());
        if (mUser.getBankCardNum() != null)
            tv_card_number_content.setText(mUser.getBankCardNum());
        if (mUser.getBankPhone() != null) tv_aside_phone_content.setText(mUser.getBankPhone());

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

    @Override
    public void onClick(View v) {
        // Clicks reach here through the view binding; only the submit and verification-code views
        // are wired to this method.
        switch (v.getId()) {
            case R.id.tv_submit_application:
                initSave();
                break;
            case R.id.tv_verification_code:
                initGetCode();
                break;
        }
    }

    /**
     * Builds a JSON body from the full user fields, the saved cardOrderId sent as resetOrderId,
     * and the trimmed typed code sent as smsCode, then posts it to resetMobileCode.
     */
    private void initSave() {
        // This checks only that a code was requested; the typed code is sent after trimming even
        // when it is empty.
        if (TextUtils.isEmpty(cardOrderId)) {
            ToastUtils.showLongToast(this, "请正确动态密码");
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("realName", mUser.getFullName());
            obj.put("certificateNo", mUser.getFullIdNumb());
            obj.put("bankName", mUser.getBankName());
            obj.put("cardNo", mUser.getFullBankCardNum());
            obj.put("phone", mUser.getFullBankPhone());
            obj.put("depositManageAccount", mUser.getDepositManageAccount());
            obj.put("resetOrderId", cardOrderId);
            obj.put("smsCode", mDynamicPassword.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every path below calls hideLoadProgress, in onError or at the start of onNext.
        showLoadProgress();
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can update views and show dialogs.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .resetMobileCode(reqBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(AccountDepositNextActivity.this,"网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();
                        hideLoadProgress();
                        // A result of 0 means the unlock succeeded. Confirming the dialog
                        // dismisses it and hands off to CacheActivity.finishActivity.
                        if (errorCode == 0) {
                            final CommonDialog dialog = new CommonDialog(AccountDepositNextActivity.this, R.style.Dialog_style);
                            dialog.setTitle("提示");
                            dialog.setMessage("存管解锁成功！");
                            dialog.setPositiveButton("确定", (dialog1, which) -> {
                                dialog1.dismiss();
                                CacheActivity.finishActivity();
                            });
                            dialog.show();
                        } else {
                            // Any other code shows the server message, or a fallback text when it
                            // is null. initMessage then stops the countdown so a new code can be
                            // requested; cardOrderId is kept.
                            if (baseHttpResult.getErrorMessage() != null) {
                                ToastUtils.showLongToast(AccountDepositNextActivity.this, baseHttpResult.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(AccountDepositNextActivity.this, "后台服务器出错了");
                            }
                            initMessage();
                        }
                    }
                }));
    }

    /**
     * Asks the server to send an SMS code. The new* fields repeat the current bank name, card
     * number and phone, so the request carries the same values twice.
     */
    private void initGetCode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("realName", mUser.getFullName());
            obj.put("certificateNo", mUser.getFullIdNumb());
            obj.put("bankName", mUser.getBankName());
            obj.put("cardNo", mUser.getFullBankCardNum());
            obj.put("phone", mUser.getFullBankPhone());
            obj.put("newBankName", mUser.getBankName());
            obj.put("newBankCard", mUser.getFullBankCardNum());
            obj.put("newPhone", mUser.getFullBankPhone());
            obj.put("depositManageAccount", mUser.getDepositManageAccount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadProgress();
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .openAccountAka(reqBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(AccountDepositNextActivity.this,"网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> baseHttpResult) {
                        int errorCode = baseHttpResult.getErrorCode();
                        hideLoadProgress();

                        // Codes 0 and 9907 are handled the same way: save the order id, lock the
                        // button and restart the countdown at 120.
                        if (errorCode == 0){
                            cardOrderId = baseHttpResult.getCardOrderId();
                            mTvVerificationCode.setEnabled(false);
                            timeCount = 120;
                            // Clearing any queued tick before sending the first one keeps a single
                            // countdown chain running. Two chains would each decrement timeCount,
                            // halving the wait.
                            mHandler.removeMessages(GET_VERIFICATION);
                            mHandler.sendEmptyMessage(GET_VERIFICATION);
                            ToastUtils.showLongToast(AccountDepositNextActivity.this, "验证码已发送至您的手机,请注意查收您的短信");
                        } else if (errorCode == 9907) {
                            cardOrderId = baseHttpResult.getCardOrderId();
                            mTvVerificationCode.setEnabled(false);
                            timeCount = 120;
                            mHandler.removeMessages(GET_VERIFICATION);
                            mHandler.sendEmptyMessage(GET_VERIFICATION);
                            ToastUtils.showLongToast(AccountDepositNextActivity.this, "验证码已发送至您的手机,请注意查收您的短信");
                        }else {
                            if (baseHttpResult.getErrorMessage() != null) {
                                ToastUtils.showLongToast(AccountDepositNextActivity.this, baseHttpResult.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(AccountDepositNextActivity.this, "后台服务器出错了");
                            }
                            initMessage();
                        }
                    }
                }));
    }

    /**
     * Cancels the pending tick and restores the button. timeCount is left as is, because every new
     * countdown sets it back to 120.
     */
    private void initMessage() {
        mHandler.removeMessages(GET_VERIFICATION);
        mTvVerificationCode.setEnabled(true);
        mTvVerificationCode.setText("获取动态密码");
    }

    private Handler handler = new Handler();
    /**
     * Seconds shown on the resend button. MyHandler decrements it and a successful code request
     * resets it.
     */
    private int timeCount = 120;
    private Runnable delayRun = () -> {
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued ticks stops a delayed GET_VERIFICATION from arriving after the activity
        // is gone.
        handler.removeCallbacks(delayRun);
        mHandler.removeMessages(GET_VERIFICATION);
    }

    /**
     * Static, with only a weak reference to the activity, so queued delayed messages do not keep a
     * destroyed activity reachable. A tick whose activity has been collected is ignored.
     */
    static class MyHandler extends Handler {
        private WeakReference<AccountDepositNextActivity> outer;

        public MyHandler(AccountDepositNextActivity activity) {
            super();
            outer = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AccountDepositNextActivity activity = outer.get();
            if (activity == null) return;
            switch (msg.what) {
                case GET_VERIFICATION: // 发送验证码之后的倒计时
                    // Worked example: starting at 120, the button shows 120, timeCount becomes 119
                    // and the next tick fires 1000 ms later. At 0 the button shows 0 and then is
                    // re-enabled, so there are 121 ticks, about 120 seconds.
                    activity.mTvVerificationCode.setText("重新发送" + activity.timeCount);
                    if (activity.timeCount > 0) {
                        activity.timeCount--;
                        activity.mHandler.sendEmptyMessageDelayed(GET_VERIFICATION, 1000);
                    } else {
                        activity.mTvVerificationCode.setEnabled(true);
                        activity.mTvVerificationCode.setText("获取动态密码");
                    }
                    break;
            }
        }
    }
}
