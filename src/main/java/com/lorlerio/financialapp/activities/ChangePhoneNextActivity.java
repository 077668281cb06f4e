/*
 * Second step of changing the phone number: the user asks for an SMS code for the new number, then
 * submits the number and the code. A successful code request starts a 120-second countdown driven
 * by MyHandler, which relabels tv_code and keeps it disabled until the count reaches zero;
 * failures cancel the countdown and enable the button again. A successful submit clears the stored
 * user, sets the first-launch flag, turns off the gesture flag and starts MainActivity with an
 * exit extra. It then wipes web storage and finishes the cached activities, so the user must log
 * in again. The handler holds the activity through a weak reference, and onDestroy removes its
 * pending ticks.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.mine.GestureSetActivity;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.SPUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePhoneNextActivity extends BaseActivity implements View.OnClickListener {

    ClearEditText cet_phone;
    ClearEditText cet_captcha;
    TextView tv_code;
    Toolbar mToolbar;

    /**
     * Seconds left in the countdown. The network callbacks reset it to 120, and MyHandler lowers
     * it by one on each tick.
     */
    private int timeCount = 120;
    /**
     * Message code for a countdown tick; removeMessages with this value cancels any pending tick.
     */
    private static final int GET_VERIFICATION = 0x23;
    /**
     * Created in initData; the network callbacks and onDestroy use it, so they rely on initData
     * having run first.
     */
    private MyHandler mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.layout_changephone_next_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        mHandler = new MyHandler(this);
    }

    @Override
    public void initViews() {
        // Joins the CacheActivity list so the finishActivity call on success closes this screen
        // along with the earlier ones; the contains check avoids a duplicate entry.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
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
        switch (v.getId()) {
            case R.id.tv_code: // 获取验证码
                getVerification();
                break;
            case R.id.tv_submit_certification: // 下一步
                getSubmit();
                break;
        }
    }

    /**
     * 提交修改手机号码
     */
    private void getSubmit() {
        // Trimmed, so input made only of spaces counts as empty.
        String phone = cet_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLongToast(this, "请输入手机号");
            return;
        }

        String verification = cet_captcha.getText().toString().trim();
        if (TextUtils.isEmpty(verification)) {
            ToastUtils.showLongToast(this, "验证码不能为空");
            return;
        }
        // Codes shorter than six characters stop here: "12345" is rejected, while "123456" is
        // sent.
        if (verification.length() < 6) {
            ToastUtils.showLongToast(this, "请输入正确的验证码");
            return;
        }

        showLoadProgress();
        // The number and code go to changeAcc as plain arguments rather than in a JSON body.
        HttpUtil.getInstance()
                .getHttpService()
                .changeAcc(phone, verification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(ChangePhoneNextActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult result) {
                        hideLoadProgress();
                        // On success the steps run in order: local user data and flags are reset
                        // first, then MainActivity is started with type set to exit, web storage
                        // is wiped, and finally the cached activities are finished.
                        if (result.getErrorCode() == 0) {
                            StoreService.getInstance().clearUserInfo();
                            StoreService.getInstance().setFirstLunch(true);
                            // Stores false under GestureSetActivity.IS_OPEN_GESTURE in shared
                            // preferences.
                            SPUtils.saveBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, false);

                            ToastUtils.showLongToast(ChangePhoneNextActivity.this, "修改成功，请重新登录");
                            Intent intent = new Intent(ChangePhoneNextActivity.this, MainActivity.class);
                            intent.putExtra("type", "exit");
                            startActivity(intent);
                            //退出的时候清空缓存
                            WebStorage.getInstance().deleteAllData();
                            CacheActivity.finishActivity();
                        } else {
                            // A non-zero code with no message shows nothing and leaves the form as
                            // it was.
                            if (result.getErrorMessage() != null) {
                                ToastUtils.showLongToast(ChangePhoneNextActivity.this, result.getErrorMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getVerification() {
        String phone = cet_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLongToast(this, "请输入手机号");
            return;
        }
        // The body carries the phone number and smsType "normal"; a JSONException from put is only
        // printed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("smsType", "normal");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .getvc(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On network failure the countdown is cancelled, reset to 120 and the button
                    // enabled again; its label is not reset here, so it keeps any countdown text
                    // it was showing.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(ChangePhoneNextActivity.this, "网络连接错误");
                        mHandler.removeMessages(GET_VERIFICATION);
                        tv_code.setEnabled(true);
                        timeCount = 120;
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> jsonBaseHttpResult) {
                        // A null result is reported as a server error and leaves the countdown and
                        // button as they were.
                        if (jsonBaseHttpResult != null) {
                            if (jsonBaseHttpResult.getErrorCode() == 0) {
                                // Pending ticks are removed before the new first tick is sent, so
                                // two tick chains never run at once; two chains would lower
                                // timeCount twice per second.
                                tv_code.setEnabled(false);
                                timeCount = 120;
                                mHandler.removeMessages(GET_VERIFICATION);
                                mHandler.sendEmptyMessage(GET_VERIFICATION);
                                ToastUtils.showLongToast(ChangePhoneNextActivity.this, "验证码已发送至您的手机,请注意查收您的短信");
                            } else {
                                if (jsonBaseHttpResult.getErrorMessage() != null) {
                                    ToastUtils.showLongToast(ChangePhoneNextActivity.this, jsonBaseHttpResult.getErrorMessage());
                                }
                                // initMessage enables the button and restores its label but leaves
                                // timeCount as it is; the next successful request resets it to
                                // 120.
                                initMessage();
                            }
                        } else {
                            ToastUtils.showLongToast(ChangePhoneNextActivity.this, "服务器出错了");
                        }
                    }
                }));
    }

    private void initMessage() {
        mHandler.removeMessages(GET_VERIFICATION);
        tv_code.setEnabled(true);
        tv_code.setText("获取验证码");
    }

    /**
     * Static and holding the activity through a WeakReference, so queued delayed ticks do not keep
     * a finished activity reachable; once the activity is collected, ticks are dropped.
     */
    static class MyHandler extends Handler {

        private WeakReference<ChangePhoneNextActivity> outer;

        public MyHandler(ChangePhoneNextActivity activity) {
            outer = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChangePhoneNextActivity activity = outer.get();
            if (activity == null) {
                return;
            }
            // Each tick shows the current count and, while it is above zero, lowers it by one and
            // schedules the next tick a second later. Starting from 120, the label shows 120 down
            // to 0, which is 121 labels over about 120 seconds; after that the button is enabled
            // and relabeled.
            if (msg.what == GET_VERIFICATION) {
                activity.tv_code.setText(("重新发送" + activity.timeCount));
                if (activity.timeCount > 0) {
                    activity.timeCount--;
                    activity.mHandler.sendEmptyMessageDelayed(GET_VERIFICATION, 1000);
                } else {
                    activity.tv_code.setEnabled(true);
                    activity.tv_code.setText("获取验证码");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the handler stops relabeling views once the activity is
        // destroyed.
        mHandler.removeMessages(GET_VERIFICATION);
    }
}
