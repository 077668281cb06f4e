/*
 * Runs the phone-and-password login screen, chaining three requests on a valid tap of the login
 * button. The first is switchFind, which asks whether the account may log in. The second is
 * passwordLogin, which posts the credentials as JSON, and the third is myInformation, which loads
 * the profile. Each step starts only from the previous step's successful onNext, and every failure
 * ends the chain with a toast. The shared UserBean read in loadData is updated by the later steps
 * and saved through AuthService.Login twice: once after the password step and again after the
 * profile is copied in. On full success the fragment may post a page-change event, may open
 * gesture setup on first launch, and then finishes the host activity with a result code.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.ChangPageEvent;
import com.lorlerio.financialapp.activities.EnterpriseLoginActivity;
import com.lorlerio.financialapp.activities.mine.GestureActivity;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.BaseLazyFragment;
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

public class PasswordLoginFragment extends BaseLazyFragment implements View.OnClickListener {
    ClearEditText mEtPhone;
    ClearEditText mEtPassword;
    ImageView mPasswordEye;

    /**
     * Tracks whether the password is currently shown; it starts true, so the first tap on the eye
     * icon hides the password.
     */
    private boolean isShowPassword = true;
    private UserBean mUser;
    private String phone;
/**
 * Holds the "from3" intent extra; being non-null is the only thing that decides whether a
 * page-change event is sent after login.
 */
private String  module_three;
    @Override
    public int getLayout() {
        return R.layout.layout_password_login_fragment;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void loadData() {

        // getStringExtra yields null when the extra is absent, which leaves module_three null and
        // suppresses the event.
        module_three = getActivity().getIntent().getStringExtra("from3");
        // The stored user is the object the login callbacks write into, so loadData has to run
        // before a login request completes.
        mUser = StoreService.getInstance().getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_enterprise:
                startActivity(new Intent(getActivity(), EnterpriseLoginActivity.class));
                break;
            case R.id.tv_password_login:
                // Trimming makes input made only of spaces count as empty, so it fails the check
                // below.
                String username = mEtPhone.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                if (username == null || "".equals(username)) {
                    ToastUtils.showLongToast(mContext, "手机号码不能为空");
                    return;
                }
                // Checks run in order (empty phone, phone format, empty password), and the first
                // one that fails shows its toast and returns before any request is made.
                boolean isPhoneNum = BaseActivity.isMobilePhoneVerify(username);
                if (isPhoneNum == false) {
                    ToastUtils.showLongToast(mContext, "手机号码格式不正确");
                    return;
                }
                if (password == null || "".equals(password)) {
                    ToastUtils.showLongToast(mContext, "密码不能为空");
                    return;
                }
                // The spinner is shown only when the network check passes; with no network the
                // user gets a single toast and no request.
                if (NetUtils.checkNet(mContext)) {
                    showLoadProgress();
                    toSwitchFind(username, password);
                } else {
                    ToastUtils.showOnceToast(mContext, "网络链接异常");
                }
                break;
            case R.id.iv_eye:
                // Flips the flag and the matching visibility together, so the icon, the input type
                // and isShowPassword stay in step.
                if (isShowPassword) {
                    isShowPassword = false;
                    hidePassword();
                } else {
                    isShowPassword = true;
                    showPassword();
                }
                break;
            default:
                break;
        }
    }

    private void showPassword() {
        mPasswordEye.setImageResource(R.drawable.blink_eye_icon);
        // The visible-password variation shows plain characters, and postInvalidate asks the field
        // to redraw with the new input type.
        mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mEtPassword.postInvalidate();
        //光标保持在文末
        CharSequence charSequence = mEtPassword.getText();
        // The instanceof test guards the cast; when selection start and end are both the text
        // length (for example 6 for six characters), the caret sits after the last character.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    private void hidePassword() {
        mPasswordEye.setImageResource(R.drawable.close_eye_icon);
        // The password variation masks the characters again, mirroring showPassword with the
        // closed-eye icon.
        mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEtPassword.postInvalidate();
        //光标保持在文末
        CharSequence charSequence = mEtPassword.getText();
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    /**
     * Asks the server whether this account may log in; the request runs on the io scheduler and
     * its callbacks run on the main thread, and the subscription is added to
     * mCompositeSubscription.
     */
    private void toSwitchFind(String username, String password) {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .switchFind("Login", username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PasswordHttpResult<SwichFindBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络连接错误");
                    }

                    @Override
                    public void onNext(PasswordHttpResult<SwichFindBean> passwordHttpResult) {
                        // Only a non-null result with errorCode 0 and status "enable" goes on to
                        // toLogin, and the spinner stays up because toLogin hides it. Any other
                        // errorCode or status gives the "cannot log in" toast, and a null result
                        // gives the server-error toast.
                        if (passwordHttpResult != null) {
                            if (passwordHttpResult.getErrorCode() == 0) {
                                if (passwordHttpResult.getStatus().equals("enable")) {
                                    try {
                                        toLogin(username, password);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    hideLoadProgress();
                                    ToastUtils.showLongToast(mContext, "该用户不可登录！");
                                }
                            } else {
                                hideLoadProgress();
                                ToastUtils.showLongToast(mContext, "该用户不可登录！");
                            }
                        } else {
                            hideLoadProgress();
                            ToastUtils.showLongToast(mContext, "服务器出错了");
                        }
                    }
                }));
    }

    /**
     * Builds a JSON body of account, password, platform "app" and a client id, with vericode and
     * investorType sent as empty strings, and posts it as application/json.
     */
    private void toLogin(String username, String password) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userAcc", username);
        jsonObject.put("userPwd", password);
        jsonObject.put("vericode", "");
        jsonObject.put("platform", "app");
        jsonObject.put("clientId", "YOUR_CLIENT_ID");
        jsonObject.put("investorType", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpUtil.getInstance().getHttpService()
                .passwordLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络连接错误");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> baseHttpResult) {
                        // The spinner is hidden before branching, so it disappears whether the
                        // server accepts or rejects the login.
                        hideLoadProgress();
                        // A non-zero errorCode shows the server's own message. Zero stores the
                        // returned login password on mUser, saves the user, and moves on to fetch
                        // the profile.
                        if (baseHttpResult.getErrorCode() != 0) {
                            ToastUtils.showLongToast(mContext, baseHttpResult.getErrorMessage());
                        } else {
                            String userLoginPwd = baseHttpResult.getUserLoginPwd();
                            mUser.setUserLoginPwd(userLoginPwd);
                            AuthService.Login(mUser);
                            getInformation(username);
                        }
                    }
                });
    }

    /**
     * Fetches the logged-in user's profile and, only on errorCode 0, copies each field into mUser,
     * saves the user, and closes the screen; userName is the phone number the user typed.
     */
    private void getInformation(String userName) {
        HttpUtil.getInstance().getHttpService().myInformation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseHttpResult<UserBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLongToast(getActivity(), "网络出错了");
            }

            @Override
            public void onNext(BaseHttpResult<UserBean> myInformationBean) {
                // All values are read before errorCode is checked, but they are used only in the
                // success branch.
                int errorCode = myInformationBean.getErrorCode();
                String userAcc = myInformationBean.getUserAcc();
                boolean islogin = myInformationBean.isIslogin();
                String investorType = myInformationBean.getInvestorType();
                String name = myInformationBean.getName();
                String depositManageAccount = myInformationBean.getDepositManageAccount();
                boolean riskAssessment = myInformationBean.isRiskAssessment();
                boolean userPwd = myInformationBean.isUserPwd();
                boolean paypwd = myInformationBean.isPaypwd();
                String fullBankCardNum = myInformationBean.getFullBankCardNum();
                String bankName = myInformationBean.getBankName();
                String fullBankPhone = myInformationBean.getFullBankPhone();
                String fullIdNumb = myInformationBean.getFullIdNumb();
                String fullName = myInformationBean.getFullName();
                String bankCardNum = myInformationBean.getBankCardNum();
                String idNumb = myInformationBean.getIdNumb();
                String regPhone = myInformationBean.getRegPhone();
                String bankPhone = myInformationBean.getBankPhone();
                String sceneid = myInformationBean.getSceneid();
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
                    // The current login account is set from the typed phone number, not from the
                    // server's userAcc.
                    mUser.setCurrentLoginAcc(userName);
                    mUser.setSceneid(sceneid);
                    AuthService.Login(mUser);
                    ToastUtils.showLongToast(mContext, "登录成功");
                    // The event is sent before the activity null check, so it goes out even when
                    // the fragment is no longer attached.
                    if (module_three != null){
                        ChangPageEvent pageEvent = new ChangPageEvent();
                        pageEvent.setPageTag("minePage");
                        RxBus.getInstance().sendEvent(pageEvent);
                    }
                    // The host activity can be gone by the time this asynchronous chain ends; in
                    // that case gesture setup, the result code and finish are all skipped.
                    if (getActivity() == null) {
                        return;
                    }
                    // The first-launch flag is cleared right after gesture setup starts, so later
                    // logins do not open it again.
                    if(StoreService.getInstance().getFirstLunch()){
                        GestureActivity.start(getActivity(), GestureActivity.First_LOGIN_SET_GESTURE);
                        StoreService.getInstance().setFirstLunch(false);
                    }
                    // The CLOSE_GESTURE result is set whether or not gesture setup was started,
                    // and then the login activity finishes.
                    getActivity().setResult(GestureActivity.CLOSE_GESTURE);
                    getActivity().finish();
                } else {
                    // A failed profile load shows a toast only when the server supplied a message.
                    if (myInformationBean.getErrorMessage() != null) {
                        ToastUtils.showLongToast(getActivity(), myInformationBean.getErrorMessage());
                    }
                }
            }
        });
    }

}
