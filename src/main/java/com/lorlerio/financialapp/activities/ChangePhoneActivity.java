/*
 * First step of changing the bound phone number. The user enters the transaction password, which
 * is checked locally for emptiness and length and then sent to the server for verification. A zero
 * error code opens the next step screen; other codes show a maintenance dialog or the server's
 * message. The request runs on the IO scheduler, its callbacks run on the main thread, and its
 * subscription is kept in the base class's mCompositeSubscription. The screen also has a link to
 * the password reset screen.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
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

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled by ChangePhoneActivity_ViewBinding; null before binding and after unbind.
     */
    ClearEditText cet_pay_password;
    Toolbar mToolbar;
    private UserBean mUser;

    @Override
    public int getLayoutId() {
        return R.layout.layout_change_phone_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        mUser = StoreService.getInstance().getUserInfo();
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
    public void initViews() {
        // Joins the shared CacheActivity list, which ChangePhoneNextActivity's success path closes
        // through CacheActivity.finishActivity; the contains check prevents a duplicate entry.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_password: // 忘记密码
                startActivity(new Intent(this, ResetTransactionPasswordActivity.class));
                break;
            case R.id.tv_next_step: // 下一步
                // Trimmed before checking, so a password made only of spaces counts as empty.
                String password = cet_pay_password.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showLongToast(this, "交易密码不能为空");
                    return;
                }
                // Only a minimum length is enforced: "12345" shows the six-digit hint, while
                // "123456" and any longer value go on to the server.
                if (password.length() < 6) {
                    ToastUtils.showLongToast(this, "请输入六位数交易密码");
                    return;
                }
                initToChangePhone(password);
                break;

        }
    }

    /**
     * 校验交易密码
     */
    private void initToChangePhone(String password) {
        // The progress indicator is hidden in both onError and onNext, so either outcome clears
        // it; onCompleted leaves it alone.
        showLoadProgress();
        // The body is a JSON object with the single key payPwd; a JSONException from put is only
        // printed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payPwd", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON string is sent as an application/json request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The request runs on an IO thread and the subscriber runs on the main thread, which the
        // dialog, toast and startActivity calls inside it need.
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .checkpaypwd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(ChangePhoneActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> result) {
                        int code = result.getErrorCode();
                        hideLoadProgress();
                        // Error code 0 means the password was accepted; this screen stays open
                        // under the next one.
                        if (code == 0) {
                            startActivity(new Intent(ChangePhoneActivity.this, ChangePhoneNextActivity.class));
                        } else if (code == 40004) {
                            // Code 40004 gets a dialog instead of a toast.
                            showTipsDialog("系统升级维护中");
                        } else {
                            // Falls back to a fixed notice when the server sends no message.
                            if (result.getErrorMessage() != null) {
                                ToastUtils.showLongToast(ChangePhoneActivity.this, result.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(ChangePhoneActivity.this, "数据更新中，请耐心等待");
                            }

                        }
                    }
                }));

    }
}
