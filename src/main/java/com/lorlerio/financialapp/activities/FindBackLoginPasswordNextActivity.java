/*
 * Handles the second step of resetting a forgotten login password. The user types the new password
 * twice into two fields that reject spaces, and the entries are checked locally. The account, new
 * password and verification code, with the last two taken from the intent extras "phone_num" and
 * "code" set by FindBackPasswordActivity, are then posted as JSON to forgetLoginPwd. If the reply
 * has error code 0, the cached UserBean gets the new password, is passed to AuthService.Login, and
 * the activities in CacheActivity are finished. Any other code shows the server's message.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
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

public class FindBackLoginPasswordNextActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    ClearEditText mCetLoginPassword;
    ClearEditText mCetTrueLoginPassword;
    private UserBean mUser;

    @Override
    public void initData() {
        // Loaded once here; onNext later changes this same object and hands it to
        // AuthService.Login, so it must be set before a reset can succeed.
        mUser = StoreService.getInstance().getUserInfo();
    }

    @Override
    public void initViews() {
        // Adding the screen to CacheActivity lets CacheActivity.finishActivity() in onNext close
        // it together with the earlier recovery screen. The contains check stops the same instance
        // from being added twice.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }

        // setFilters replaces any filters set in the layout, so SpaceFilter becomes the only
        // filter on each field.
        mCetLoginPassword.setFilters(new InputFilter[]{new SpaceFilter()});
        mCetTrueLoginPassword.setFilters(new InputFilter[]{new SpaceFilter()});

        setToolBar();
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The navigation icon finishes only this screen, which returns the user to the phone and
        // code screen.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays the status bar over the toolbar, adjusts the layout when the keyboard opens, and
        // uses dark status-bar text.
        ImmersionBar.with(this).titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void onClick(View view) {
        // Only tv_true is wired to this listener by the binding class, so no other id reaches this
        // switch.
        switch (view.getId()) {
            case R.id.tv_true:
                initTrue();
                break;
        }
    }

    private void initTrue() {
        //密碼
        final String password = mCetLoginPassword.getText().toString().trim();
        String truepassword = mCetTrueLoginPassword.getText().toString().trim();

        // The checks run in order and stop at the first failure: empty new password, empty
        // confirmation, new-password length outside 6–16 after trimming, then mismatch. For
        // example, "abc12" (5 characters) fails the length check even if the confirmation matches.
        // The confirmation has no length check of its own because it must equal the password.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLongToast(this, "登录密码不能为空");
            return;
        }else  if (TextUtils.isEmpty(truepassword)) {
            ToastUtils.showLongToast(this, "确认密码不能为空");
            return;
        }else if (password.length()<6 || password.length()>16){
            ToastUtils.showLongToast(this, "密码长度在6-16位之间");
            return;
        }else if (!password.equals(truepassword)){
            ToastUtils.showLongToast(this, "两次输入密码不一致");
            return;
        }

        // getStringExtra returns null for a missing extra, and org.json's put with a null value
        // leaves that key out of the body.
        JSONObject json = new JSONObject();
        try {
            json.put("userAcc", getIntent().getStringExtra("phone_num"));
            json.put("userPwd", password);
            json.put("vericode",getIntent().getStringExtra("code"));
            json.put("platform", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The progress indicator is hidden in both onError and onNext, because onCompleted does
        // nothing.
        showLoadProgress();
        // The request runs on the IO scheduler and its callbacks arrive on the main thread, so
        // they can update views and show toasts.
        HttpUtil.getInstance().getHttpService().forgetLoginPwd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserSissonAndToken>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(FindBackLoginPasswordNextActivity.this,"网络出错了");
                    }

                    @Override
                    public void onNext(UserSissonAndToken baseHttpResult) {
                        // Error code 0 is the only success case; for any other code the server's
                        // errorMessage is shown as it is.
                        int errorCode = baseHttpResult.getErrorCode();
                        String errorMessage = baseHttpResult.getErrorMessage();
                        hideLoadProgress();
                        if (errorCode == 0) {
                            mUser.setUserLoginPwd(password);
                            mUser.setUserPwd(true);
                            //登录 自动登录
                            AuthService.Login(mUser);
                            // Both recovery screens add themselves to CacheActivity in initViews
                            // before this call is reached.
                            CacheActivity.finishActivity();
                        } else {
                            ToastUtils.showLongToast(FindBackLoginPasswordNextActivity.this, errorMessage);
                        }

                    }
                });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain toolbar, cet_login_password, cet_true_login_password and
        // tv_true, because the binding class looks each of them up as required.
        return R.layout.findback_loginpassword_next_activity;
    }

}
