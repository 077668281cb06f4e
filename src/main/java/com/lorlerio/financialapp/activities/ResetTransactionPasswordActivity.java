/*
 * Lets a user with a bound bank card confirm that card before resetting the transaction password.
 * It shows the stored masked card number and bank phone, loads the bank's logo, requests an SMS
 * code, then sends the card number and code to be checked. Clicks on the code and next-step views
 * arrive through onClick. Each network call is an RxJava subscription that runs on the io
 * scheduler, reports on the main thread and is held in mCompositeSubscription. The fields
 * timeCount, sendSuccess and mHandler link the code request to the countdown and to the next-step
 * gate.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.FastRechargeBean;
import com.lorlerio.financialapp.beans.Sendvc;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetTransactionPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The what value for countdown ticks. It is removed before each new chain is started and again
     * in onDestroy, so at most one self-reposting chain is queued at a time.
     */
    private static final int GET_VERIFICATION = 35;
    ClearEditText ce_card_number;
    ClearEditText et_Captcha;
    ImageView iv_card_logo;
    Toolbar mToolbar;
    TextView tv_card_blurry_number;
    TextView tv_code;
    TextView tv_number_phone;
    private MyHandler mHandler;
    private UserBean mUser;
    /**
     * Seconds left before a new code can be requested. It is reset to 120 on a successful send and
     * on a send error, and each handled tick lowers it by one until it reaches 0.
     */
    private int timeCount = 120;//倒计时秒
    /**
     * Gate for getNextStep: it becomes "1" once a code request returns error code 0, and while it
     * is still "0" the next step only shows a toast.
     */
    private String sendSuccess="0";//  0未发送验证码或发送验证码失败   1验证码已发送到手机

    @Override
    public void initData() {
        // The toolbar and text views are used here, so view binding must already have filled these
        // fields.
        setToolBar();
        mHandler = new MyHandler(this);

        // The later null checks cover the user's fields but not the user, so a user must already
        // be stored before this screen opens.
        mUser = StoreService.getInstance().getUserInfo();

        if (mUser.getBankCardNum() != null) {
            tv_card_blurry_number.setText(mUser.getBankCardNum());//用户认证的银行卡号的模糊显示
        }
        if (mUser.getBankPhone() != null) {
            tv_number_phone.setText(mUser.getBankPhone());//银行卡预留号码的模糊显示
        }
    }

    @Override
    public void initViews() {
        initShowInformation();//初始化信息
    }

    /**
     * 初始化信息
     */
    private void initShowInformation() {
        // Depends on initData having set mUser first. Without a bank name no request is made and
        // only a toast is shown.
        if (mUser.getBankName() != null)
            {
                showLoadProgress();
                // The stored bank name is mapped to a code through UiUtils and wrapped in a
                // one-element array, which Gson turns into a JSON array string for the query.
                String str_bank_name = UiUtils.bankcodetrans(UiUtils.getbankCode(mUser.getBankName()));
                String[] str_bank_codes = {str_bank_name};
                mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                        .getRechargeBankInfo(new Gson().toJson(str_bank_codes))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BaseHttpResult<List<FastRechargeBean.DatasBean>>>() {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                                ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, "网络出错了");
                                // Progress is hidden on both the error path and the result path,
                                // because onCompleted does nothing.
                                hideLoadProgress();//请求结束隐藏progress

                            }

                            @Override
                            public void onNext(BaseHttpResult<List<FastRechargeBean.DatasBean>> result) {
                                int error_code = result.getErrorCode();
                                String error_message = result.getErrorMessage();

                                hideLoadProgress();//请求结束隐藏progress
                                if (error_code == 0) {

                                    List<FastRechargeBean.DatasBean> datas = result.getDatas();
                                    // Only the first returned entry is used, and only when the
                                    // list is non-empty and that entry has a logo path. The path
                                    // is appended to a fixed host prefix and loaded into
                                    // iv_card_logo.
                                    if (datas != null && !datas.isEmpty() && datas.get(0).getBankLogo() != null) {
                                        String url = "https://bankassets.example" + datas.get(0).getBankLogo();//设置绑定银行的logo
                                        ImageLoader.getInstance().displayImage(url, iv_card_logo);
                                    }

                                } else {
                                    // A non-zero error code shows the server's message, or a
                                    // generic please-wait message when there is none.
                                    if (error_message != null) {
                                        ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, error_message);
                                    } else {
                                        ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, "数据更新中，请稍后...");
                                    }
                                }
                            }
                        }));
        } else {
            ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, "用户未绑卡");
        }
    }

    /**
     * 设置Toolbar
     */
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
        // Both ids are wired to this method by the view binding, and any other id falls through
        // without effect.
        switch (v.getId()) {
            case R.id.tv_code:
                getVerification();//获取验证码
                break;
            case R.id.tv_next_step:
                getNextStep();//下一部操作
                break;
        }
    }

    /**
     * 下一步
     */
    private void getNextStep() {
        String string_bank_card = ce_card_number.getText().toString().trim();
        String string_code = et_Captcha.getText().toString().trim();
        // The checks run in order: card number, then code, then whether a code was sent. The first
        // one that fails shows its toast, and no request is sent.
        if (TextUtils.isEmpty(string_bank_card)) {
            ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, "银行卡号不能为空");
        } else if (TextUtils.isEmpty(string_code)) {
            ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, "验证码不能为空");
        } else if(sendSuccess.equals("0")){
            ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, "请输入正确验证码");
        }else {
            showLoadProgress();
            JSONObject jsonObject=new JSONObject();
            // If put throws, the stack trace is printed and the request still goes out with
            // whichever fields were added before the failure.
            try {
                jsonObject.put("bankNum",string_bank_card);
                jsonObject.put("veriCode",string_code);
                // The phone sent is the current login account, not the bank-reserved phone shown
                // on screen.
                jsonObject.put("phone",mUser.getCurrentLoginAcc());
                jsonObject.put("smsType","normal");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                    .checkPaypwdInfo(requestBody).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadProgress();
                            ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, e.getMessage());
                        }

                        @Override
                        public void onNext(BaseHttpResult<RequestBody> hr) {
                            hideLoadProgress();
                            if(hr!=null){
                                // Error code 0 opens SettingTransactionPasswordActivity. This
                                // screen is not finished, so it stays underneath.
                                if (hr.getErrorCode() == 0) {
                                    startActivity(new Intent(ResetTransactionPasswordActivity.this, SettingTransactionPasswordActivity.class));//设置交易密码
                                } else {
                                    // A non-zero code with no message shows nothing beyond hiding
                                    // the progress.
                                    if(hr.getErrorMessage()!=null) {
                                        ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, hr.getErrorMessage());
                                    }

                                }
                            }else {
                                ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, "服务器出错了");
                            }

                        }
                    }));
        }
    }

    /**
     * 获取验证码
     */
    private void getVerification() {
        // Only the card field is checked here. The code request itself carries the login account,
        // the SMS type and the values array, not the card number.
        String  string_bank_card = ce_card_number.getText().toString().trim();
        if (TextUtils.isEmpty(string_bank_card)) {
            ToastUtils.showLongToast(this, "银行卡号不能为空");
        } else {
            String[] str_values = {"", "2"};
            Sendvc  sendvc=new Sendvc();
            sendvc.setPhone(mUser.getCurrentLoginAcc());
            sendvc.setSmsType("normal");
            sendvc.setValues(str_values);
            mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                    .sendvc(sendvc).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, "网络连接错误");
                            // A network error stops any pending tick, re-enables tv_code and
                            // resets the count, so the next successful send starts from 120.
                            mHandler.removeMessages(GET_VERIFICATION);
                            tv_code.setEnabled(true);
                            timeCount = 120;
                        }

                        @Override
                        public void onNext(BaseHttpResult<RequestBody> hr) {

                            if(hr!=null){
                                if (hr.getErrorCode() == 0) {

                                    // On success tv_code is disabled, the count restarts at 120,
                                    // any pending tick is cleared and one tick is posted at once.
                                    // From then on the handler reschedules itself every second.
                                    tv_code.setEnabled(false);
                                    timeCount = 120;
                                    mHandler.removeMessages(GET_VERIFICATION);
                                    mHandler.sendEmptyMessage(GET_VERIFICATION);
                                    sendSuccess="1";
                                    ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, "验证码已发送至您的手机,请注意查收您的短信");
                                } else {
                                    if(hr.getErrorMessage()!=null){
                                        ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, hr.getErrorMessage());
                                    }
                                    // A server rejection re-enables tv_code and restores its
                                    // label; sendSuccess keeps whatever value it had.
                                    initMessage();//初始化
                                }
                            }else {
                                ToastUtils.showLongToast(ResetTransactionPasswordActivity.this, "服务器出错了");
                            }

                        }
                    }));

        }
    }

    /**
     * Stops the countdown and restores tv_code's label. timeCount is left as it is, because the
     * next successful send sets it back to 120.
     */
    private void initMessage() {
        mHandler.removeMessages(GET_VERIFICATION);
        tv_code.setEnabled(true);
        tv_code.setText("获取验证码");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending ticks stops the self-reposting countdown from touching views after the
        // screen is gone.
        mHandler.removeMessages(GET_VERIFICATION);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_reset_transactionpassword_activity;
    }

    /**
     * Drives the countdown. It holds the activity through a WeakReference so queued delayed
     * messages do not keep a destroyed activity reachable, and ticks that arrive after the
     * activity is collected are ignored.
     */
    static class MyHandler extends Handler {
        private WeakReference<ResetTransactionPasswordActivity> outer;

        public MyHandler(ResetTransactionPasswordActivity activity) {

            // The no-argument Handler constructor binds to the Looper of the thread that
            // constructs it, here the thread running initData.
            super();
            outer = new WeakReference<ResetTransactionPasswordActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResetTransactionPasswordActivity activity = outer.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case GET_VERIFICATION:
                    // Each tick shows the current count, then lowers it and reposts after 1000 ms
                    // while it is above 0. Starting from 120, the label reads 120, 119 and so on
                    // down to 0 over about 120 seconds. At 0 it re-enables and relabels tv_code
                    // instead of reposting.
                    activity.tv_code.setText("重新发送" + activity.timeCount);
                    if (activity.timeCount > 0) {
                        activity.timeCount--;
                        activity.mHandler.sendEmptyMessageDelayed(GET_VERIFICATION, 1000);
                    } else {
                        activity.tv_code.setEnabled(true);
                        activity.tv_code.setText("获取验证码");
                    }
                    break;
            }
        }
    }
}
