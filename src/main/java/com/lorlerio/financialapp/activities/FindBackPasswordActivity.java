/*
 * Handles the first step of resetting a forgotten login password: the user proves control of a
 * phone number. Tapping the code button checks the number and opens an image-code dialog that asks
 * for the answer to a sum. The answer is posted to sendVerification, and on success the button is
 * disabled while MyHandler runs a 120-second countdown. Tapping submit checks the number and an
 * SMS code of at least 6 characters, posts them to checkvc, and on success opens
 * FindBackLoginPasswordNextActivity with both values as extras. The network callbacks and the
 * handler share timeCount, mHandler, mRegistredCode and mImageCodeDialog.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.dialog.ImageCodeDialog;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindBackPasswordActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    ClearEditText mEtRegistered;
    TextView mRegistredCode;
    ClearEditText mEtPhone;
    private UserBean mUser;
    /**
     * Created in initData. It posts the countdown ticks that update mRegistredCode.
     */
    private MyHandler mHandler;
    /**
     * This is the message "what" for countdown ticks, and the handler handles no other message.
     */
    private static final int GET_VERIFICATION = 35;
    private ImageCodeDialog mImageCodeDialog;
    /**
     * Seconds left on the resend countdown. It is set to 120 before each countdown and counted
     * down by MyHandler.
     */
    private int timeCount = 120;

    @Override
    public void initData() {
        // The toolbar is set up here in initData rather than in initViews, so mToolbar must
        // already be bound when initData runs.
        setToolBar();
        //忘记password页面
        mUser = StoreService.getInstance().getUserInfo();
        mHandler = new MyHandler(this);
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initViews() {
        // Registration lets the next screen close this one through CacheActivity.finishActivity()
        // once the password is reset.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_registered:
                // The checks stop at the first failure: empty phone, format rejected by
                // isMobilePhoneVerify, then an SMS code shorter than 6 characters. Only a minimum
                // length is checked, so "12345" is rejected while "1234567" goes to the server.
                String phone = mEtPhone.getText().toString().trim();
                String code = mEtRegistered.getText().toString().trim();
                if (phone == null || "".equals(phone)) {
                    ToastUtils.showLongToast(FindBackPasswordActivity.this, "手机号码不能为空");
                    return;
                } else if (!isMobilePhoneVerify(phone)) {
                    ToastUtils.showLongToast(FindBackPasswordActivity.this, "手机号码格式不正确");
                    return;
                } else if (code == null || code.length() < 6) {
                    ToastUtils.showLongToast(FindBackPasswordActivity.this, "短信验证码错误");
                    return;
                }
                toFindBack(phone, code);
                break;
            case R.id.tv_registred_code:
                // The code button passes only the phone number, and initCaptchaImg checks it the
                // same way before any dialog appears.
                initCaptchaImg(mEtPhone.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    private void toFindBack(final String phone_num, final String code) {
        // The progress indicator is shown before the request; onError and onNext both hide it.
        showLoadProgress();
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone_num);
            json.put("veriCode", code);
            // Uses the same smsType as initSendVerification, which sends the code being checked
            // here.
            json.put("smsType", "forgetlogin");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The subscription is added to mCompositeSubscription, which is inherited from
        // BaseActivity.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().checkvc(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(FindBackPasswordActivity.this, "网络连接错误");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> result) {
                        hideLoadProgress();
                        if (result.getErrorCode() == 0) {
                            // This screen stays open under the next one. The next screen closes it
                            // through CacheActivity after a successful reset.
                            Intent intent = new Intent(FindBackPasswordActivity.this, FindBackLoginPasswordNextActivity.class);
                            intent.putExtra("phone_num", phone_num);
                            intent.putExtra("code", code);
                            startActivity(intent);
                        } else {
                            if (result.getErrorMessage() != null) {
                                ToastUtils.showLongToast(FindBackPasswordActivity.this, result.getErrorMessage());
                            } else {
                                // Used when the server sends a non-zero code without a message.
                                ToastUtils.showLongToast(FindBackPasswordActivity.this, "系统更新中。。");
                            }
                        }
                    }
                }));
    }

    private void initCaptchaImg(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLongToast(FindBackPasswordActivity.this, "手机号码不能为空");
            return;
        } else if (!isMobilePhoneVerify(phone)) {
            ToastUtils.showLongToast(FindBackPasswordActivity.this, "手机号码格式不正确");
            return;
        }
        showImgCodeDialog(phone);
    }

    /**
     * 图形验证码弹窗
     *
     * @param phone
     */
    private void showImgCodeDialog(final String phone) {
        // A new dialog is built on each tap and replaces mImageCodeDialog. The sendVerification
        // callbacks then dismiss or update whichever dialog was created last.
        mImageCodeDialog = new ImageCodeDialog(FindBackPasswordActivity.this, R.style.Dialog_style, phone);
        mImageCodeDialog.showImageCode();
        mImageCodeDialog.setTitle("请输入算式答案（数字）");
        mImageCodeDialog.setNegativeButton(R.string.comm_cancel, new ImageCodeDialog.NegativeClickListener() {
            @Override
            public void onCancel(ImageCodeDialog dialog, ImageCodeDialog.DialogType type) {
                dialog.dismiss();
            }
        });
        //确认按钮
        mImageCodeDialog.setPositiveButton(R.string.comm_comfirm, new ImageCodeDialog.PositiveClickListener() {
            @Override
            public void onConfirm(ImageCodeDialog dialog, ImageCodeDialog.DialogType type, String imageCode) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard, which is usually open while the answer is typed,
                // before the request is sent.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // The dialog stays open here and is dismissed only when sending succeeds, so a
                // wrong answer can be tried again in the same dialog.
                initSendVerification(phone, imageCode);
            }
        });
        mImageCodeDialog.show();
    }

    private void initSendVerification(final String phone, String img_code) {
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
            json.put("smsType", "forgetlogin");
            json.put("imgvc", img_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // No progress indicator is shown for this request; the open dialog is the only feedback
        // until the reply arrives.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().sendVerification(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure, pending ticks are removed, the button is enabled
                        // and relabelled, and timeCount is reset to 120.
                        ToastUtils.showLongToast(FindBackPasswordActivity.this, "网络连接错误");
                        mHandler.removeMessages(GET_VERIFICATION);
                        mRegistredCode.setEnabled(true);
                        mRegistredCode.setText("获取验证码");
                        timeCount = 120;
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> code) {
                        if (code != null) {
                            int errorCode = code.getErrorCode();
                            if (errorCode == 0) {
                                // The button is disabled so no second code can be requested during
                                // the countdown. sendEmptyMessage runs the first tick at once, so
                                // the label shows 120 straight away.
                                mRegistredCode.setEnabled(false);
                                timeCount = 120;
                                mHandler.sendEmptyMessage(GET_VERIFICATION);
                                mImageCodeDialog.dismiss();
                                ToastUtils.showLongToast(FindBackPasswordActivity.this, "验证码已发送至您的手机,请注意查收您的短信");
                            } else if (errorCode == -2) {
                                mImageCodeDialog.showErrorMsg("图形验证码不正确！");
                                mImageCodeDialog.showImageCode();
                                initMessage();
                            } else {
                                if (code.getErrorMessage() != null) {
                                    ToastUtils.showLongToast(FindBackPasswordActivity.this, code.getErrorMessage());
                                } else {
                                    ToastUtils.showLongToast(FindBackPasswordActivity.this, "服务器出错了");
                                }
                                initMessage();
                            }
                        } else {
                            ToastUtils.showLongToast(FindBackPasswordActivity.this, "服务器出错了");
                        }

                    }
                }));
    }

    /**
     * Stops any pending tick and puts the button back to its enabled starting state. timeCount is
     * not reset here; the next successful send sets it back to 120.
     */
    private void initMessage() {
        mHandler.removeMessages(GET_VERIFICATION);
        mRegistredCode.setEnabled(true);
        mRegistredCode.setText("获取验证码");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued ticks keeps the handler from updating this screen after it is destroyed.
        mHandler.removeMessages(GET_VERIFICATION);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_findback_password_activity;
    }

    /**
     * The handler is a static class holding only a weak reference, so delayed tick messages in the
     * queue do not keep the activity alive.
     */
    static class MyHandler extends Handler {
        private WeakReference<FindBackPasswordActivity> outer;

        public MyHandler(FindBackPasswordActivity outer) {
            this.outer = new WeakReference<>(outer);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FindBackPasswordActivity activity = outer.get();
            // The message is dropped if the activity has already been garbage-collected.
            if (activity == null) return;
            if (msg.what == GET_VERIFICATION) {
                // Each tick shows the current count, then lowers it and schedules the next tick
                // one second later. Starting at 120, the label shows 120, 119, … 0. When the tick
                // that shows 0 runs, the else branch at once re-enables the button and restores
                // its label, so the countdown has 121 ticks over about 120 seconds.
                activity.mRegistredCode.setText("重新发送" + activity.timeCount);
                if (activity.timeCount > 0) {
                    activity.timeCount--;
                    activity.mHandler.sendEmptyMessageDelayed(GET_VERIFICATION, 1000);
                } else {
                    activity.mRegistredCode.setEnabled(true);
                    activity.mRegistredCode.setText("获取验证码");
                }
            }
        }
    }
}
