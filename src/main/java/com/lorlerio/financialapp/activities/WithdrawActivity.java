/*
 * Withdrawal screen. On start it fires up to four independent requests: two reads of the
 * amount-settings list (one caches the minimum withdrawal amount in mixContent, one writes it into
 * the bottom notice), one for the withdrawable balance, and, only when a bank name is stored, one
 * for the bound card's logo and limits. A tap on withdraw checks the typed amount against the
 * cached balance and minimum with BigDecimal. It then chains a permission check (trueRecharge)
 * into the withdrawal application (apply). The payNo from apply is carried, with the amount and an
 * SMS code typed into a dialog, to TransactionPasswordActivity. Balance and minimum arrive
 * asynchronously, so validation uses whatever has arrived so far.
 */
package com.lorlerio.financialapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.ChangPageEvent;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.FastRechargeBean;
import com.lorlerio.financialapp.beans.RechargeAmountBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.beans.UserMoneyInfoBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现界面
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View fields are assigned by WithdrawActivity_ViewBinding from the layout and set back to
     * null by its unbind.
     */
    Toolbar mToolbar;
    ImageView ivBankLogoWithdraw;
    TextView mTvBankCardWithdraw;
    TextView mTvSingleLimitWithdraw;
    TextView mTvDayLimitWithdraw;
    //可提现余额
    TextView mTvBalance;
    ClearEditText mCetAmountWithdraw;
    TextView tv_bottom_one;

    /**
     * Raw balance string from usermoneyinfo. It stays null until that request succeeds, so a tap
     * on withdraw before then gets the insufficient-balance toast.
     */
    private String withdrawAvailableBalance;//可提现余额
    private UserBean mUser;
    /**
     * Set only by initRechargeAmount from the WithdrawMinLimit row. While it is null or
     * unparsable, the minimum-amount check in initWithdraw is skipped.
     */
    private String mixContent;//最低提现金额
    /**
     * Overwritten by every apply response, even one with a non-zero error code, and forwarded to
     * TransactionPasswordActivity by the dialog.
     */
    private String payNo;//每次交易的支付码

    @Override
    public int getLayoutId() {
        return R.layout.layout_withdraw_activity;
    }

    @Override
    public void initViews() {
        //输入金额，只输入0时，则清零
        mCetAmountWithdraw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // String.matches must match the whole text, so this clears the field only when it
                // is exactly "0". Typing "0" empties it, while "0.5" or "10" stay. The setText
                // call re-enters this watcher with empty text, which does not match, so the
                // recursion stops there.
                if (mCetAmountWithdraw.getText().toString().matches("^0")) {
                    mCetAmountWithdraw.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        // The contains check keeps repeated initData calls from adding this activity to the shared
        // CacheActivity list twice.
        if (!CacheActivity.activityList.contains(this)) {//判定当前activity不存在于容器中，则添加到容器中
            CacheActivity.addActivity(this);
        }
        setToolBar();
        // The requests below run on Schedulers.io and deliver on the main thread in any order.
        // Only mixContent and withdrawAvailableBalance feed later validation.
        initRechargeAmount();
        initShowBankIcon();//初始化显示银行卡信息
        initUserMoneyInfo();
        initMinMoney();
    }

    //获取最低提现金额
    private void initMinMoney() {
        // Reads the same rechargeAmount list as initRechargeAmount, but only to render the notice
        // text. With no WithdrawMinLimit row, the notice keeps its layout text.
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .rechargeAmount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<RechargeAmountBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(WithdrawActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<RechargeAmountBean.RowsBean>> listBaseHttpResult) {
                        int errorCode = listBaseHttpResult.getErrorCode();
                        String errorMessage = listBaseHttpResult.getErrorMessage();
                        if (errorCode == 0) {
                            List<RechargeAmountBean.RowsBean> bean = listBaseHttpResult.getRows();
                            if (bean != null && bean.size() > 0) {
                                for (int i = 0; i < bean.size(); i++) {
                                    // The text is set on each match, so if several rows carry this
                                    // code the last one wins.
                                    if (bean.get(i).getCode().equals("WithdrawMinLimit")) {
                                        tv_bottom_one.setText("1、最低提现金额为" + bean.get(i).getContent() + "元，不足" + bean.get(i).getContent() + "元请一次性全部提现。");

                                    }

                                }
                            }
                        } else {
                            if (errorMessage != null) {
                                ToastUtils.showLongToast(WithdrawActivity.this, errorMessage);
                            } else {
                                ToastUtils.showLongToast(WithdrawActivity.this, "服务器错误");
                            }
                        }
                    }
                }));
    }

    //缓存最低提现金额
    private void initRechargeAmount() {
        // Progress is shown here and again in initUserMoneyInfo. Each subscriber hides it on its
        // own result or error.
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .rechargeAmount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<RechargeAmountBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(WithdrawActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<RechargeAmountBean.RowsBean>> listBaseHttpResult) {
                        int errorCode = listBaseHttpResult.getErrorCode();
                        String errorMessage = listBaseHttpResult.getErrorMessage();
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<RechargeAmountBean.RowsBean> bean = listBaseHttpResult.getRows();
                            for (int i = 0; i < bean.size(); i++) {
                                // The last matching row sets mixContent. The content is later
                                // parsed by toAmount, so a non-numeric value turns the minimum
                                // check off.
                                if (bean.get(i).getCode().equals("WithdrawMinLimit")) {
                                    mixContent = bean.get(i).getContent();
                                }

                            }
                        } else {
                            if (errorMessage != null) {
                                ToastUtils.showLongToast(WithdrawActivity.this, errorMessage);
                            } else {
                                ToastUtils.showLongToast(WithdrawActivity.this, "服务器错误");
                            }
                        }
                    }
                }));
    }

    //获取可提现金额
    private void initUserMoneyInfo() {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .usermoneyinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<UserMoneyInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(WithdrawActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<UserMoneyInfoBean> userMoneyInfoBeanBaseHttpResult) {
                        hideLoadProgress();
                        int errorCode = userMoneyInfoBeanBaseHttpResult.getErrorCode();
                        String errorMessage = userMoneyInfoBeanBaseHttpResult.getErrorMessage();
                        if (errorCode == 0) {
                            // ".00" is appended only when the string has no dot: "500" shows
                            // "500.00", while "500.5" shows as is. A null balance shows "0.00" but
                            // leaves the field null, which initWithdraw treats as no balance.
                            withdrawAvailableBalance = userMoneyInfoBeanBaseHttpResult.getWithdrawAvailableBalance();
                            if (withdrawAvailableBalance != null) {
                                if (withdrawAvailableBalance.contains(".")) {
                                    mTvBalance.setText(withdrawAvailableBalance);
                                } else {

                                    mTvBalance.setText(withdrawAvailableBalance + ".00");
                                }
                            } else {
                                mTvBalance.setText("0.00");
                            }
                        } else {
                            if (errorMessage != null) {
                                ToastUtils.showLongToast(WithdrawActivity.this, errorMessage);
                            } else {
                                ToastUtils.showLongToast(WithdrawActivity.this, "数据更新中，请稍后...");
                            }
                        }
                    }
                }));
    }

    private void setToolBar() {
        // The title is emptied before setSupportActionBar so the action bar shows no text. The
        // navigation icon closes the screen.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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


    //显示绑定银行卡的信息及限额
    private void initShowBankIcon() {
        // Without a bank name no request is made and only the unbound-card toast appears. Logo,
        // card text and limits then keep their layout values.
        mUser = StoreService.getInstance().getUserInfo();
        if (mUser.getBankName() != null) {
            // The bank name is mapped to a code in two UiUtils steps and sent as a one-element
            // JSON array string built by Gson.
            String code = UiUtils.getbankCode(mUser.getBankName());
            String newCode = UiUtils.bankcodetrans(code);
            String[] bankcode = new String[1];
            bankcode[0] = newCode;

            String json = new Gson().toJson(bankcode);

            mCompositeSubscription.add(HttpUtil.getInstance()
                    .getHttpService()
                    .getRechargeBankInfo(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseHttpResult<List<FastRechargeBean.DatasBean>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showLongToast(WithdrawActivity.this, "网络出错了");
                        }

                        @Override
                        public void onNext(BaseHttpResult<List<FastRechargeBean.DatasBean>> listBaseHttpResult) {
                            int errorCode = listBaseHttpResult.getErrorCode();
                            String errorMessage = listBaseHttpResult.getErrorMessage();
                            if (errorCode == 0) {
                                List<FastRechargeBean.DatasBean> bankInfos = listBaseHttpResult.getDatas();
                                // Only the first entry is used. A null or empty list ends here
                                // without touching any view.
                                if (bankInfos == null || bankInfos.isEmpty()) {
                                    ToastUtils.showLongToast(WithdrawActivity.this, "数据更新中，请稍后...");
                                    return;
                                }
                                //bankInfos返回银行卡信息包括：logo图标、提现单笔限额、提现每日限额

                                String logo = bankInfos.get(0).getBankLogo();
                                // The logo value is a path appended to a fixed image-host prefix.
                                if (logo != null) {
                                    ImageLoader.getInstance().displayImage("https://images.example" + bankInfos.get(0).getBankLogo(), ivBankLogoWithdraw);
                                }
                                //银行卡号

                                if (mUser.getBankName() != null && mUser.getBankCardNum() != null) {
                                    // Only the last four digits are shown when the number has at
                                    // least four: a number ending in 5678 renders as the bank name
                                    // plus （尾号5678）. Shorter numbers are shown whole.
                                    if (!TextUtils.isEmpty(mUser.getBankCardNum()) && mUser.getBankCardNum().length() >= 4) {
                                        mTvBankCardWithdraw.setText(mUser.getBankName() + "（尾号" + mUser.getBankCardNum().substring(mUser.getBankCardNum().length() - 4, mUser.getBankCardNum().length()) + "）");
                                    } else {
                                        mTvBankCardWithdraw.setText(mUser.getBankName() + "（" + mUser.getBankCardNum() + "）");
                                    }
                                }
                                if (bankInfos.get(0).getWithdrawOneLimit() != null) {

                                    // "0", "0.00" or any value above 100000 is shown as unlimited.
                                    // Any other value is shown without its decimal part.
                                    if (bankInfos.get(0).getWithdrawOneLimit().equals("0") ||
                                            bankInfos.get(0).getWithdrawOneLimit().equals("0.00") ||
                                            Double.valueOf(bankInfos.get(0).getWithdrawOneLimit()) > 100000) {
                                        mTvSingleLimitWithdraw.setText("无限制");
                                    } else {

                                        // A limit such as "50000.00" is parsed, truncated by
                                        // intValue to 50000 and then formatted by UiUtils.readnum.
                                        mTvSingleLimitWithdraw.setText(UiUtils.readnum(Double.valueOf(bankInfos.get(0).getWithdrawOneLimit()).intValue()));
                                    }

                                }
                                if (bankInfos.get(0).getWithdrawDayLimit() != null) {
                                    // The day limit follows the same rules with a threshold of
                                    // 1000000: "2000000" shows 无限制, and "500000.00" goes to
                                    // readnum as 500000.
                                    if (bankInfos.get(0).getWithdrawDayLimit().equals("0") ||
                                            bankInfos.get(0).getWithdrawDayLimit().equals("0.00") ||
                                            Double.valueOf(bankInfos.get(0).getWithdrawDayLimit()) > 1000000) {
                                        mTvDayLimitWithdraw.setText("无限制");
                                    } else {
                                        mTvDayLimitWithdraw.setText(UiUtils.readnum(Double.valueOf(bankInfos.get(0).getWithdrawDayLimit()).intValue()));
                                    }

                                }
                            } else {
                                if (errorMessage != null) {
                                    ToastUtils.showLongToast(WithdrawActivity.this, errorMessage);
                                } else {
                                    ToastUtils.showLongToast(WithdrawActivity.this, "数据更新中，请稍后...");
                                }
                            }
                        }
                    }));
        } else {
            ToastUtils.showLongToast(WithdrawActivity.this, "用户未绑卡");
        }
    }

    @Override
    public void onClick(View v) {
        // Wired by the view binding for three views. Any other ID falls through with no effect.
        switch (v.getId()) {
            case R.id.tv_withdraw_all:
                if (withdrawAvailableBalance != null) {//判定可提现余额是否为null

                    // Copies the raw balance string, so its value and formatting go into the field
                    // unchanged. A balance of exactly "0" is cleared again by the text watcher.
                    mCetAmountWithdraw.setText(withdrawAvailableBalance);
                }
                break;
            case R.id.tv_amount_true_withdraw://提现
                initWithdraw();
                break;
            case R.id.tv_withdraw_recording://提现记录
                startActivity(new Intent(WithdrawActivity.this, RechargeWithdrawRecordingActivity.class).putExtra("type", "withdraw"));
                // The "type" extra selects the withdraw tab. This event comes before the record
                // screen exists, so that screen never receives it.
                ChangPageEvent event = new ChangPageEvent();
                event.setPageTag("withdraw");
                RxBus.getInstance()
                        .sendEvent(event);
                break;
        }
    }

    private void initWithdraw() {
        // All spaces are removed, not just those at the ends, so "1 000" becomes "1000".
        String etAmount = mCetAmountWithdraw.getText().toString().trim().replace(" ", "");
        BigDecimal balance = toAmount(withdrawAvailableBalance);
        BigDecimal amount = toAmount(etAmount);
        BigDecimal minAmount = toAmount(mixContent);
        // Checks run in this order, so each toast names the first failure: no or zero balance,
        // amount above balance, missing or non-positive amount, then below the minimum. The
        // amount-above-balance test guards against null itself because it runs before the null
        // check.
        if (balance == null || balance.signum() == 0) {
            ToastUtils.showLongToast(WithdrawActivity.this, "账户余额不足，无法提现");
        } else if (amount != null && amount.compareTo(balance) > 0) {

            ToastUtils.showLongToast(WithdrawActivity.this, "可提现余额不足，无法提现");
        } else if (amount == null || amount.signum() <= 0) {
            ToastUtils.showLongToast(WithdrawActivity.this, "提现金额有误，最低大于0元起提");

        } else if (minAmount != null && amount.compareTo(minAmount) < 0 && amount.compareTo(balance) != 0) {
            // An amount below the minimum passes only when it equals the whole balance. With
            // minimum 10 and balance 5, entering 5 goes through and entering 3 is refused.
            // compareTo ignores scale, so "5" equals "5.00".
            ToastUtils.showLongToast(WithdrawActivity.this, "最低提现金额为" + mixContent + "元，不足" + mixContent + "元请一次性全部提现");
        } else {
            // The cleaned text, not the BigDecimal, is sent on.
            initTrueRecharge(etAmount);
        }
    }

    //金额文本转为数值，无法解析时返回null
    private static BigDecimal toAmount(String text) {
        // Returns null for null or unparsable text, such as an empty field, so callers treat both
        // as missing. BigDecimal keeps decimal digits exactly: "0.10" stays 0.10.
        if (text == null) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }


    //判断用户是否可提现
    private void initTrueRecharge(String etAmount) {

        // This progress is hidden in either callback here. The following apply request does not
        // show it again but still hides it on its result.
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .trueRecharge("Withdraw")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(WithdrawActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<String> stringBaseHttpResult) {
                        int errorCode = stringBaseHttpResult.getErrorCode();
                        String errorMessage = stringBaseHttpResult.getErrorMessage();
                        hideLoadProgress();
                        if (errorCode == 0) {
                            // Only a status of exactly "enable" continues to the withdrawal
                            // application. Any other status, or null, stops with a toast.
                            String msg = stringBaseHttpResult.getStatus();
                            if (msg == null) {
                                ToastUtils.showLongToast(WithdrawActivity.this, "该用户不可充值！");
                            } else if (!msg.equals("enable")) {
                                ToastUtils.showLongToast(WithdrawActivity.this, "该用户不可充值！");
                            } else {
                                initRechargeAgain(etAmount);
                            }
                        } else {
                            if (errorMessage != null) {

                                ToastUtils.showLongToast(WithdrawActivity.this, errorMessage);
                            } else {
                                ToastUtils.showLongToast(WithdrawActivity.this, "服务器错误");
                            }
                        }
                    }
                }));
    }

    //提交提现申请
    private void initRechargeAgain(String etAmount) {
        // The body is a JSON object whose orderAmount holds the amount as a string, e.g.
        // {"orderAmount":"100.00"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderAmount", etAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .apply(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(WithdrawActivity.this, "网络出错了");

                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> requestBodyBaseHttpResult) {
                        int errorCode = requestBodyBaseHttpResult.getErrorCode();
                        String errorMessage = requestBodyBaseHttpResult.getErrorMessage();
                        payNo = requestBodyBaseHttpResult.getPayNo();
                        hideLoadProgress();
                        // Only a zero error code opens the SMS-code dialog. A non-zero code shows
                        // the server message or a fallback toast.
                        if (errorCode == 0) {
                            //弹出动态密码输入框
                            showDialog();

                        } else {
                            if (errorMessage != null) {

                                ToastUtils.showLongToast(WithdrawActivity.this, errorMessage);
                            } else {
                                ToastUtils.showLongToast(WithdrawActivity.this, "服务器错误");
                            }
                        }
                    }
                }));

    }


    private void showDialog() {
        // A new dialog is built on each call. Its confirm button starts
        // TransactionPasswordActivity, and its cancel button only dismisses.
        Dialog mDialog = new Dialog(this, R.style.Dialog_style);
        mDialog.getWindow();
        View inflate = getLayoutInflater().inflate(R.layout.edittext_dialog, null);
        TextView mTvTitle = inflate.findViewById(R.id.tv_title);
        // tv_ensure is bound to R.id.tv_cancel and tv_delete to R.id.tv_positive. The listeners
        // below follow those IDs, not the variable names.
        TextView tv_ensure = inflate.findViewById(R.id.tv_cancel);
        TextView tv_delete = inflate.findViewById(R.id.tv_positive);
        EditText et_paypwd = inflate.findViewById(R.id.et_password);
        mDialog.setContentView(inflate);
        mTvTitle.setText("请输入动态密码");
        tv_delete.setOnClickListener(v -> {
            String password = et_paypwd.getText().toString().trim();
            // Only input shorter than six characters is rejected here.
            if (password == null || password.length() < 6) {
                ToastUtils.showLongToast(WithdrawActivity.this, "请输入6位数字动态密码");
                return;
            }
            // The amount is read from the input field again at confirm time and passed as
            // moneyVolume together with payNo and the code.
            String etAmount = mCetAmountWithdraw.getText().toString().trim().replace(" ", "");

            Intent intent = new Intent(WithdrawActivity.this, TransactionPasswordActivity.class);
            intent.putExtra("type", "withdraw");
            intent.putExtra("payNo", payNo);
            intent.putExtra("moneyVolume", etAmount);
            intent.putExtra("smsCode", password);
            startActivity(intent);
            mDialog.dismiss();
        });
        //否定按钮被点击了
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }

}
