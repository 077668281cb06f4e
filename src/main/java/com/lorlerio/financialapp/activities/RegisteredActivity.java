/*
 * Registers a new user in two stages. Tapping the code button checks the phone, opens an
 * image-captcha dialog and, on confirm, posts sendVerification; after a success, MyHandler counts
 * down on the button for 120 seconds. Tapping register validates every field in order and posts
 * regist. On success it fetches myInformation, copies it into mUser, saves it with
 * AuthService.Login and opens RegisteredSuccessActivity. mUser, timeCount and mHandler are shared
 * by these callbacks, which all run on the main thread through observeOn.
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
import com.lorlerio.financialapp.service.AuthService;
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

/**
 * 注册。An SMS code is sent after the image captcha; regist then creates the account, the profile
 * is fetched as after a login, and RegisteredSuccessActivity opens.
 */
public class RegisteredActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-private so RegisteredActivity_ViewBinding can assign and null them.
     */
    Toolbar mToolbar;
    ClearEditText mEtPhone;
    ClearEditText mEtRegistered;
    TextView mRegistredCode;
    ClearEditText mEtPassword;
    ClearEditText mEtTruePassword;
    /**
     * Loaded once in initData; toRegist and getInformation both write into this same object and
     * pass it to AuthService.Login.
     */
    private UserBean mUser;
    /**
     * Created in initData; the send callbacks and onDestroy use it, so it must exist before any
     * code request.
     */
    private MyHandler mHandler;
    /**
     * The Handler message id for one countdown tick.
     */
    private static final int GET_VERIFICATION = 35;
    private ImageCodeDialog mImageCodeDialog;
    /**
     * Seconds left before the code can be requested again. It is reset to 120 on each successful
     * send.
     */
    private int timeCount = 120;

    @Override
    public void initData() {
        setToolBar();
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
        // RegisteredSuccessActivity closes this screen and the login screen together.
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
                // Input is trimmed first, so surrounding spaces never cause a failure.
                String phone = mEtPhone.getText().toString().trim();
                String code = mEtRegistered.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                String truePassword = mEtTruePassword.getText().toString().trim();
                // The checks run in order and stop at the first failure, so only one toast shows.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showLongToast(RegisteredActivity.this, "手机号码不能为空");
                    return;
                } else if (!isMobilePhoneVerify(phone)) {
                    ToastUtils.showLongToast(RegisteredActivity.this, "手机号码格式不正确");
                    return;
                } else if (code.length() < 6) {
                    ToastUtils.showLongToast(RegisteredActivity.this, "短信验证码错误");
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showLongToast(RegisteredActivity.this, "登录密码不能为空");
                    return;
                } else if (!isPassword(password)) {
                    ToastUtils.showLongToast(RegisteredActivity.this, "密码为6-16位字母、数字或符号");
                    return;
                } else if (TextUtils.isEmpty(truePassword)) {
                    ToastUtils.showLongToast(RegisteredActivity.this, "确认密码不能为空");
                    return;
                } else if (!isPwdEqualsConfirmPwd(password, truePassword)) {
                    ToastUtils.showLongToast(RegisteredActivity.this, "两次输入密码不一致");
                    return;
                }
                toRegist(phone, code, password);
                break;
            case R.id.tv_registred_code:
                // Only the phone is needed to request a code; the other fields are checked when
                // registering.
                initCaptchaImg(mEtPhone.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    private void toRegist(final String phone, String code, String password) {
        // Hidden again in both onError and onNext; onCompleted does nothing.
        showLoadProgress();
        JSONObject json = new JSONObject();
        try {
            json.put("userAcc", phone);
            json.put("userPwd", password);
            json.put("vericode", code);
            json.put("platform", "app");
            json.put("clientId", "YOUR_CLIENT_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent as a raw JSON body, not as form fields.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        HttpUtil.getInstance().getHttpService().regist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(RegisteredActivity.this, "网络连接错误");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> result) {
                        hideLoadProgress();
                        // errorCode 0 means the account was created; any other code shows the
                        // server message or a fallback text.
                        if (result.getErrorCode() == 0) {
                            // The new account is logged in as after passwordLogin.
                            mUser.setUserLoginPwd(result.getUserLoginPwd());
                            // Saved here with the login password only; getInformation saves it
                            // again with the full profile.
                            AuthService.Login(mUser);
                            // The phone typed in the form is later stored as the current login
                            // account.
                            getInformation(phone);
                        } else {
                            if (result.getErrorMessage() != null) {
                                ToastUtils.showLongToast(RegisteredActivity.this, result.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(RegisteredActivity.this, "系统更新中。。");
                            }
                        }
                    }
                });
    }

    /**
     * Copies the profile into the stored user, as PasswordLoginFragment does after login, then
     * opens the success screen.
     */
    private void getInformation(final String userName) {
        // No progress dialog is shown here, because the one from toRegist was already hidden.
        HttpUtil.getInstance().getHttpService().myInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<UserBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the account already exists and mUser was saved in toRegist,
                        // but this screen stays open.
                        ToastUtils.showLongToast(RegisteredActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<UserBean> myInformationBean) {
                        if (myInformationBean.getErrorCode() == 0) {
                            mUser.setUserAcc(myInformationBean.getUserAcc());
                            mUser.setIslogin(myInformationBean.isIslogin());
                            mUser.setInvestorType(myInformationBean.getInvestorType());
                            mUser.setName(myInformationBean.getName());
                            mUser.setDepositManageAccount(myInformationBean.getDepositManageAccount());
                            mUser.setIsRiskAssessment(myInformationBean.isRiskAssessment());
                            mUser.setUserPwd(myInformationBean.isUserPwd());
                            mUser.setPaypwd(myInformationBean.isPaypwd());
                            mUser.setFullBankCardNum(myInformationBean.getFullBankCardNum());
                            mUser.setBankName(myInformationBean.getBankName());
                            mUser.setFullBankPhone(myInformationBean.getFullBankPhone());
                            mUser.setFullIdNumb(myInformationBean.getFullIdNumb());
                            mUser.setFullName(myInformationBean.getFullName());
                            mUser.setBankCardNum(myInformationBean.getBankCardNum());
                            mUser.setIdNumb(myInformationBean.getIdNumb());
                            mUser.setRegPhone(myInformationBean.getRegPhone());
                            mUser.setBankPhone(myInformationBean.getBankPhone());
                            // userName is the phone from the form, not a value from the response.
                            mUser.setCurrentLoginAcc(userName);
                            mUser.setSceneid(myInformationBean.getSceneid());
                            AuthService.Login(mUser);
                            ToastUtils.showLongToast(RegisteredActivity.this, "注册成功");
                            startActivity(new Intent(RegisteredActivity.this, RegisteredSuccessActivity.class));
                            finish();
                        } else {
                            if (myInformationBean.getErrorMessage() != null) {
                                ToastUtils.showLongToast(RegisteredActivity.this, myInformationBean.getErrorMessage());
                            }
                        }
                    }
                });
    }

    private void initCaptchaImg(String phone) {
        // The same phone checks as on the register path, so no dialog opens for an empty or
        // malformed number.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLongToast(RegisteredActivity.this, "手机号码不能为空");
            return;
        } else if (!isMobilePhoneVerify(phone)) {
            ToastUtils.showLongToast(RegisteredActivity.this, "手机号码格式不正确");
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
        // A new dialog is made on each tap; the field keeps the latest one so the send callbacks
        // can dismiss it or show an error in it.
        mImageCodeDialog = new ImageCodeDialog(RegisteredActivity.this, R.style.Dialog_style, phone);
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
                // Toggles the soft keyboard, which is open from typing the answer, so it closes
                // before the request.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // The dialog stays open until the server replies; it is dismissed only on success.
                initSendVerification(phone, imageCode);
            }
        });
        mImageCodeDialog.show();
    }

    private void initSendVerification(final String phone, String img_code) {
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
            // smsType "regist" asks for a code for registration, with the captcha answer in imgvc.
            json.put("smsType", "regist");
            json.put("imgvc", img_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Kept in mCompositeSubscription, unlike the regist and myInformation calls.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().sendVerification(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(RegisteredActivity.this, "网络连接错误");
                        // A failed send stops any running countdown, re-enables the button and
                        // resets timeCount to 120.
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
                                // Stays disabled until the countdown reaches zero or a later
                                // failure calls initMessage.
                                mRegistredCode.setEnabled(false);
                                timeCount = 120;
                                // The first tick runs at once, shows 120 and schedules the next
                                // one a second later.
                                mHandler.sendEmptyMessage(GET_VERIFICATION);
                                mImageCodeDialog.dismiss();
                                ToastUtils.showLongToast(RegisteredActivity.this, "验证码已发送至您的手机,请注意查收您的短信");
                            } else if (errorCode == -2) {
                                mImageCodeDialog.showErrorMsg("图形验证码不正确！");
                                mImageCodeDialog.showImageCode();
                                // initMessage leaves timeCount as it is; the next successful send
                                // sets it back to 120.
                                initMessage();
                            } else {
                                if (code.getErrorMessage() != null) {
                                    ToastUtils.showLongToast(RegisteredActivity.this, code.getErrorMessage());
                                } else {
                                    ToastUtils.showLongToast(RegisteredActivity.this, "服务器出错了");
                                }
                                initMessage();
                            }
                        } else {
                            // A null result only shows a toast; the button and countdown are left
                            // unchanged.
                            ToastUtils.showLongToast(RegisteredActivity.this, "服务器出错了");
                        }
                    }
                }));
    }

    /**
     * Stops the countdown and restores the button.
     */
    private void initMessage() {
        mHandler.removeMessages(GET_VERIFICATION);
        mRegistredCode.setEnabled(true);
        mRegistredCode.setText("获取验证码");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending tick, so no countdown message is handled after the screen is destroyed.
        mHandler.removeMessages(GET_VERIFICATION);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_registered_activity;
    }

    /**
     * Holds the activity weakly so delayed tick messages do not keep a finished activity alive.
     */
    static class MyHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep a finished activity in memory.
         */
        private WeakReference<RegisteredActivity> outer;

        public MyHandler(RegisteredActivity outer) {
            this.outer = new WeakReference<>(outer);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RegisteredActivity activity = outer.get();
            if (activity == null) return;
            if (msg.what == GET_VERIFICATION) {
                // Trace: the first tick shows 重新发送120 and sets 119. After 121 ticks, about 120
                // seconds, it shows 重新发送0; timeCount is then 0, so the else branch restores the
                // button.
                activity.mRegistredCode.setText("重新发送" + activity.timeCount);
                if (activity.timeCount > 0) {
                    activity.timeCount--;
                    // activity.mHandler is this same handler, so removeMessages on it breaks the
                    // chain.
                    activity.mHandler.sendEmptyMessageDelayed(GET_VERIFICATION, 1000);
                } else {
                    activity.mRegistredCode.setEnabled(true);
                    activity.mRegistredCode.setText("获取验证码");
                }
            }
        }
    }
}
