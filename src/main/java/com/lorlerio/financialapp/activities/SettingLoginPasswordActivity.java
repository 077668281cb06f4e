/*
 * Runs the first step of resetting the login password: it requests an SMS code for the stored
 * user's account and, once a code of at least six characters is typed, hands it to
 * SettingLoginPasswordNextActivity. getVerification posts a JSON request to sendVerification and,
 * on success, starts a countdown on the verification button. MyHandler drives that countdown by
 * re-posting GET_VERIFICATION every second, decrementing timeCount and rewriting the button label
 * until it reaches zero. timeCount, the button's enabled state and the pending handler messages
 * are shared by the network callbacks, the handler, initMessage and onDestroy, and each of them
 * cancels pending messages before changing that state.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.MyApplication;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置登录密码
 */
public class SettingLoginPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by SettingLoginPasswordActivity_ViewBinding; this TextView is both the "get code"
     * button and the countdown label, so its enabled flag is what stops repeat requests during the
     * countdown.
     */
    @BindView(R.id.tv_verification_code)
    TextView mTvVerificationCode;
    @BindView(R.id.cet_message_code)
    ClearEditText mCetMessageCode;
    @BindView(R.id.tv_setting_next)
    TextView mSettingNext;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Cached user from StoreService; its getUserAcc value is sent as the "phone" field of the SMS
     * request.
     */
    private UserBean mUser;
    /**
     * Message code for countdown ticks; the same value is used with removeMessages to cancel any
     * pending tick.
     */
    private static final int GET_VERIFICATION = 0x23;
    //验证码时间
    private int timeCount = 120;
    /**
     * Created in initData; getVerification, initMessage and onDestroy all dereference it.
     */
    private MyHandler mHandler;

    @Override
    public void initViews() {
        // Registers this screen with MyApplication, which the next screen also does before it
        // calls MyApplication.finishAll on success.
        MyApplication.addActivity(this);
        setToolBar();
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The toolbar's navigation icon simply closes this screen.
        mToolbar.setNavigationOnClickListener(v -> finish());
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
    public void initData() {
        mHandler = new MyHandler(this);
        mUser = StoreService.getInstance().getUserInfo();
        UiUtils.backgroudTextview(this, mCetMessageCode, mSettingNext);
    }


    @Override
    public int getLayoutId() {
        return R.layout.setting_login_password_activity;
    }

    @Override
    public void onClick(View v) {
        // Reached through the debouncing listeners that the binding class installs on the two
        // buttons.
        switch (v.getId()) {
            //设置
            case R.id.tv_setting_next:
                initNext();
                break;
            //获取验证码
            case R.id.tv_verification_code:
                getVerification();
                break;
        }
    }


    /**
     * Checks only that the trimmed code is non-empty and at least six characters long, with no
     * upper bound: "12345" is rejected, while "123456" and "1234567" are both passed on; the
     * server sees the code only when the next screen submits it as vericode.
     */
    private void initNext() {
        String message = mCetMessageCode.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showLongToast(this, "验证码不能为空");
        } else {
            if (message.length() < 6) {
                ToastUtils.showLongToast(this, "请输入正确的验证码");
            } else {
                Intent intent = new Intent(this, SettingLoginPasswordNextActivity.class);
                intent.putExtra("code", message);
                startActivity(intent);
            }
        }

    }


    /**
     * Builds the SMS request for the cached account; a JSONException is only printed, so the
     * request is still sent with whatever fields were added before the failure.
     */
    private void getVerification() {

        JSONObject object = new JSONObject();
        try {
            object.put("phone", mUser.getUserAcc());
            object.put("smsType", "forgetlogin");
            object.put("needCheckImgvc", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

        // Added to mCompositeSubscription; the request runs on the io scheduler and results are
        // delivered on the main thread, which the callbacks need because they touch views.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .sendVerification(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error this cancels any running countdown, re-enables the
                        // button and resets timeCount to 120, so a later attempt starts from the
                        // full count.
                        ToastUtils.showLongToast(SettingLoginPasswordActivity.this, "网络连接错误");
                        mHandler.removeMessages(GET_VERIFICATION);
                        mTvVerificationCode.setEnabled(true);
                        timeCount = 120;
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> body) {
                        if (body != null) {
                            // errorCode 0 means the SMS was sent; the old tick chain is removed
                            // before the first tick is posted, otherwise two chains would each
                            // decrement timeCount and the count would drop twice per second.
                            if (body.getErrorCode() == 0) {
                                mTvVerificationCode.setEnabled(false);
                                timeCount = 120;
                                mHandler.removeMessages(GET_VERIFICATION);
                                mHandler.sendEmptyMessage(GET_VERIFICATION);
                                ToastUtils.showLongToast(SettingLoginPasswordActivity.this,"验证码已发送至您的手机,请注意查收您的短信");
                            } else {
                                if (body.getErrorMessage() != null) {
                                    ToastUtils.showLongToast(SettingLoginPasswordActivity.this, body.getErrorMessage());
                                }
                                initMessage();
                            }
                        } else {
                            ToastUtils.showLongToast(SettingLoginPasswordActivity.this, "服务器出错了");
                        }
                    }
                }));
    }


    /**
     * Stops the countdown and restores the button's label and enabled state; timeCount is left as
     * is because the success path resets it to 120 before the next countdown starts.
     */
    private void initMessage() {
        mHandler.removeMessages(GET_VERIFICATION);
        mTvVerificationCode.setEnabled(true);
        mTvVerificationCode.setText("获取验证码");
    }

    /**
     * Static, with only a weak reference to the activity, so delayed tick messages do not keep a
     * finished activity alive; a tick that arrives after the activity is collected does nothing.
     */
    static class MyHandler extends Handler {
        private WeakReference<SettingLoginPasswordActivity> outer;

        public MyHandler(SettingLoginPasswordActivity activity) {
            outer = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SettingLoginPasswordActivity activity = outer.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case GET_VERIFICATION:
                    // The label shows the count before it is decremented. Starting at 120, the
                    // first tick shows 120 at once and then 119, 118 and so on each second. When a
                    // tick finds 0, the else branch overwrites the label and re-enables the
                    // button, so the whole countdown spans about 120 seconds.
                    activity.mTvVerificationCode.setText("重新发送" + activity.timeCount);
                    if (activity.timeCount > 0) {
                        --activity.timeCount;
                        activity.mHandler.sendEmptyMessageDelayed(GET_VERIFICATION, 1000);
                    } else {
                        activity.mTvVerificationCode.setEnabled(true);
                        activity.mTvVerificationCode.setText("获取验证码");
                    }
                    break;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so the handler does not update views after the screen is
        // destroyed.
        mHandler.removeMessages(GET_VERIFICATION);
    }
}
