/*
 * Lets a signed-in user change the trade password. The Next button, wired up by the binding class,
 * calls initSettingPassword. That method checks the old and new password fields and posts both as
 * a JSON body with the type "modify", then handles the reply on the main thread. initData must run
 * first, because it sets up the toolbar and loads the cached user that the success path updates
 * and saves again through AuthService.Login. The request subscription is added to
 * mCompositeSubscription, a container inherited from BaseActivity.
 */
package com.lorlerio.financialapp.activities;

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
import com.lorlerio.financialapp.service.AuthService;
import com.lorlerio.financialapp.service.StoreService;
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
 * 修改交易密码
 * */
public class ModifyPayPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ModifyPayPasswordActivity_ViewBinding fills these views. initSettingPassword reads the old
     * password from cet_pay_password and the new one from cet_true_password.
     */
    Toolbar mToolbar;
    ClearEditText cet_pay_password;
    ClearEditText cet_true_password;
    TextView tv_next_step;
    /**
     * Cached user loaded in initData. On success its pay-password flag is set and it is passed to
     * AuthService.Login.
     */
    private UserBean mUser;

    @Override
    public int getLayoutId() {
        return R.layout.layout_modify_paypassword_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setToolBar();
        mUser = StoreService.getInstance().getUserInfo();
    }

    //设置标题栏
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
    public void onClick(View v) {
        // Only the Next button is routed here; any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_next_step://下一步
                initSettingPassword();
                break;
        }
    }

    //初始化设置密码数据
    private void initSettingPassword(){
        // cet_true_password_str holds the old password taken from cet_pay_password, and
        // cet_true_passwords holds the new one taken from cet_true_password.
        String cet_true_password_str=cet_pay_password.getText().toString().trim();
        String cet_true_passwords=cet_true_password.getText().toString().trim();
        if (TextUtils.isEmpty(cet_true_password_str)){
            ToastUtils.showLongToast(this,"原交易密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(cet_true_passwords)){
            ToastUtils.showLongToast(this,"新交易密码不能为空");
            return;
        }

        // Checks only that the trimmed new password has at least six characters, so "12345" stops
        // here with a toast.
        if (cet_true_passwords.length()<6){
            ToastUtils.showLongToast(this,"新交易密码为六位数数字");
            return;
        }

        // Each validation failure returns before the loader is shown. Both onError and onNext hide
        // it again.
        showLoadProgress();
        JSONObject obj=new JSONObject();
        // The catch only prints the stack trace; the body is still built from whatever keys were
        // put.
        try {
            obj.put("payPwd",cet_true_passwords );
            obj.put("oldPayPwd",cet_true_password_str);
            obj.put("payPwdType","modify");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is sent as JSON text, for example
        // {"payPwd":"654321","oldPayPwd":"123456","payPwdType":"modify"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        // The call runs on the io scheduler and its results arrive on the Android main thread, so
        // the callbacks below can touch views and show toasts.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().settingPassword(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport failure hides the loader and shows a generic network-error toast,
                // leaving the user on the screen to try again.
                hideLoadProgress();
                ToastUtils.showLongToast(ModifyPayPasswordActivity.this,"网络出错了");
            }

            @Override
            public void onNext(BaseHttpResult<RequestBody> requestBodyBaseHttpResult) {
                int errorCode = requestBodyBaseHttpResult.getErrorCode();
                hideLoadProgress();
                // An error code of 0 means success. The local user is marked as having a pay
                // password, saved again via AuthService.Login, and the screen closes before the
                // success toast appears.
                if (errorCode==0){
                    mUser.setPaypwd(true);
                    AuthService.Login(mUser);
                    finish();
                    ToastUtils.showLongToast(ModifyPayPasswordActivity.this,"交易密码设置成功");
                }else {
                    // For a non-zero code, a server message is shown if there is one and the
                    // screen stays open. With no message, a fallback toast is shown and the screen
                    // closes.
                    if (requestBodyBaseHttpResult.getErrorMessage()!=null){
                        ToastUtils.showLongToast(ModifyPayPasswordActivity.this, requestBodyBaseHttpResult.getErrorMessage());
                    }else {
                        ToastUtils.showLongToast(ModifyPayPasswordActivity.this,"服务器更新中。");
                        finish();
                    }
                }
            }
        }));
    }
}
