/*
 * Completes a login password reset: it takes the verification code from the "code" extra set by
 * SettingLoginPasswordActivity, validates the new password and its confirmation, and posts
 * userAcc, userPwd, vericode and platform to forgetLoginPwd. On errorCode 0 it stores the new
 * password and flag on the cached UserBean, passes that bean to AuthService.Login and calls
 * MyApplication.finishAll. Any other code shows the server message, and a transport error shows a
 * generic toast. The loading indicator shown before the request is hidden in both onNext and
 * onError.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.MyApplication;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.beans.UserSissonAndToken;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.AuthService;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.SpaceFilter;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  设置登录密码页面
 */

public class SettingLoginPasswordNextActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by SettingLoginPasswordNextActivity_ViewBinding.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.cet_login_password)
    ClearEditText mCetLoginPassword;
    @BindView(R.id.cet_true_login_password)
    ClearEditText mCetTrueLoginPassword;
    /**
     * Read from the "code" extra; getStringExtra yields null when it is missing, and
     * JSONObject.put with a null value leaves vericode out of the request.
     */
    private String messageCode;
    private UserBean mUser;

    @Override
    public void initViews() {
        MyApplication.addActivity(this);
        // setFilters replaces the field's whole filter array, so SpaceFilter becomes the only
        // input filter on both password fields.
        mCetLoginPassword.setFilters(new InputFilter[]{new SpaceFilter()});
        mCetTrueLoginPassword.setFilters(new InputFilter[]{new SpaceFilter()});
        setToolBar();
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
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

        mUser = StoreService.getInstance().getUserInfo();
        messageCode = getIntent().getStringExtra("code");

    }


    @Override
    public int getLayoutId() {
        return R.layout.setting_loginpassword_next_activity;
    }

    @Override
    public void onClick(View v) {
        // tv_true is the only view wired to this listener by the binding class.
        switch (v.getId()) {
            //确定
            case R.id.tv_true:
                initTrue();
                break;
        }
    }


    /**
     * Checks run in a fixed order: empty password, empty confirmation, a length of 6 to 16 on the
     * first field, then equality. For example "abc12" fails the length check, and "abcdef" against
     * "abcdeg" fails the match. The confirmation needs no length check of its own, because it must
     * equal the first field.
     */
    private void initTrue() {

        // Final because onNext captures it to update the cached user.
        final String password = mCetLoginPassword.getText().toString().trim();
        String trueLoginPassword = mCetTrueLoginPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLongToast(this, "登录密码不能为空");
        } else {
            if (TextUtils.isEmpty(trueLoginPassword)) {
                ToastUtils.showLongToast(this, "确认密码不能为空");
            } else {
                if (password.length() < 6 || password.length() > 16) {
                    ToastUtils.showLongToast(this, "密码长度在6-16位之间");
                } else {
                    if (!password.equals(trueLoginPassword)) {
                        ToastUtils.showLongToast(this, "两次输入密码不一致");
                    } else {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("userAcc", mUser.getUserAcc());
                            object.put("userPwd", password);
                            object.put("vericode", messageCode);
                            object.put("platform", "app");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
                        // Every terminating path that can follow, whether onNext or onError, hides
                        // this indicator again.
                        showLoadProgress();
                        HttpUtil.getInstance().getHttpService()
                                .forgetLoginPwd(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<UserSissonAndToken>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoadProgress();
                                        ToastUtils.showLongToast(SettingLoginPasswordNextActivity.this, "网络出错了");
                                    }

                                    @Override
                                    public void onNext(UserSissonAndToken userSissonAndToken) {
                                        int code = userSissonAndToken.getErrorCode();
                                        String message = userSissonAndToken.getErrorMessage();
                                        hideLoadProgress();
                                        if (code == 0) {
                                            // The cached bean gets the new password and a flag set
                                            // to true, and that bean is passed to
                                            // AuthService.Login before finishAll.
                                            mUser.setUserLoginPwd(password);
                                            mUser.setUserPwd(true);
                                            AuthService.Login(mUser);
                                            MyApplication.finishAll();
                                        } else {
                                            // Any non-zero errorCode leaves the user on this
                                            // screen with the server's message.
                                            ToastUtils.showLongToast(SettingLoginPasswordNextActivity.this, message);
                                        }
                                    }
                                });

                    }
                }
            }
        }

    }
}
