/*
 * Drives the enterprise sign-in screen: onClick checks the phone and password, then starts a chain
 * of three requests that run on the io scheduler and deliver results on the main thread.
 * toSwitchFind asks whether the "Login" module is enabled for the phone, toLogin posts the
 * credentials with investorType "ORGAN", and getInformation fetches the profile. Each step starts
 * the next one only from its success branch. All three steps write into the one shared mUser,
 * which initData loads from StoreService, and it is handed to AuthService.Login after the password
 * step and again after the profile step. A successful profile load opens MainActivity with type
 * "enterprise".
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.SwichFindBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.httputils.PasswordHttpResult;
import com.lorlerio.financialapp.service.AuthService;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.NetUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnterpriseLoginActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;

    ClearEditText mEtPhone;

    ClearEditText mEtPassword;

    ImageView mPasswordEye;

    /**
     * Records which state the eye toggle last applied. Because it starts as true, the first tap on
     * iv_eye takes the hide branch and masks the password; after any tap, false means masked and
     * true means visible.
     */
    private boolean isShowPassword = true;
    private String phone;
    private String module_three;
    /**
     * Profile object shared by the whole login chain; it is read once in initData and then changed
     * in place by toLogin and getInformation, never replaced.
     */
    private UserBean mUser;

    @Override
    public int getLayoutId() {
        return R.layout.layout_enterprise_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setToolBar();
        // Registers this activity with CacheActivity; the contains check keeps a repeated initData
        // from adding the same instance twice.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
        // Must be loaded before any login response arrives, because the success callbacks call
        // setters on mUser.
        mUser = StoreService.getInstance().getUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Reached through the click listeners bound for iv_eye, tv_password_login and tv_user; any
        // other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.iv_eye:
                // Flips the flag first and then applies the matching look, so the flag and the
                // field's input type stay in step.
                if (isShowPassword) {
                    isShowPassword = false;
                    hidePassword();
                } else {
                    isShowPassword = true;
                    showPassword();
                }
                break;
            case R.id.tv_password_login:
                // Both inputs are trimmed, so a field holding only spaces, e.g. "   ", becomes ""
                // and is rejected by the empty checks below.
                String password = mEtPassword.getText().toString().trim();
                String phoneInfo = mEtPhone.getText().toString().trim();
                // Checks run in a fixed order: empty phone, then phone format via
                // isMobilePhoneVerify, then empty password. The first failure shows its toast and
                // returns before any request is made.
                if (phoneInfo == null || "".equals(phoneInfo)) {
                    ToastUtils.showLongToast(EnterpriseLoginActivity.this, "手机号码不能为空");
                    return;
                }

                if (!isMobilePhoneVerify(phoneInfo)) {
                    ToastUtils.showLongToast(EnterpriseLoginActivity.this, "手机号码格式不正确");
                    return;
                }

                if (password == null || "".equals(password)) {
                    ToastUtils.showLongToast(EnterpriseLoginActivity.this, "密码不能为空");
                    return;
                }

                // When NetUtils.checkNet reports no connection, the chain never starts and no
                // progress indicator is shown.
                if (NetUtils.checkNet(EnterpriseLoginActivity.this)) {
                    showLoadProgress();
                    toSwitchFind(phoneInfo, password);
                } else {
                    ToastUtils.showOnceToast(EnterpriseLoginActivity.this, "网络链接异常");
                }
                break;
            case R.id.tv_user:
                // tv_user leaves this screen by finishing it, which returns to the activity
                // beneath it in the back stack.
                this.finish();
                break;
            default:
                break;
        }
    }

    private void showPassword() {
        // Switches the icon and uses the visible-password input variant, so the characters show as
        // typed.
        mPasswordEye.setImageResource(R.drawable.blink_eye_icon);
        mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mEtPassword.postInvalidate();
        // The selection is set to the end of the existing text after the input type change, so the
        // cursor stays after the last character; the Spannable check guards the cast.
        Editable etc = mEtPassword.getText();
        if (etc instanceof Spannable) {
            Spannable spanText = (Spannable) etc;
            Selection.setSelection(spanText, etc.length());
        }
    }

    private void hidePassword() {
        // Mirror of showPassword, using the masked TYPE_TEXT_VARIATION_PASSWORD variant and the
        // closed-eye icon.
        mPasswordEye.setImageResource(R.drawable.close_eye_icon);
        mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEtPassword.postInvalidate();
        Editable etc = mEtPassword.getText();
        if (etc instanceof Spannable) {
            Spannable spanText = (Spannable) etc;
            Selection.setSelection(spanText, etc.length());
        }
    }

    // Checks whether login is enabled for this account before sending the password.
    private void toSwitchFind(final String phone, final String password) {
        // The subscription is held in mCompositeSubscription from BaseActivity, alongside the
        // activity's other subscriptions.
        showLoadProgress();
        // Module name sent with the phone to switchFind; the server's answer for this module
        // decides whether password login goes ahead.
        final String module = "Login";
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .switchFind(module, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PasswordHttpResult<SwichFindBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(EnterpriseLoginActivity.this, "网络连接错误");
                    }

                    @Override
                    public void onNext(PasswordHttpResult<SwichFindBean> mSwichFindBeanPasswordHttpResult) {
                        // There are three outcomes. A null result shows a server-error toast, and
                        // a nonzero errorCode or any status other than "enable" shows a
                        // not-allowed toast. Only errorCode 0 with status "enable" moves on to
                        // toLogin. Every stop clears the progress indicator, while the continue
                        // path leaves it showing for the next request.
                        if (mSwichFindBeanPasswordHttpResult != null) {
                            if (mSwichFindBeanPasswordHttpResult.getErrorCode() == 0) {
                                if (mSwichFindBeanPasswordHttpResult.getStatus().equals("enable")) {
                                    try {
                                        toLogin(phone, password);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    hideLoadProgress();
                                    ToastUtils.showLongToast(EnterpriseLoginActivity.this, "该用户不可登录！");
                                }
                            } else {
                                hideLoadProgress();
                                ToastUtils.showLongToast(EnterpriseLoginActivity.this, "该用户不可登录！");
                            }
                        } else {
                            hideLoadProgress();
                            ToastUtils.showLongToast(EnterpriseLoginActivity.this, "服务器出错了");
                        }
                    }
                }));
    }

    /**
     * Builds the login body as a JSON object holding the account, the password, an empty
     * verification code, platform "app", a client id and investorType "ORGAN", and sends it with
     * the application/json media type.
     */
    private void toLogin(final String phone, String password) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userAcc", phone);
        json.put("userPwd", password);
        json.put("vericode", "");
        json.put("platform", "app");
        json.put("clientId", "YOUR_CLIENT_ID");
        json.put("investorType", "ORGAN");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        HttpUtil.getInstance().getHttpService()
                .passwordLogin(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(EnterpriseLoginActivity.this, "网络连接错误");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> mHttpResult) {
                        // The indicator is hidden as soon as a response arrives, so the
                        // getInformation request that follows runs without it.
                        hideLoadProgress();
                        int errorCode = mHttpResult.getErrorCode();
                        // A nonzero errorCode shows the server's message and ends the chain. On
                        // success, the returned userLoginPwd is stored in mUser and passed to
                        // AuthService.Login before the profile is fetched.
                        if (errorCode != 0) {
                            ToastUtils.showLongToast(EnterpriseLoginActivity.this, mHttpResult.getErrorMessage());
                            return;
                        } else {
                            String userLoginPwd = mHttpResult.getUserLoginPwd();
                            mUser.setUserLoginPwd(userLoginPwd);
                            AuthService.Login(mUser);
                        }
                        getInformation(phone);
                    }
                });
    }

    /**
     * Takes the phone typed on this screen so it can be recorded as the current login account once
     * the profile arrives.
     */
    private void getInformation(final String phone) {
        HttpUtil.getInstance().getHttpService()
                .myInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<UserBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(EnterpriseLoginActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<UserBean> myInformationHttpResult) {
                        // All fields are read up front, but they are copied into mUser only when
                        // errorCode is 0; for any other code they are discarded.
                        int errorCode = myInformationHttpResult.getErrorCode();
                        String userAcc = myInformationHttpResult.getUserAcc();
                        boolean islogin = myInformationHttpResult.isIslogin();
                        String investorType = myInformationHttpResult.getInvestorType();
                        String name = myInformationHttpResult.getName();
                        String depositManageAccount = myInformationHttpResult.getDepositManageAccount();
                        boolean riskAssessment = myInformationHttpResult.isRiskAssessment();
                        boolean userPwd = myInformationHttpResult.isUserPwd();
                        boolean paypwd = myInformationHttpResult.isPaypwd();
                        String fullBankCardNum = myInformationHttpResult.getFullBankCardNum();
                        String bankName = myInformationHttpResult.getBankName();
                        String fullBankPhone = myInformationHttpResult.getFullBankPhone();
                        String fullIdNumb = myInformationHttpResult.getFullIdNumb();

                        String fullName = myInformationHttpResult.getFullName();
                        String bankCardNum = myInformationHttpResult.getBankCardNum();
                        String idNumb = myInformationHttpResult.getIdNumb();
                        String regPhone = myInformationHttpResult.getRegPhone();
                        String bankPhone = myInformationHttpResult.getBankPhone();
                        String sceneid = myInformationHttpResult.getSceneid();
                        if (errorCode == 0) {
                            mUser.setUserAcc(userAcc);
                            mUser.setIslogin(islogin);
                            mUser.setInvestorType(investorType);
                            mUser.setName(name);
                            mUser.setDepositManageAccount(depositManageAccount);
                            mUser.setIsRiskAssessment(riskAssessment);
                            mUser.setUserPwd(userPwd);
                            mUser.setPaypwd(paypwd);
                            mUser.setFullBankCardNum(fullBankCardNum);
                            mUser.setBankName(bankName);
                            mUser.setFullBankPhone(fullBankPhone);
                            mUser.setFullIdNumb(fullIdNumb);

                            mUser.setFullName(fullName);
                            mUser.setBankCardNum(bankCardNum);
                            mUser.setIdNumb(idNumb);
                            mUser.setRegPhone(regPhone);
                            mUser.setBankPhone(bankPhone);

                            // currentLoginAcc comes from the typed phone, whereas userAcc comes
                            // from the server response.
                            mUser.setCurrentLoginAcc(phone);
                            mUser.setSceneid(sceneid);
                            // Second AuthService.Login call, now with mUser carrying the full
                            // profile; the earlier call in toLogin only carried the new
                            // userLoginPwd.
                            AuthService.Login(mUser);
                            ToastUtils.showLongToast(EnterpriseLoginActivity.this, "登录成功");
                            Intent intent = new Intent(EnterpriseLoginActivity.this, MainActivity.class);
                            // Marks the MainActivity launch with the extra type set to
                            // "enterprise".
                            intent.putExtra("type", "enterprise");
                            startActivity(intent);
                            // Called after startActivity; this activity was added to
                            // CacheActivity.activityList in initData.
                            CacheActivity.finishActivity();
                        } else {
                            String errorMessage = myInformationHttpResult.getErrorMessage();
                            // When the profile load fails and the message is null, nothing is
                            // shown; the AuthService.Login already made in toLogin is not undone.
                            if (errorMessage != null) {
                                ToastUtils.showLongToast(EnterpriseLoginActivity.this, myInformationHttpResult.getErrorMessage());
                            }
                        }
                    }
                });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar places the toolbar below the status bar, and keyboardEnable(true) keeps the
        // input fields from being hidden by the soft keyboard.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .init();
    }

    private void setToolBar() {
        // Clears the title before installing the toolbar as the action bar; the navigation icon
        // just finishes the screen.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> {
            this.finish();
        });

    }
}
