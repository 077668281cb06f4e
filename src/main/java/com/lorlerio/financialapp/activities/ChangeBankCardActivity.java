/*
 * Lets a signed-in user replace the bank card bound to their account, in two server-checked steps.
 * Tapping the code button validates the form, asks the server which bank the typed card number
 * belongs to, then requests an SMS code; the reply's cardOrderId is kept and a 120-second
 * countdown starts on the button. Tapping submit repeats the card lookup and then posts the old
 * and new card details together with cardOrderId and the SMS code. The bank picked in the dialog
 * sets bankCode; any lookup that disagrees overwrites both the chosen bank and bankCode. All
 * network calls run on the io scheduler and deliver results on the main thread.
 */
package com.lorlerio.financialapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.BankRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.BankInfoComparisonBean;
import com.lorlerio.financialapp.beans.BankTypeBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.AuthService;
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

public class ChangeBankCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message "what" code for the countdown ticks handled by MyHandler; also used to cancel
     * pending ticks.
     */
    private static final int GET_VERIFICATION = 36;
    TextView mNameContent;
    TextView mIdCardContent;
    TextView mCardTypeContent;
    TextView mCardNumberContent;
    ClearEditText mDynamicPassword;
    TextView mPhoneContent;
    TextView mChooseBank;
    TextView mDayLimitContent;
    TextView mSingleLimitContent;
    TextView mTvVerificationCode;
    TextView mBankPhone;
    TextView mCardNumber;
    Toolbar mToolbar;
    /**
     * Snapshots taken by getVerification; initGetCode reads bank_number and bankPhone from them
     * rather than from the views, so getVerification must run first.
     */
    private String bankName;
    private String bank_number;
    private String bankPhone;
    private UserBean mUser;
    private MyHandler mHandler;
    /**
     * Bank code of the selected bank, set by a pick in the bank dialog or overwritten by the
     * server's card lookup; compared with each lookup result and sent on submit.
     */
    private String bankCode;
    /**
     * Order id returned when the SMS code is sent; null until a send succeeds, and initSave
     * refuses to submit while it is null.
     */
    private String cardOrderId;
    private Handler handler = new Handler();
    /**
     * Seconds left on the resend countdown; reset to 120 on each successful code request and
     * decremented once per tick by MyHandler.
     */
    private int timeCount = 120;
    /**
     * Runnable that the card-number watcher posts and cancels.
     */
    private Runnable delayRun = () -> {
    };

    @Override
    public int getLayoutId() {
        return R.layout.change_bankcard_activity;
    }

    @Override
    public void initData() {
        // The handler holds the activity only weakly, so countdown messages still queued after the
        // activity is gone do not keep it in memory.
        mHandler = new MyHandler(this);
        setToolBar();
        // The contains check keeps the activity from being added to CacheActivity's list twice if
        // initData runs again.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
        initEdittextListen();
    }

    /**
     * Debounces edits to the card number: each change first cancels the pending delayRun, and
     * afterTextChanged posts it again, so it runs only 4.5 s after the last edit.
     */
    private void initEdittextListen() {
        mCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.postDelayed(delayRun, 4500);

            }
        });
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initViews() {
        // Typing into the bank field is not allowed; the bank can only be set through the dialog
        // opened by the click below, or by the server's card lookup.
        mChooseBank.setFocusable(false);//设置不获取焦点，事件交给点击事件处理。
        mChooseBank.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the current card details show after returning from login or
        // another screen; a null field leaves whatever text the view already had.
        mUser = StoreService.getInstance().getUserInfo();
        if (mUser.getName() != null) {
            mNameContent.setText(mUser.getName());
        }
        if (mUser.getIdNumb() != null) {
            mIdCardContent.setText(mUser.getIdNumb());
        }
        if (mUser.getBankName() != null) {
            mCardTypeContent.setText(mUser.getBankName());
        }
        if (mUser.getBankCardNum() != null) {
            mCardNumberContent.setText(mUser.getBankCardNum());
        }
        if (mUser.getBankPhone() != null) {
            mPhoneContent.setText(mUser.getBankPhone());
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)//解决状态栏和布局重叠问题
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The bank list needs a logged-in user; otherwise the login screen opens and nothing
            // is selected.
            case R.id.cet_choose_bank:
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.isAndLogin()) {
                    initShowDialog();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.tv_verification_code://获取验证码
                // Refreshes mUser before the code request because initGetCode sends the current
                // card's full details from it.
                mUser = StoreService.getInstance().getUserInfo();
                getVerification();
                break;
            case R.id.tv_submit_application:
                initchangeBankCard();
                break;
        }
    }

    //点击提交申请，先校验银行卡再提交
    private void initchangeBankCard() {
        // "1" tells initVerificationBank to submit after the card lookup passes, while "2" tells
        // it to request an SMS code.
        String VERIFICATION = "1";
        initVerificationBank(VERIFICATION);
    }

    //获取动态密码前校验输入信息
    private void getVerification() {
        bankName = mChooseBank.getText().toString().trim();
        // Spaces are stripped from the card number, so "1234 5678 9012" becomes "123456789012"
        // both here and in the lookup request.
        bank_number = mCardNumber.getText().toString().trim().replaceAll(" ", "");
        bankPhone = mBankPhone.getText().toString().trim();
        if (!bankName.equals("") && bankName != null) {
            if (!bank_number.equals("") && (bank_number != null)) {
                // An empty phone or one rejected by isMobilePhoneVerify stops the flow with a tips
                // dialog before any network call.
                if (bankPhone == null || "".equals(bankPhone) || !isMobilePhoneVerify(bankPhone)) {
                    showTipsDialog("预留手机号格式错误");
                }else{
                    String VERIFICATION_NOT = "2";
                    initVerificationBank(VERIFICATION_NOT);
                }
            } else {
                showTipsDialog("储蓄卡号不能为空");
            }
        } else {
            showTipsDialog("银行类型不能为空");
        }
    }

    //异步请求校验银行卡信息
    private void initVerificationBank(String str) {
        // Read again from the view rather than from bank_number, because the submit path reaches
        // here without getVerification having run.
        String cardNumber = mCardNumber.getText().toString().trim().replaceAll(" ", "");
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .findBankInfoByCard(cardNumber)
                .subscribeOn(Schedulers.io())//后台请求网络
                .observeOn(AndroidSchedulers.mainThread())//最终在主线程显示结果
                .subscribe(new Subscriber<BaseHttpResult<BankInfoComparisonBean.BankInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(ChangeBankCardActivity.this, "网络连接错误");
                    }

                    @Override
                    public void onNext(BaseHttpResult<BankInfoComparisonBean.BankInfoBean> bankInfoBeanBaseHttpResult) {
                        hideLoadProgress();
                        int errorCode = bankInfoBeanBaseHttpResult.getErrorCode();
                        if (errorCode == 0) {
                            BankInfoComparisonBean.BankInfoBean bankInfos = bankInfoBeanBaseHttpResult.getBankInfo();
                            if (bankInfos.getBankCode() != null) {
                                // The server's bank code matches the bank chosen in the dialog, so
                                // the flow continues without changes.
                                if (bankInfos.getBankCode().equals(bankCode)) {
                                    if (str.equals("1")) {
                                        initSave();
                                    } else if (str.equals("2")) {
                                        initGetCode();
                                    }

                                } else {
                                    if (bankInfos.getBankName() != null) {
                                        // On a mismatch the server's bank replaces the user's
                                        // choice. The view text and bankCode are updated before
                                        // initSave or initGetCode runs because both read them, so
                                        // the corrected bank is what is sent.
                                        mChooseBank.setText(bankInfos.getBankName());
                                        bankCode = bankInfos.getBankCode();
                                        if (str.equals("1")) {
                                            initSave();
                                        } else if (str.equals("2")) {
                                            initGetCode();
                                        }
                                        // Reloads the single and daily limits for the corrected
                                        // bank, since the ones shown belong to the bank picked
                                        // earlier.
                                        initBankInformation(bankInfos.getBankName());
                                        ToastUtils.showLongToast(ChangeBankCardActivity.this, "银行卡号与银行不匹配！已为您自动匹配银行");
                                    } else {
                                        ToastUtils.showLongToast(ChangeBankCardActivity.this, "不支持该银行卡！");
                                    }

                                }

                            } else {
                                // A lookup with a null bank code means the number was not
                                // recognised, and the flow stops here.
                                ToastUtils.showLongToast(ChangeBankCardActivity.this, "银行卡号错误或不支持该银行卡！");

                            }
                        } else {
                            ToastUtils.showLongToast(ChangeBankCardActivity.this, "服务器错误");
                        }
                    }
                }));
    }

    //提交换卡信息
    private void initSave() {
        String bankname = mChooseBank.getText().toString().trim();
        String banknumber = mCardNumber.getText().toString().trim().replaceAll(" ", "");
        String bankphone = mBankPhone.getText().toString().trim();
        String smsCode = mDynamicPassword.getText().toString().trim();
        if (!bankname.equals("") && bankname != null) {
            if (!banknumber.equals("") && banknumber != null) {
                if (bankphone == null || "".equals(bankphone) || !isMobilePhoneVerify(bankphone)) {
                    showTipsDialog("预留手机号格式错误");
                } else {
                    if (!smsCode.equals("") && smsCode != null) {
                        // The SMS code alone is not enough: cardOrderId exists only after
                        // initGetCode succeeded, so typing a code without requesting one stops
                        // here.
                        if (cardOrderId == null) {
                            showTipsDialog("请先输入正确动态验证码");
                            return;
                        }
                        JSONObject object = new JSONObject();
                        try {
                            object.put("realName", mUser.getFullName());
                            object.put("certificateNo", mUser.getFullIdNumb());
                            object.put("bankName", mUser.getBankName());
                            object.put("cardNo", mUser.getFullBankCardNum());
                            object.put("phone", mUser.getFullBankPhone());
                            object.put("newBankName", bankname);
                            object.put("newBankCard", banknumber);
                            object.put("newPhone", bankphone);
                            object.put("depositManageAccount", mUser.getDepositManageAccount());
                            object.put("cardOrderId", cardOrderId);
                            object.put("bankCode", bankCode);
                            object.put("smsCode", smsCode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
                        showLoadProgress();
                        HttpUtil.getInstance().getHttpService()
                                .changeAddBindCard(body)
                                .subscribeOn(Schedulers.io())//后台请求网络
                                .observeOn(AndroidSchedulers.mainThread())//最终在主线程显示结果
                                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        //出错时所作的操作
                                        hideLoadProgress();
                                        ToastUtils.showLongToast(ChangeBankCardActivity.this, "网络出错了");

                                    }

                                    @Override
                                    public void onNext(BaseHttpResult<RequestBody> requestBodyBaseHttpResult) {
                                        int errorCode = requestBodyBaseHttpResult.getErrorCode();
                                        hideLoadProgress();
                                        if (errorCode == 0) {
                                            // Updates the cached user so other screens show the
                                            // new card. The phone and card number are kept both in
                                            // full and masked, e.g. "13812345678" is stored masked
                                            // as "138****5678".
                                            mUser.setBankName(bankname);
                                            mUser.setFullBankPhone(bankphone);
                                            // Masking keeps the first 3 and the characters from
                                            // index 7 on; the phone has already passed
                                            // isMobilePhoneVerify, and a string shorter than 7
                                            // characters would make substring throw.
                                            mUser.setBankPhone(bankphone.substring(0, 3) + "****" + bankphone.substring(7, bankphone.length()));
                                            mUser.setFullBankCardNum(banknumber);
                                            mUser.setBankCardNum("****" + UiUtils.getCardTailNum(banknumber));
                                            // Passes the updated user to AuthService.Login before
                                            // opening the success screen.
                                            AuthService.Login(mUser);
                                            startActivity(new Intent(ChangeBankCardActivity.this, ChangeBankCardSuccessActivity.class));
                                        } else {
                                            if (requestBodyBaseHttpResult.getErrorMessage() != null) {
                                                ToastUtils.showLongToast(ChangeBankCardActivity.this, requestBodyBaseHttpResult.getErrorMessage());
                                            } else {
                                                ToastUtils.showLongToast(ChangeBankCardActivity.this, "后台服务器出错了");
                                                // Only a failure with no error message closes the
                                                // screen; a failure with a message leaves the form
                                                // open for another try.
                                                finish();
                                            }

                                        }

                                    }
                                });
                    } else {
                        showTipsDialog("动态密码不能为空");
                    }
                }
            } else {
                showTipsDialog("储蓄卡号不能为空");
            }
        } else {
            showTipsDialog("银行类型不能为空");
        }
    }

    //请求银行卡限额
    private void initBankInformation(String bank) {
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .getAllBankCard()//获取所有银行卡
                .subscribeOn(Schedulers.io())//后台请求网络
                .observeOn(AndroidSchedulers.mainThread())//最终在主线程显示结果
                .subscribe(new Subscriber<BaseHttpResult<List<BankTypeBean.DatasBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(ChangeBankCardActivity.this, "网络连接错误");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<BankTypeBean.DatasBean>> bankTypeBeanBaseHttpResult) {
                        hideLoadProgress();
                        int errorCode = bankTypeBeanBaseHttpResult.getErrorCode();
                        bankTypeBeanBaseHttpResult.getErrorMessage();
                        if (errorCode == 0) {
                            List<BankTypeBean.DatasBean> datas = bankTypeBeanBaseHttpResult.getDatas();
                            if (datas != null && datas.size() > 0) {
                                for (int i = 0; i < datas.size(); i++) {
                                    if (datas.get(i).getBankName().equals(bank)) {
                                        // UiUtils.readnum formats each limit for display, the same
                                        // way as when a bank is picked in the dialog.
                                        mSingleLimitContent.setText(UiUtils.readnum(datas.get(i).getPayOneLimit()));
                                        mDayLimitContent.setText(UiUtils.readnum(datas.get(i).getPayDayLimit()));
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    //请求发送动态验证码
    private void initGetCode() {
        JSONObject object = new JSONObject();
        try {
            object.put("realName", mUser.getFullName());
            object.put("certificateNo", mUser.getFullIdNumb());
            object.put("bankName", mUser.getBankName());
            object.put("cardNo", mUser.getFullBankCardNum());
            object.put("phone", mUser.getFullBankPhone());
            object.put("newBankName", mChooseBank.getText().toString().trim());
            object.put("newBankCard", bank_number);
            object.put("newPhone", bankPhone);
            object.put("depositManageAccount", mUser.getDepositManageAccount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .verifiedCode(body)
                .subscribeOn(Schedulers.io())//后台请求网络
                .observeOn(AndroidSchedulers.mainThread())//最终在主线程显示结果
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //出错时所作的操作
                        hideLoadProgress();
                        ToastUtils.showLongToast(ChangeBankCardActivity.this, "网络出错了");

                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> requestBodyBaseHttpResult) {

                        int errorCode = requestBodyBaseHttpResult.getErrorCode();
                        hideLoadProgress();
                        // 0 和 9907 均视为验证码已发送
                        if (errorCode == 0 || errorCode == 9907) {
                            cardOrderId = requestBodyBaseHttpResult.getCardOrderId();
                            // The button stays disabled until the countdown ends or initMessage
                            // re-enables it, which blocks repeat requests while a code is pending.
                            mTvVerificationCode.setEnabled(false);
                            timeCount = 120;
                            // Pending ticks are cleared before the first one is sent; otherwise a
                            // second request during a countdown would run two tick chains and
                            // count down twice as fast.
                            mHandler.removeMessages(GET_VERIFICATION);
                            mHandler.sendEmptyMessage(GET_VERIFICATION);
                            ToastUtils.showLongToast(ChangeBankCardActivity.this, "验证码已发送至您的手机,请注意查收您的短信");

                        } else {    // 其他
                            if (requestBodyBaseHttpResult.getErrorMessage() != null) {
                                ToastUtils.showLongToast(ChangeBankCardActivity.this, requestBodyBaseHttpResult.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(ChangeBankCardActivity.this, "后台服务器出错了");
                                finish();
                            }
                            // On failure the countdown is stopped and the button reset so the user
                            // can request a code again.
                            initMessage();
                        }

                    }
                }));
    }

    /**
     * Stops any running countdown and restores the button to its initial enabled state and label.
     */
    private void initMessage() {
        mHandler.removeMessages(GET_VERIFICATION);
        mTvVerificationCode.setEnabled(true);
        mTvVerificationCode.setText("获取动态密码");
    }

    /**
     * Opens a dialog listing every bank from the server. Picking one fills the bank name, both
     * limits and bankCode, then closes the dialog.
     */
    private void initShowDialog() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.dialog_recycleview_layout, null);//自定义样式
        builder.setView(inflate);

        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycleview_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The dialog is shown straight away, and the bank list is filled in later when the request
        // returns.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//自定义背景
        // The size is set after show() and fills three quarters of the screen in each direction,
        // with integer division first: a 1080x1920 display gives (1080/4)*3 = 810 by (1920/4)*3 =
        // 1440.
        alertDialog.getWindow().setLayout((width / 4) * 3, (height / 4) * 3);
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .getAllBankCard()//获取所有银行卡
                .subscribeOn(Schedulers.io())//后台请求网络
                .observeOn(AndroidSchedulers.mainThread())//最终在主线程显示结果
                .subscribe(new Subscriber<BaseHttpResult<List<BankTypeBean.DatasBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(ChangeBankCardActivity.this, "网络连接错误");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<BankTypeBean.DatasBean>> bankTypeBeanBaseHttpResult) {
                        hideLoadProgress();
                        int errorCode = bankTypeBeanBaseHttpResult.getErrorCode();
                        String errorMessage = bankTypeBeanBaseHttpResult.getErrorMessage();
                        if (errorCode == 0) {
                            List<BankTypeBean.DatasBean> datas = bankTypeBeanBaseHttpResult.getDatas();
                            // The adapter is created only when the request succeeds; on failure
                            // the dialog stays open with an empty list under the tips dialog.
                            BankRecyclerViewAdpter bankRecyclerViewAdpter = new BankRecyclerViewAdpter(R.layout.recycler_banlist_item, datas);
                            recyclerView.setAdapter(bankRecyclerViewAdpter);
                            bankRecyclerViewAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    BankRecyclerViewAdpter mAdapter = (BankRecyclerViewAdpter) adapter;
                                    String banlname = mAdapter.getItem(position).getBankName();
                                    int single = mAdapter.getItem(position).getPayOneLimit();
                                    int day = mAdapter.getItem(position).getPayDayLimit();
                                    mSingleLimitContent.setText(UiUtils.readnum(single));
                                    mDayLimitContent.setText(UiUtils.readnum(day));
                                    // The people-bank code stored here is what
                                    // initVerificationBank later compares with the server's lookup
                                    // of the card number.
                                    bankCode = mAdapter.getItem(position).getPeopleBankCode();
                                    mChooseBank.setText(banlname);
                                    alertDialog.dismiss();
                                }
                            });
                        } else {
                            if (errorMessage != null) {
                                showTipsDialog(errorMessage);
                            } else {
                                showTipsDialog("暂无可选择的银行");
                            }
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending debounce runnable and any countdown tick so neither runs after the
        // activity is destroyed.
        handler.removeCallbacks(delayRun);
        mHandler.removeMessages(GET_VERIFICATION);
    }

    /**
     * Static, so it holds no hidden reference to the activity; it reaches the activity only
     * through the weak reference and drops messages once the activity has been collected.
     */
    static class MyHandler extends Handler {
        private WeakReference<ChangeBankCardActivity> outer;

        public MyHandler(ChangeBankCardActivity activity) {
            outer = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChangeBankCardActivity activity = outer.get();
            if (activity == null) {
                return;
            }
            if (msg.what == GET_VERIFICATION) {
                // Each tick shows the remaining seconds and then schedules the next tick one
                // second later. Starting from 120, the labels run from 120 down to 0 over 121
                // ticks, and at 0 the button is re-enabled and its label restored instead of
                // scheduling another tick.
                activity.mTvVerificationCode.setText("重新发送" + "" + activity.timeCount);
                if (activity.timeCount > 0) {
                    activity.timeCount--;
                    activity.mHandler.sendEmptyMessageDelayed(GET_VERIFICATION, 1000);
                } else {
                    activity.mTvVerificationCode.setEnabled(true);
                    activity.mTvVerificationCode.setText("获取动态密码");
                }
            }
        }
    }
}
