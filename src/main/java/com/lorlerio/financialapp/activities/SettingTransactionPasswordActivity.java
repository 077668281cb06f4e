/*
 * Lets the user enter a transaction password twice in a PayPsdInputView and, once both entries
 * match, sends it to the server and marks the stored user as having one. The listener's callbacks
 * drive the flow: inputFinished keeps the first entry as the value to compare against and clears
 * the field. A mismatch clears the field and asks again. A match saves the entry in passWord,
 * resets the comparison and calls initSettingPassword. initData must run after the binding class
 * has filled the view fields, because initEdittext uses passwordInputView straight away.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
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
import com.lorlerio.financialapp.widgets.edittext.PayPsdInputView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingTransactionPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These three fields have no annotations; SettingTransactionPasswordActivity_ViewBinding
     * assigns them by id and sets them back to null on unbind.
     */
    Toolbar mToolbar;
    PayPsdInputView passwordInputView;
    TextView mTvTransactionPassword;

    /**
     * Read from StoreService in initData; on success its pay-password flag is set and it is passed
     * to AuthService.Login.
     */
    private UserBean mUser;
    /**
     * Holds the confirmed password from onEqual until initSettingPassword puts it into the request
     * body.
     */
    private String passWord;

    @Override
    public void onClick(View view) {

    }
    /**
     * Attaches the password listener and then loads the current user, whose flag onNext updates on
     * success.
     */
    @Override
    public void initData() {
        initEdittext();
        mUser = StoreService.getInstance().getUserInfo();
    }

    /**
     * Clears the toolbar title, installs the toolbar as the action bar, and makes the navigation
     * icon close the screen.
     */
    private void setToolBar(){
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v ->
                finish()
        );
    }

    private void initEdittext(){
        passwordInputView.setComparePassword(new PayPsdInputView.onPasswordListener() {
            //设置监听
            @Override
            public void onDifference(String o_psd, String n_psd) {
                //如果两次密码不相同
                ToastUtils.showLongToast(SettingTransactionPasswordActivity.this,"两次输入的密码不一致");

                // The comparison value is not reset here, so the next entry is still checked
                // against the first one.
                passwordInputView.cleanPsd();
                mTvTransactionPassword.setText("请确认您的交易密码");

            }
            @Override
            public void onEqual(String psd) {
                //如果两次密码相同
                passWord = psd;
                // Clearing the comparison value makes any later entry start a new pair instead of
                // being compared against this password.
                passwordInputView.setComparePassword("");
                passwordInputView.cleanPsd();
                initSettingPassword();
            }

            @Override
            public void inputFinished(String psd) {
                //输入完成回调
                passwordInputView.setComparePassword(psd);
                mTvTransactionPassword.setText("请确认您的交易密码");
                passwordInputView.cleanPsd();
            }
        });
    }

    /**
     * @action 设置交易密码
     */
    private void initSettingPassword(){
        // The progress dialog opened here is closed in both onError and onNext.
        showLoadProgress();

        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("payPwd", passWord);
            // The same confirmed value goes into both password fields, with payPwdType "set".
            paramObject.put("oldPayPwd", passWord);
            paramObject. put("payPwdType","set");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), paramObject.toString());
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callbacks can update views.
        HttpUtil.getInstance().getHttpService().settingPassword(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(SettingTransactionPasswordActivity.this,"网络出错了");
                    }
                    @Override
                    public void onNext(BaseHttpResult<RequestBody> result) {
                        int errorCode = result.getErrorCode();
                        hideLoadProgress();
                        // An error code of 0 means success: the stored user is flagged, saved
                        // again through AuthService.Login, the screen closes, and a success toast
                        // is shown.
                        if (errorCode == 0) {
                            mUser.setPaypwd(true);
                            AuthService.Login(mUser);
                            finish();
                            ToastUtils.showLongToast(SettingTransactionPasswordActivity.this,"交易密码设置成功");
                        } else {
                            // A server message is shown and the screen stays open for another try.
                            // With no message, a generic server-error toast is shown and the
                            // screen closes.
                            if (result.getErrorMessage() != null) {
                                ToastUtils.showLongToast(SettingTransactionPasswordActivity.this,result.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(SettingTransactionPasswordActivity.this,"后台服务器出错了");
                                finish();
                            }
                        }
                    }
                });
    }


    @Override
    public void initViews() {
        // Sets up the toolbar only; the password listener is attached in initData.
        setToolBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_transaction_password_activity;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses the toolbar as the title bar and enables keyboard handling, dark status-bar text
        // and a white navigation bar.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(com.lorlerio.financialapp.R.color.whites)
                .init();
    }
}
