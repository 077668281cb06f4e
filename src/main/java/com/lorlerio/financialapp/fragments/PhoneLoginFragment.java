/*
 * Logs a user in with a phone number and an SMS code, and runs the code-sending flow with a
 * picture-puzzle check and a 120-second resend countdown. Tapping the code button validates the
 * number and opens ImageCodeDialog. Confirming the dialog sends the SMS request, and on success
 * the button is disabled while MyHandler counts timeCount down once a second. Tapping login sends
 * the number and code to the login call, then fetches the profile and copies it into the shared
 * mUser, passing mUser to AuthService.Login after each of the two steps. On completion it may post
 * a page-change event over RxBus and may start gesture setup, then closes the host activity.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.ChangPageEvent;
import com.lorlerio.financialapp.activities.EnterpriseLoginActivity;
import com.lorlerio.financialapp.activities.mine.GestureActivity;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.BaseLazyFragment;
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

public class PhoneLoginFragment extends BaseLazyFragment implements View.OnClickListener {

    LinearLayout ll_backgroud;

    ClearEditText mEtPhone;

    TextView mTvPhoneLogin;

    ClearEditText mEtVerification;

    TextView mTvVerificationCode;

    /**
     * Message id for the countdown tick. The same id is used to post, cancel and recognise ticks,
     * so one removeMessages call drops every pending tick.
     */
    private static final int GET_VERIFICATION = 0X23;
    /**
     * Seconds left before another code can be requested. It is set to 120 before each countdown,
     * and MyHandler is the only place that decrements it.
     */
    private int timeCount = 120;

    /**
     * User record taken from StoreService in loadData. Both login steps write into this same
     * object rather than building a new one.
     */
    private UserBean mUser;
    /**
     * Kept as a field because the send-code callbacks dismiss it, or show errors on it, after the
     * request returns.
     */
    private ImageCodeDialog mImageCodeDialog;
    private MyHandler mHandler;

    /**
     * Intent extra read in loadData. When it is non-null, a successful login also posts a
     * ChangPageEvent tagged minePage.
     */
    private String module_three;

    @Override
    public int getLayout() {
        return R.layout.layout_login_fragment;
    }

    @Override
    public void initViews(View v) {
    }

    @Override
    public void loadData() {
        // The handler and user record are created here, so the countdown, the login callbacks and
        // onDestroy rely on loadData having run first.
        mHandler = new MyHandler(this);
        mUser = StoreService.getInstance().getUserInfo();
        // Read from the host activity's intent, so the fragment must be attached when loadData
        // runs.
        module_three = getActivity().getIntent().getStringExtra("from3");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_enterprise:
                startActivity(new Intent(getActivity(), EnterpriseLoginActivity.class));
                break;

            case R.id.tv_login:
                String phone_num = mEtPhone.getText().toString().trim();
                String vericode = mEtVerification.getText().toString().trim();
                // Only the code's length is checked here. A code shorter than six characters, such
                // as 12345, is rejected with a toast, while the phone number is sent as typed.
                if (vericode == null || vericode.length() < 6) {
                    ToastUtils.showLongToast(mContext, "短信验证码错误");
                } else {
                    toPhoneLogin(phone_num, vericode);
                }
                break;
            case R.id.tv_verification_code:
                String phone_number = mEtPhone.getText().toString().trim();
                // The number is validated inside initCaptchaImg, which opens the puzzle dialog
                // before any SMS is requested.
                initCaptchaImg(phone_number);
                break;

        }
    }

    /**
     * First login step. It posts the account and SMS code as JSON with an empty password and
     * investor type. On error code 0 it stores the returned login password on mUser, passes mUser
     * to AuthService.Login, and chains to getInformation with the same number.
     */
    private void toPhoneLogin(final String phone_num, String vericode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userAcc", phone_num);
            jsonObject.put("userPwd", "");
            jsonObject.put("vericode", vericode);
            jsonObject.put("platform", "app");
            jsonObject.put("clientId", "YOUR_CLIENT_ID");
            jsonObject.put("investorType", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as application/json. The request runs on the io scheduler and its
        // callbacks on the main thread, so the callbacks can show toasts and touch views directly.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpUtil.getInstance().getHttpService().passwordLogin(requestBody)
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
                    public void onNext(BaseHttpResult<RequestBody> userBeanBaseHttpResult) {
                        // hideLoadProgress runs on both the failure path and the response path, so
                        // neither outcome skips it.
                        hideLoadProgress();
                        int error = userBeanBaseHttpResult.getErrorCode();
                        // A non-zero error code ends the flow here with the server's message and
                        // leaves mUser untouched.
                        if (error != 0) {
                            ToastUtils.showLongToast(mContext, userBeanBaseHttpResult.getErrorMessage());
                            return;
                        }
                        String userLoginPwd = userBeanBaseHttpResult.getUserLoginPwd();
                        mUser.setUserLoginPwd(userLoginPwd);
                        // mUser, now carrying the returned login password, is passed to
                        // AuthService.Login before the profile request is made. getInformation
                        // passes it again once the profile fields are filled in.
                        AuthService.Login(mUser);
                        getInformation(phone_num);
                    }
                });
    }

    /**
     * Second login step. It fetches the current user's profile, and on error code 0 copies each
     * field onto mUser, records phone_num as the current login account, passes mUser to
     * AuthService.Login again and closes the host activity.
     */
    private void getInformation(String phone_num) {
        HttpUtil.getInstance().getHttpService().myInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<UserBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(getActivity(), "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<UserBean> userBeanBaseHttpResult) {
                        // Every field is read before the error code is checked, but the fields are
                        // applied only on success.
                        int error = userBeanBaseHttpResult.getErrorCode();
                        String userAcc = userBeanBaseHttpResult.getUserAcc();
                        boolean islogin = userBeanBaseHttpResult.isIslogin();
                        String investorType = userBeanBaseHttpResult.getInvestorType();
                        String name = userBeanBaseHttpResult.getName();
                        String depositManageAccount = userBeanBaseHttpResult.getDepositManageAccount();

                        boolean riskAssessment = userBeanBaseHttpResult.isRiskAssessment();
                        boolean userPwd = userBeanBaseHttpResult.isUserPwd();
                        boolean isPayPwd = userBeanBaseHttpResult.isPaypwd();
                        String fullBankCardNum = userBeanBaseHttpResult.getFullBankCardNum();
                        String bankName = userBeanBaseHttpResult.getBankName();
                        String fullBankPhone = userBeanBaseHttpResult.getFullBankPhone();
                        String fullIdNumb = userBeanBaseHttpResult.getFullIdNumb();
                        String fullName = userBeanBaseHttpResult.getFullName();
                        String bankCardNum = userBeanBaseHttpResult.getBankCardNum();
                        String idNumb = userBeanBaseHttpResult.getIdNumb();
                        String regphone = userBeanBaseHttpResult.getRegPhone();
                        String bankPhone = userBeanBaseHttpResult.getBankPhone();
                        String sceneId = userBeanBaseHttpResult.getSceneid();

                        if (error == 0) {
                            mUser.setUserAcc(userAcc);
                            mUser.setIslogin(islogin);
                            mUser.setInvestorType(investorType);
                            mUser.setName(name);
                            mUser.setDepositManageAccount(depositManageAccount);

                            mUser.setIsRiskAssessment(riskAssessment);
                            mUser.setUserPwd(userPwd);
                            mUser.setPaypwd(isPayPwd);
                            mUser.setFullBankCardNum(fullBankCardNum);
                            mUser.setBankName(bankName);
                            mUser.setFullBankPhone(fullBankPhone);
                            mUser.setFullIdNumb(fullIdNumb);
                            mUser.setFullName(fullName);
                            mUser.setBankCardNum(bankCardNum);
                            mUser.setIdNumb(idNumb);
                            mUser.setRegPhone(regphone);
                            mUser.setBankPhone(bankPhone);
                            // The account typed on this screen, not the userAcc returned by the
                            // server, is kept as the current login account.
                            mUser.setCurrentLoginAcc(phone_num);
                            mUser.setSceneid(sceneId);
                            AuthService.Login(mUser);
                            ToastUtils.showLongToast(mContext, "登录成功");
                            // The event is posted before the activity check below, so it goes out
                            // even if the fragment has been detached meanwhile.
                            if (module_three != null) {
                                ChangPageEvent event = new ChangPageEvent();
                                event.setPageTag("minePage");
                                RxBus.getInstance().sendEvent(event);
                            }
                            // The fragment may have been detached while the request was in flight.
                            // Without an activity there is nothing to start or finish.
                            if (getActivity() == null) {
                                return;
                            }
                            // While the stored first-launch flag is set, gesture setup starts in
                            // first-login mode and the flag is cleared. This happens once, until
                            // something sets the flag again.
                            if (StoreService.getInstance().getFirstLunch()) {
                                GestureActivity.start(getActivity(), GestureActivity.First_LOGIN_SET_GESTURE);
                                StoreService.getInstance().setFirstLunch(false);
                            }
                            // CLOSE_GESTURE is set as the activity result on every successful
                            // login, whether or not gesture setup was started.
                            getActivity().setResult(GestureActivity.CLOSE_GESTURE);
                            getActivity().finish();
                        } else {
                            // A failure with no message shows nothing.
                            if (userBeanBaseHttpResult.getErrorMessage() != null) {
                                ToastUtils.showLongToast(getActivity(), userBeanBaseHttpResult.getErrorMessage());
                            }
                        }

                    }
                });
    }

    /**
     * Checks the number before any request. An empty string and a number rejected by
     * BaseActivity.isMobilePhoneVerify each get their own toast, and only a number that passes
     * both checks opens the puzzle dialog.
     */
    private void initCaptchaImg(String phone_number) {
        if (phone_number == null || "".equals(phone_number)) {
            ToastUtils.showLongToast(mContext, "手机号码不能为空");
        } else if (!BaseActivity.isMobilePhoneVerify(phone_number)) {
            ToastUtils.showLongToast(mContext, "手机号码格式不正确");
        } else {
            final String phone = phone_number;
            showImgCodeDialog(phone);

        }

    }

    /**
     * Builds a new ImageCodeDialog for each attempt and replaces the field. Cancel only dismisses
     * it, while confirm hides the keyboard and sends the SMS request with the typed answer.
     * Confirm does not close the dialog; the request's result decides that.
     */
    private void showImgCodeDialog(final String phone) {
        mImageCodeDialog = new ImageCodeDialog(getActivity(), R.style.Dialog_style, phone);
        mImageCodeDialog.showImageCode();
        mImageCodeDialog.setTitle("请输入算式答案（数字）");
        mImageCodeDialog.setNegativeButton(R.string.comm_cancel, new ImageCodeDialog.NegativeClickListener() {
            @Override
            public void onCancel(ImageCodeDialog dialog, ImageCodeDialog.DialogType type) {
                dialog.dismiss();
            }
        });
        mImageCodeDialog.setPositiveButton(R.string.comm_comfirm, new ImageCodeDialog.PositiveClickListener() {
            @Override
            public void onConfirm(ImageCodeDialog dialog, ImageCodeDialog.DialogType type, String str) {
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                initSendVerification(phone, str);
            }
        });
        mImageCodeDialog.show();
    }

    /**
     * Requests the login SMS for phone, with the puzzle answer sent as imgvc. The subscription is
     * kept in mCompositeSubscription from the base class.
     */
    private void initSendVerification(String phone, String str) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("smsType", "login");
            jsonObject.put("imgvc", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().sendVerification(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(mContext, "网络连接错误");
                        // A network failure stops any running countdown, re-enables the button
                        // with its default label, and resets timeCount to 120.
                        mHandler.removeMessages(GET_VERIFICATION);
                        mTvVerificationCode.setEnabled(true);
                        mTvVerificationCode.setText("获取验证码");
                        timeCount = 120;
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> s) {
                        // A null result is reported without touching the button or the dialog.
                        if (s == null) {
                            ToastUtils.showLongToast(mContext, "服务器出错了");
                            return;
                        }
                        int error = s.getErrorCode();
                        // On success the button is disabled and the first tick is posted at once.
                        // MyHandler then reposts itself every second until timeCount reaches zero.
                        if (error == 0) {
                            mTvVerificationCode.setEnabled(false);
                            timeCount = 120;
                            mHandler.sendEmptyMessage(GET_VERIFICATION);
                            // The dialog closes only on success, so after a wrong answer the user
                            // retries in the same dialog.
                            mImageCodeDialog.dismiss();
                            ToastUtils.showLongToast(mContext, "验证码已发送至您的手机,请注意查收您的短信");
                        } else if (error == -2) {
                            //图片验证错误
                            mImageCodeDialog.showErrorMsg("图形验证码不正确！");
                            mImageCodeDialog.showImageCode();
                            initMessage();
                        } else {
                            if (s.getErrorMessage() != null) {
                                ToastUtils.showLongToast(mContext, s.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(mContext, "服务器出错了");
                            }
                            // Any other error code keeps the dialog open and resets the button.
                            // The server's message is shown when present, otherwise a generic one.
                            initMessage();
                        }

                    }
                }));
    }


    /**
     * Stops pending ticks and restores the button but leaves timeCount as it is. The success path
     * sets it back to 120 before the next countdown starts.
     */
    private void initMessage() {
        mHandler.removeMessages(GET_VERIFICATION);
        mTvVerificationCode.setEnabled(true);
        mTvVerificationCode.setText("获取验证码");
    }

    /**
     * Drives the resend countdown. Because the class is static and holds the fragment only through
     * a WeakReference, queued ticks do not keep the fragment reachable, and a tick that arrives
     * after the fragment is collected is dropped.
     */
    static class MyHandler extends Handler {
        private WeakReference<PhoneLoginFragment> outer;

        public MyHandler(PhoneLoginFragment fragment) {
            outer = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final PhoneLoginFragment fragment = outer.get();
            if (fragment == null) {
                return;
            }
            int what = msg.what;
            switch (what) {
                case GET_VERIFICATION:
                    // Each tick shows the current count, then decrements it and reposts itself one
                    // second later. Starting from 120, the ticks show 120, 119 and so on down to
                    // 0. At 0 nothing more is posted and the button returns to enabled with its
                    // default label, about 120 seconds over 121 ticks.
                    fragment.mTvVerificationCode.setText("重新发送" + fragment.timeCount);
                    if (fragment.timeCount > 0) {
                        fragment.timeCount--;
                        fragment.mHandler.sendEmptyMessageDelayed(GET_VERIFICATION, 1000);
                    } else {
                        fragment.mTvVerificationCode.setEnabled(true);
                        fragment.mTvVerificationCode.setText("获取验证码");
                    }
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels queued ticks so none run against a destroyed fragment.
        mHandler.removeMessages(GET_VERIFICATION);
    }
}
