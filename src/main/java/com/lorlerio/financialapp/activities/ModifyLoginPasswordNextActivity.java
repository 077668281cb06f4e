/*
 * Second step of changing the login password: the user types a new password twice, and after local
 * checks the new and old passwords go to the server in one request. The old password comes from
 * the "oldUserPwd" extra of the starting intent, which initData reads. On success, the stored
 * login is cleared and the gesture lock flag is turned off. Web storage is also wiped,
 * MainActivity is started with type "exit", and CacheActivity.finishActivity is called. On
 * failure, the server's message is shown.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebStorage;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.mine.GestureSetActivity;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.SPUtils;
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

public class ModifyLoginPasswordNextActivity extends BaseActivity implements View.OnClickListener {
    Toolbar mToolbar;
    //登录密码
    ClearEditText mCetLoginPassword;
    //确认登录密码
    ClearEditText mCetTrueLoginPassword;

    private UserBean mUser;
    private String oldUserPwd;

    @Override
    public int getLayoutId() {
        return R.layout.modify_loginpassword_next_activity;
    }

    @Override
    public void initData() {
        mUser = StoreService.getInstance().getUserInfo();
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent; org.json's put then removes the
        // key, so the request would carry no oldUserPwd.
        oldUserPwd = intent.getStringExtra("oldUserPwd");

    }

    @Override
    public void initViews() {
        // The screen is added to CacheActivity only if it is not already there, so repeated
        // initViews calls leave a single entry.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
        // Each field gets its own filter array holding a SpaceFilter, which replaces any filters
        // set in the layout.
        mCetLoginPassword.setFilters(new InputFilter[]{new SpaceFilter()});
        mCetTrueLoginPassword.setFilters(new InputFilter[]{new SpaceFilter()});
        setToolBar();
    }

    /**
     * 标题栏
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        //导航栏的点击事件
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
            //点击确认
            case R.id.tv_true:
                initTrue();
                break;
            default:
        }

    }

    private void initTrue() {
        // Both values are trimmed, so leading or trailing spaces count toward neither the length
        // nor the equality check.
        String password = mCetLoginPassword.getText().toString().trim();
        String truePassword = mCetTrueLoginPassword.getText().toString().trim();
        // The checks run in order and stop at the first failure: empty new password, empty
        // confirmation, new-password length from 6 to 16 inclusive, then equality. Only the first
        // length is checked, because the equality check forces the second to match it. For
        // example, "abc123" with "abc124" passes the length check and fails on mismatch.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLongToast(this, "登录密码不能为空");
            return;
        } else if (TextUtils.isEmpty(truePassword)) {
            ToastUtils.showLongToast(this, "确认密码不能为空");
            return;
        } else if (password.length() < 6 || password.length() > 16) {
            ToastUtils.showLongToast(this, "密码长度在6-16位之间");
            return;
        } else if (!password.equals(truePassword)) {
            ToastUtils.showLongToast(this, "两次输入密码不一致");
            return;
        }


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userPwd", password);
            jsonObject.put("oldUserPwd", oldUserPwd);
            jsonObject.put("platform", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody params = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The progress view shown here is hidden in both onError and onNext.
        showLoadProgress();
        HttpUtil.getInstance().getHttpService().editloginpwd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(ModifyLoginPasswordNextActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult result) {
                        // The code and message are read before the progress view is hidden; error
                        // code 0 is the only success case.
                        int errorCode = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        hideLoadProgress();
                        if (errorCode == 0) {
                            // Before MainActivity is started with type "exit", the stored login
                            // state is reset: user info is cleared, first launch is set back to
                            // true, and the gesture lock preference is switched off.
                            StoreService.getInstance().clearUserInfo();
                            StoreService.getInstance().setFirstLunch(true);
                            SPUtils.saveBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, false);
                            ToastUtils.showLongToast(ModifyLoginPasswordNextActivity.this, "密码已修改，请重新登录");
                            Intent intent = new Intent(ModifyLoginPasswordNextActivity.this, MainActivity.class);
                            intent.putExtra("type", "exit");
                            startActivity(intent);
                            //登出后清除 WebView 所有已存数据
                            WebStorage.getInstance().deleteAllData();
                            CacheActivity.finishActivity();
                        } else {
                            // errorMessage is shown as received, with no fallback text.
                            ToastUtils.showLongToast(ModifyLoginPasswordNextActivity.this, errorMessage);
                        }
                    }
                });
    }
}
