/*
 * Drives a quick bank-card deposit screen. loadData starts two independent requests: one fills the
 * bank logo, the masked card number and the single and daily limits, and the other caches the
 * minimum deposit from the server's settings rows in maxContent. Tapping confirm checks the typed
 * amount against that cached minimum. It then chains a deposit-status check, a deposit application
 * that yields payNo, and a dialog asking for a dynamic code, which finally hands type, payNo,
 * amount and code to TransactionPasswordActivity. Every request is added to
 * mCompositeSubscription, and its callbacks are observed on the main thread, so they update views
 * directly.
 */
package com.lorlerio.financialapp.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.TransactionPasswordActivity;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.FastRechargeBean;
import com.lorlerio.financialapp.beans.RechargeAmountBean;
import com.lorlerio.financialapp.beans.UserBean;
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

public class FastRechargeFragment extends BaseLazyFragment implements View.OnClickListener {

    @BindView(R.id.iv_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bankcard)
    TextView mTvBankCard;
    @BindView(R.id.tv_single_limit)
    TextView mTvSingleLimit;
    @BindView(R.id.tv_day_limit)
    TextView mTvDayLimit;
    @BindView(R.id.cet_amount)
    ClearEditText mCetAmount;
    /**
     * Created fresh by each showDialog call. onClick dismisses it on cancel, and that click can
     * only arrive after showDialog has set it, because the cancel listener is attached there.
     */
    private Dialog mDialog;
    /**
     * Dynamic code typed in the dialog; it is read again on each positive-button tap before being
     * checked and forwarded as smsCode.
     */
    private String mEtPassword;
    /**
     * Payment number from the deposit application response, later passed to
     * TransactionPasswordActivity as the payNo extra.
     */
    private String payNo;
    private static String TITLE = "title";
    /**
     * Holds the content of the settings row coded DepositMinLimit. It stays null until
     * initRechargeAmount succeeds, and initRecharge refuses to submit while it is null.
     */
    private String maxContent;
    /**
     * Stored user read by initShowBankIcon before its request, so the response handler uses the
     * same bank name and card number that built the query.
     */
    private UserBean mUser;

    /**
     * Puts the title into the fragment's arguments under the TITLE key, so the framework keeps it
     * when it recreates the fragment.
     */
    public static FastRechargeFragment newInstance(String title) {
        FastRechargeFragment fastRechargeFragment = new FastRechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fastRechargeFragment.setArguments(bundle);
        return fastRechargeFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_fast_rechaarge_fragment;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void loadData() {
        // The two requests are independent and may finish in either order; only the amount request
        // feeds later validation in initRecharge.
        initRechargeAmount();
        initShowBankIcon();
    }

    /**
     * Turns the user's bank name into a code through two UiUtils conversions, wraps it as a
     * one-element JSON string array with Gson, and sends that as the query. Only the first
     * returned entry is used for the logo and limits.
     */
    private void initShowBankIcon() {
        showLoadProgress();
        mUser = StoreService.getInstance().getUserInfo();
        String code = UiUtils.getbankCode(mUser.getBankName());
        String newCode = UiUtils.bankcodetrans(code);
        String[] names = {newCode};
        Gson gson = new Gson();
        String bankup = gson.toJson(names);
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .getRechargeBankInfo(bankup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<FastRechargeBean.DatasBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<FastRechargeBean.DatasBean>> bean) {
                        hideLoadProgress();
                        int errorCode = bean.getErrorCode();
                        String errorMessage = bean.getErrorMessage();
                        if (errorCode == 0) {
                            List<FastRechargeBean.DatasBean> datas = bean.getDatas();
                            // A missing or empty list ends handling here, leaving the card label
                            // and both limit labels unset.
                            if (datas == null || datas.isEmpty()) {
                                ToastUtils.showLongToast(mContext, "数据更新中，请稍后...");
                                return;
                            }
                            if (datas.get(0).getBankLogo() != null) {
                                ImageLoader.getInstance().displayImage("https://assets.example" + datas.get(0).getBankLogo(), ivBankLogo);
                            }
                            if (mUser.getBankName() != null && mUser.getBankCardNum() != null) {
                                // Shows only the last four digits when there are at least four:
                                // card number 6222001234567890 gives 7890 in the label. An empty
                                // number or one shorter than four digits is shown in full.
                                if (!(TextUtils.isEmpty(mUser.getBankCardNum())) && mUser.getBankCardNum().length() >= 4) {
                                    String substring = mUser.getBankCardNum().substring(mUser.getBankCardNum().length() - 4, mUser.getBankCardNum().length());
                                    mTvBankCard.setText(mUser.getBankName() + "（尾号" + substring + "）");
                                } else {
                                    mTvBankCard.setText(mUser.getBankName() + "（" + mUser.getBankCardNum() + "）");
                                }
                            }
                            if (datas.get(0).getPayOneLimit() != null) {
                                // Limits arrive as text, are parsed as double and truncated toward
                                // zero by intValue before UiUtils.readnum formats them, e.g.
                                // "50000.99" becomes 50000. Non-numeric text makes Double.valueOf
                                // throw NumberFormatException.
                                mTvSingleLimit.setText(UiUtils.readnum(Double.valueOf(datas.get(0).getPayOneLimit()).intValue()));
                            }
                            if (datas.get(0).getPayDayLimit() != null) {
                                mTvDayLimit.setText(UiUtils.readnum(Double.valueOf(datas.get(0).getPayDayLimit()).intValue()));
                            }
                        } else if (errorMessage != null) {
                            ToastUtils.showLongToast(mContext, errorMessage);
                        } else {
                            ToastUtils.showLongToast(mContext, "数据更新中，请稍后...");
                        }
                    }
                }));


    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    /**
     * Fetches the deposit settings rows and keeps the content of the DepositMinLimit row, ignoring
     * all others. If several rows share that code, the loop leaves the last one in maxContent.
     */
    private void initRechargeAmount() {
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .rechargeAmount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<RechargeAmountBean.RowsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure maxContent stays as it was (null on first load), so
                        // initRecharge shows its retry toast instead of submitting.
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<RechargeAmountBean.RowsBean>> bean) {
                        int errorCode = bean.getErrorCode();
                        String errorMessage = bean.getErrorMessage();
                        if (errorCode == 0) {
                            List<RechargeAmountBean.RowsBean> rows = bean.getRows();
                            for (int i = 0; i < rows.size(); i++) {
                                if (rows.get(i).getCode().equals("DepositMinLimit")) {
                                    maxContent = rows.get(i).getContent();
                                }
                            }
                        } else if (errorMessage != null) {
                            ToastUtils.showLongToast(mContext, errorMessage);
                        } else {
                            ToastUtils.showLongToast(mContext, "服务器错误");
                        }
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // tv_amount_true reaches here through the view binding; tv_cancel only reaches here
            // after showDialog attaches this listener.
            case R.id.tv_amount_true:
                initRecharge();
                break;
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
        }
    }

    /**
     * Reads the trimmed amount and compares the cached minimum with it. A positive result means
     * the amount is below the minimum and is rejected. An equal or larger amount goes on to
     * initTrueRecharge.
     */
    private void initRecharge() {
        String s = mCetAmount.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showLongToast(getActivity(), "充值金额不能为空");
            return;
        }
        if (maxContent != null) {
            // compare as numbers; fall back to text comparison for non-numeric values
            int compare;
            try {
                // BigDecimal.compareTo ignores scale, so a minimum of "100" and an input of
                // "100.00" compare equal and proceed. With minimum "100" and input "50" the result
                // is positive and the toast names the minimum.
                compare = new BigDecimal(maxContent).compareTo(new BigDecimal(s));
            } catch (NumberFormatException e) {
                // Runs only when either text is not a plain decimal. The result then follows
                // character codes, not numeric size.
                compare = maxContent.compareTo(s);
            }
            if (compare == 0) {
                initTrueRecharge(s);
            } else if (compare > 0) {
                ToastUtils.showLongToast(getActivity(), "充值金额不能小于" + maxContent);
            } else {
                initTrueRecharge(s);
            }
        } else {
            ToastUtils.showLongToast(getActivity(), "数据更新中，请退出再进");
        }

    }

    /**
     * Asks the service, with the fixed argument "Recharge", whether deposits are allowed. Only
     * error code 0 together with status exactly "enable" moves on to initRechargeAgain with the
     * same amount string. The progress shown here is hidden on every callback path.
     */
    private void initTrueRecharge(String s) {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .trueRecharge("Recharge")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<String> bean) {
                        int errorCode = bean.getErrorCode();
                        String errorMessage = bean.getErrorMessage();
                        hideLoadProgress();
                        if (errorCode == 0) {
                            String status = bean.getStatus();
                            // Status is checked for null first because the response may omit it,
                            // which counts as not allowed.
                            if (status != null && status.equals("enable")) {
                                initRechargeAgain(s);
                            } else {
                                ToastUtils.showLongToast(mContext, "该用户不可充值！");
                            }
                        } else if (errorMessage != null) {
                            ToastUtils.showLongToast(mContext, errorMessage);
                        } else {
                            ToastUtils.showLongToast(mContext, "服务器错误");
                        }
                    }
                }));
    }

    /**
     * Sends the amount as orderAmount in a JSON body with inner spaces removed as well, e.g. "1
     * 000" is sent as "1000". If put fails, the catch only prints the stack trace and the body is
     * still sent.
     */
    private void initRechargeAgain(String s) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderAmount", s.replace(" ", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().dapply(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(mContext, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> bean) {
                        int errorCode = bean.getErrorCode();
                        String errorMessage = bean.getErrorMessage();
                        // payNo is overwritten by every response, including ones with a non-zero
                        // error code.
                        payNo = bean.getPayNo();
                        hideLoadProgress();
                        if (errorCode == 0) {
                            // Only a successful application opens the code dialog.
                            showDialog();
                        } else if (errorMessage != null) {
                            ToastUtils.showLongToast(mContext, errorMessage);
                        } else {
                            ToastUtils.showLongToast(mContext, "服务器错误");
                        }
                    }
                }));
    }

    /**
     * Builds a new dialog from edittext_dialog each time, wiring cancel to this fragment's onClick
     * and the positive button to a lambda that validates the code. The positive path reads the
     * amount field again rather than reusing the string validated earlier, so editing the field
     * after submitting changes the moneyVolume extra.
     */
    public void showDialog() {
        mDialog = new Dialog(getActivity(), R.style.Dialog_style);
        mDialog.getWindow();
        View inflate = getLayoutInflater().inflate(R.layout.edittext_dialog, null);
        TextView title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView positive = (TextView) inflate.findViewById(R.id.tv_positive);
        EditText editText = (EditText) inflate.findViewById(R.id.et_password);
        // At this point the field holds only its initial text; the positive lambda reads the real
        // input.
        mEtPassword = editText.getText().toString().trim();
        mDialog.setContentView(inflate);
        title.setText("请输入动态密码");
        cancel.setOnClickListener(this);
        positive.setOnClickListener(v -> {
            mEtPassword = editText.getText().toString().trim();
            // Empty codes and codes shorter than six characters get separate toasts. Any code of
            // six or more characters is forwarded, and only then is the dialog dismissed, so a
            // rejected code leaves it open for correction.
            if (TextUtils.isEmpty(mEtPassword)) {
                ToastUtils.showLongToast(getActivity(), "请输入6位数字动态密码");
            } else if (mEtPassword.length() < 6) {
                ToastUtils.showLongToast(getActivity(), "请输入正确6位数字动态密码");
            } else {
                String s = mCetAmount.getText().toString().trim().replace(" ", "");
                Intent intent = new Intent(getActivity(), TransactionPasswordActivity.class);
                intent.putExtra("type", "deposit");
                intent.putExtra("payNo", payNo);
                intent.putExtra("moneyVolume", s);
                intent.putExtra("smsCode", mEtPassword);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
}
