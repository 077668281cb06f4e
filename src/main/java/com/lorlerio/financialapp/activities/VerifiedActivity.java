/*
 * Runs the real-name verification and debit-card binding screen. The user fills in a name, an ID
 * number, a bank, a card number and a phone number. The bank is picked from a server list, or
 * auto-matched from the card number by findBankInfoByCard. Requesting an SMS code first validates
 * the fields and checks the card against the bank, then calls verifiedCode, which returns a
 * cardOrderId and starts a 120-second countdown driven by MyHandler. Submitting requires that
 * cardOrderId, posts addBindCard, refreshes the user profile and opens the success screen. An
 * optional ID photo from the camera or gallery is uploaded for recognition, and the name and ID
 * fields are filled from the reply.
 */
package com.lorlerio.financialapp.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.BankRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.BankInfoComparisonBean;
import com.lorlerio.financialapp.beans.BankTypeBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.beans.UserCardBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.AuthService;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.DialogPermission;
import com.lorlerio.financialapp.utils.FileUtil;
import com.lorlerio.financialapp.utils.IdCardVerification;
import com.lorlerio.financialapp.utils.SharedPreferenceMark;
import com.lorlerio.financialapp.utils.StringUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;
import com.wildma.idcardcamera.camera.CameraActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import butterknife.BindView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the input state shared between the asynchronous steps: bankCode is written by the bank
 * dialog or by auto-matching, cardOrderId by the SMS reply, and the captured form values by
 * getVerification.
 */
public class VerifiedActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cet_real_name)
    ClearEditText mCetRealName;
    @BindView(R.id.cet_idCard)
    ClearEditText mCetIdCard;
    @BindView(R.id.cet_choose_bank)
    ClearEditText mChooseBank;
    @BindView(R.id.cet_IDNumber)
    ClearEditText mCetIDNumber;
    @BindView(R.id.cet_phone)
    ClearEditText mCetPhone;
    @BindView(R.id.cet_dynamic_password)
    ClearEditText mCetDynamicPassword;
    @BindView(R.id.tv_verification_code)
    TextView mTvVerificationCode;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * realName, idCardNumber, bankName, bank_number and bankPhone are set by getVerification and
     * read later by initGetCode, after the asynchronous bank check has finished.
     */
    private String realName;
    private String idCardNumber;
    private String bankName;
    /**
     * Bank code of the chosen or auto-matched bank; it stays null until one of those happens, so
     * the first card check always takes the mismatch branch.
     */
    private String bankCode;
    private String bank_number;
    private String bankPhone;
    /**
     * Set only by a successful SMS-code reply; submitApplication refuses to send until it is
     * non-null, and nothing in this class clears it again.
     */
    private String cardOrderId;
    private String IDCardNumber;
    /**
     * Seconds left on the resend countdown. It is reset to 120 on each successful code request and
     * decremented once per handler tick.
     */
    private int timeCount = 120;
    /**
     * The message "what" that identifies countdown ticks, so removeMessages cancels only those
     * ticks.
     */
    private static final int GET_VERIFICATION = 36;
    private MyHandler mHandler;
    private UserBean mUser;
    /**
     * Assigned each time PhotoDialog inflates its layout; they refer to the buttons of the most
     * recent dialog.
     */
    private Button btn_take_photo, btn_pick_photo, btn_cancel;

    @Override
    public void initData() {
        // The handler has to exist before any SMS reply arrives, because the success path and
        // onDestroy call it without a null check.
        mHandler = new MyHandler(this);
        initEdittextListen();
    }

    private void initEdittextListen() {
        mCetIDNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is measured on the raw text, spaces included, and only an exact 26
                // triggers a check. Type "1" asks the server to match the bank but never sends an
                // SMS.
                if (s.toString().length() == 26) {
                    initVerificationBank("1");
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Makes the bank field non-focusable so it cannot be typed into. A tap then reaches
        // onClick, and the field's text comes only from the bank list or from auto-matching.
        mChooseBank.setFocusable(false);
        mChooseBank.setOnClickListener(this);
        setToolBar();
        UiUtils.bankCardInput(mCetIDNumber);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)//改变状态栏的字体颜色和透明度（0-1）
                .navigationBarColor(R.color.whites)
                .init();
    }

    /**
     * 对Toolbar进行相关的设置
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerifiedActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_verified_activity;
    }

    @Override
    public void onClick(View view) {
        // Ids not listed in the switch are ignored.
        switch (view.getId()) {
            case R.id.cet_choose_bank:
                // The user is read fresh on each tap, so a login made in LoginActivity is seen on
                // the next tap. When logged out, the bank list is not opened.
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.isAndLogin()) {
                    initShowDialog();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_userID:
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.isAndLogin()) {
                    PhotoDialog();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_verification_code:
                getVerification();
                break;
            case R.id.tv_submit_application:
                submitApplication();
                break;
        }
    }

    /**
     * 提交实名认证信息
     */
    private void submitApplication() {
        // Reads the current text into locals that shadow the fields, so submission uses what is on
        // screen now, while bankCode still comes from the field.
        String realName = mCetRealName.getText().toString().trim();
        String idCardNumber = mCetIdCard.getText().toString().trim();
        String bankType = mChooseBank.getText().toString().trim();
        // Spaces are stripped, so a grouped number such as "6222 0000 1111" is sent as
        // "622200001111".
        String bankNumber = mCetIDNumber.getText().toString().trim().replaceAll(" ", "");
        String phoneNumber = mCetPhone.getText().toString().trim();
        String verificationCode = mCetDynamicPassword.getText().toString().trim();
        if (realName == null || realName.length() < 2) {
            showTipsDialog("请输入真实姓名");
            return;
        }

        // Only the copy passed to the validator has a lowercase "x" turned into "X"; the value
        // sent keeps what the user typed. Anything shorter than 18 characters fails before the
        // validator runs.
        if (idCardNumber == null || idCardNumber.length() < 18 || !IdCardVerification.IDCardValidate(idCardNumber.replace("x", "X"))) {
            showTipsDialog("请输入真实身份证号");
            return;
        }

        if (bankType.equals("") || bankType == null) {
            showTipsDialog("银行类型不能为空");
            return;
        }

        if (bankNumber.equals("") || bankNumber == null) {
            showTipsDialog("借记卡卡号不能为空");
            return;
        }

        if (phoneNumber == null || "".equals(phoneNumber) || !isMobilePhoneVerify(phoneNumber)) {
            showTipsDialog("预留手机号格式错误");
            return;
        }

        if (bankNumber.equals("") || bankNumber == null) {
            showTipsDialog("借记卡卡号不能为空");
            return;
        }

        if (verificationCode.equals("") || verificationCode == null) {
            showTipsDialog("动态密码不能为空");
            return;
        }

        /**
         * 尚未获取验证码
         */
        if (cardOrderId == null) {
            showTipsDialog("请先输入动态验证码");
            return;
        }
        // org.json's put removes a key when its value is null, so a null bankCode leaves
        // "bankCode" out of the body rather than sending null.
        JSONObject object = new JSONObject();
        try {
            object.put("realName", realName);
            object.put("certificateNo", idCardNumber);
            object.put("bankName", bankType);
            object.put("cardNo", bankNumber);
            object.put("phone", phoneNumber);
            object.put("cardOrderId", cardOrderId);
            object.put("bankCode", bankCode);
            object.put("smsCode", verificationCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        HttpUtil.getInstance().getHttpService()
                .addBindCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(VerifiedActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> result) {
                        int code = result.getErrorCode();
                        hideLoadProgress();
                        // Error code 0 means the card is bound, and the profile is then reloaded.
                        // A non-zero code shows the server message and keeps the screen open;
                        // without a message, a generic toast is shown and the activity finishes.
                        if (code == 0) {
                            getInformation();
                        } else {
                            if (result.getErrorMessage() != null) {
                                ToastUtils.showLongToast(VerifiedActivity.this, result.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(VerifiedActivity.this, "后台服务器出错了");
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * 获取用户最新信息
     */
    private void getInformation() {
        // Copies the refreshed profile onto mUser, hands it to AuthService.Login, then replaces
        // this screen with VerifiedSuccessActivity. On a non-zero code without a message nothing
        // is shown and the screen stays. A network error only shows a toast.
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
                        ToastUtils.showLongToast(VerifiedActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<UserBean> result) {
                        int code = result.getErrorCode();
                        // The values are read from the top level of the result, not from a content
                        // object, and they are read before the code is checked.
                        String userAcc = result.getUserAcc();
                        boolean islogin = result.isIslogin();
                        String investor = result.getInvestorType();
                        String name = result.getName();
                        String depositManageAccount = result.getDepositManageAccount();
                        boolean isRiskAssessment = result.isRiskAssessment();
                        boolean userPwd = result.isUserPwd();
                        boolean paypwd = result.isPaypwd();
                        String fullBankCardNum = result.getFullBankCardNum();
                        String bankName = result.getBankName();
                        String fullBankPhone = result.getFullBankPhone();
                        String fullIdNumb = result.getFullIdNumb();
                        String fullName = result.getFullName();
                        String bankCardNum = result.getBankCardNum();
                        String idNumb = result.getIdNumb();
                        String regPhone = result.getRegPhone();
                        String bankPhone = result.getBankPhone();
                        String sceneid = result.getSceneid();
                        if (code == 0) {
                            // 银行可能由卡号自动匹配，此时尚未读取用户信息
                            if (mUser == null) {
                                mUser = StoreService.getInstance().getUserInfo();
                            }
                            mUser.setUserAcc(userAcc);
                            mUser.setIslogin(islogin);
                            mUser.setInvestorType(investor);
                            mUser.setName(name);
                            mUser.setDepositManageAccount(depositManageAccount);
                            mUser.setIsRiskAssessment(isRiskAssessment);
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
                            mUser.setSceneid(sceneid);
                            // Finishing after starting the success screen removes this form from
                            // the back stack.
                            AuthService.Login(mUser);
                            startActivity(new Intent(VerifiedActivity.this, VerifiedSuccessActivity.class));
                            finish();
                        } else {
                            if (result.getErrorMessage() != null) {
                                ToastUtils.showLongToast(VerifiedActivity.this, result.getErrorMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    private void getVerification() {
        // Stores the values in fields rather than locals, because initGetCode runs later from the
        // asynchronous bank check and sends exactly these values.
        realName = mCetRealName.getText().toString().trim();
        idCardNumber = mCetIdCard.getText().toString().trim();
        bankName = mChooseBank.getText().toString().trim();
        bank_number = mCetIDNumber.getText().toString().trim().replaceAll(" ", "");
        bankPhone = mCetPhone.getText().toString().trim();
        if (realName == null || realName.length() < 2) {
            showTipsDialog("请输入真实姓名");
            return;
        }

        if (idCardNumber == null || idCardNumber.length() < 18 || !IdCardVerification.IDCardValidate(idCardNumber.replace("x", "X"))) {
            showTipsDialog("请输入真实身份证号");
            return;
        }

        if (bankName.equals("") || bankName == null) {
            showTipsDialog("银行类型不能为空");
            return;
        }

        if (bank_number.equals("") || bank_number == null) {
            showTipsDialog("借记卡卡号不能为空");
            return;
        }

        if (bankPhone == null || "".equals(bankPhone) || !isMobilePhoneVerify(bankPhone)) {
            showTipsDialog("预留手机号格式错误");
            return;
        }
        // Any type other than "1" makes the bank check go on to request the SMS code once the bank
        // matches.
        initVerificationBank("2");
    }

    /**
     * 验证银行卡号
     *
     * @param type "1" 只校验银行，其他值校验后获取验证码
     */
    private void initVerificationBank(String type) {
        // Reads the card number from the field again instead of using bank_number, so the text
        // watcher path and the SMS path both check the text currently on screen.
        String bankNumber = mCetIDNumber.getText().toString().trim().replaceAll(" ", "");
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .findBankInfoByCard(bankNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<BankInfoComparisonBean.BankInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(VerifiedActivity.this, "网络连接错误");
                    }

                    @Override
                    public void onNext(BaseHttpResult<BankInfoComparisonBean.BankInfoBean> result) {
                        hideLoadProgress();
                        int code = result.getErrorCode();
                        if (code == 0) {
                            BankInfoComparisonBean.BankInfoBean bankInfoBean = result.getBankInfo();
                            // Outcomes on code 0: a matching bankCode proceeds unchanged. A
                            // different code that comes with a name replaces the bank field,
                            // bankName and bankCode, then proceeds. A different code without a
                            // name is reported as unsupported. A null code is reported as a wrong
                            // card. For example, picking bank A with a card the server maps to
                            // bank B shows B, stores B's code and, for type "2", sends B's name
                            // with the SMS request.
                            if (bankInfoBean.getBankCode() != null) {
                                if (bankInfoBean.getBankCode().equals(bankCode)) {
                                    if (!type.equals("1")) {
                                        initGetCode();
                                    }
                                } else {
                                    if (bankInfoBean.getBankName() != null) {
                                        mChooseBank.setText(bankInfoBean.getBankName());
                                        // Updating bankName here matters because initGetCode sends
                                        // the field, not the on-screen text.
                                        bankName = bankInfoBean.getBankName();
                                        bankCode = bankInfoBean.getBankCode();
                                        if (!type.equals("1")) {
                                            initGetCode();
                                        }
                                        ToastUtils.showLongToast(VerifiedActivity.this, "银行卡号与银行不匹配！已为您自动匹配银行");
                                    } else {
                                        ToastUtils.showLongToast(VerifiedActivity.this, "不支持该银行卡！");
                                    }
                                }
                            } else {
                                ToastUtils.showLongToast(VerifiedActivity.this, "银行卡号错误或不支持该银行卡！");
                            }
                        } else {
                            ToastUtils.showLongToast(VerifiedActivity.this, "服务器错误");
                        }
                    }
                }));


    }

    /**
     * 获取验证码
     */
    private void initGetCode() {
        // These fields are the values captured by the last getVerification call, with bankName
        // replaced by an auto-matched bank, not the current text. Edits made after tapping the
        // button are not sent here.
        JSONObject object = new JSONObject();
        try {
            object.put("realName", realName);
            object.put("certificateNo", idCardNumber);
            object.put("bankName", bankName);
            object.put("cardNo", bank_number);
            object.put("phone", bankPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .verifiedCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(VerifiedActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<RequestBody> result) {
                        int code = result.getErrorCode();
                        hideLoadProgress();
                        // Both 0 and 9907 are treated as a code that was sent, and both store the
                        // returned cardOrderId.
                        if (code == 0 || code == 9907) {
                            cardOrderId = result.getCardOrderId();
                            mTvVerificationCode.setEnabled(false);
                            timeCount = 120;
                            // Pending ticks are removed before a new tick is posted, so only one
                            // countdown chain runs. Without this, a second request during a
                            // countdown would decrement twice per second.
                            mHandler.removeMessages(GET_VERIFICATION);
                            mHandler.sendEmptyMessage(GET_VERIFICATION);
                            ToastUtils.showLongToast(VerifiedActivity.this, "验证码已发送至您的手机,请注意查收您的短信");
                        } else {
                            if (result.getErrorMessage() != null) {
                                ToastUtils.showLongToast(VerifiedActivity.this, result.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(VerifiedActivity.this, "后台服务器出错了");
                                finish();
                            }
                            // On failure, any running countdown stops and the button is enabled
                            // again. This also runs after finish() on the no-message path.
                            initMessage();
                        }
                    }
                }));

    }

    /**
     * 开户银行列表
     */
    private void initShowDialog() {
        // The dialog is sized to three quarters of the screen. Division happens before
        // multiplication: a width of 1080 gives 270 × 3 = 810, and 1082 also gives 810.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_recycleview_layout, null);
        builder.setView(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycleview_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        AlertDialog mAlertDialog = builder.create();
        // The size is applied to the window after show(). The list is fetched after that, so the
        // dialog opens empty and stays empty if the request fails.
        mAlertDialog.show();
        mAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mAlertDialog.getWindow().setLayout(width / 4 * 3, height / 4 * 3);
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getAllBankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<BankTypeBean.DatasBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(VerifiedActivity.this, "网络连接错误");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<BankTypeBean.DatasBean>> result) {
                        hideLoadProgress();
                        int code = result.getErrorCode();
                        String errorMessage = result.getErrorMessage();
                        if (code == 0) {
                            List<BankTypeBean.DatasBean> content = result.getDatas();
                            BankRecyclerViewAdpter adpter = new BankRecyclerViewAdpter(R.layout.recycler_banlist_item, content);
                            recyclerView.setAdapter(adpter);
                            // Selecting a row stores the bank's people-bank code and shows its
                            // name; bankName itself is refreshed from this text by
                            // getVerification.
                            adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    BankRecyclerViewAdpter mAdapter = (BankRecyclerViewAdpter) adapter;
                                    String typename = mAdapter.getItem(position).getBankName();
                                    bankCode = mAdapter.getItem(position).getPeopleBankCode();
                                    mChooseBank.setText(typename);
                                    mAlertDialog.dismiss();
                                }
                            });
                        } else {
                            if (errorMessage != null) {
                                // The error dialog appears while the empty list dialog is still
                                // open.
                                showTipsDialog(errorMessage);
                            } else {
                                showTipsDialog("暂无可选择的银行");
                            }
                        }
                    }
                }));
    }

    /**
     * 选择照片并上传
     */
    private void PhotoDialog() {
        // Shows a bottom-styled chooser. Each option starts its action and then dismisses the
        // dialog, and tapping the root view dismisses it without any action.
        View view = LayoutInflater.from(this).inflate(R.layout.item_account_photo, null);
        btn_take_photo = (Button) view.findViewById(R.id.btn_take_photo);
        btn_pick_photo = (Button) view
                .findViewById(R.id.btn_pick_photo);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        final Dialog select_photoDialog = new Dialog(this, R.style.MyDialogStyleBottom);
        select_photoDialog.setContentView(view);
        select_photoDialog.show();
        // 取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select_photoDialog.isShowing()) {
                    select_photoDialog.dismiss();
                }
            }
        });
        // 点击Dialog以外的区域，取消Dialog
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select_photoDialog.isShowing()) {
                    select_photoDialog.dismiss();
                }
            }
        });
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doTakePhoto();// 用户点击了从照相机获取
                if (select_photoDialog.isShowing()) {
                    select_photoDialog.dismiss();
                }
            }
        });
        btn_pick_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPickPhotoFromGallery();// 从相册中去获取
                if (select_photoDialog.isShowing()) {
                    select_photoDialog.dismiss();
                }
            }
        });
    }

    /**
     * 从相册选择一张图片
     */
    private void doPickPhotoFromGallery() {
        // Allows exactly one image, compressed. The result returns through onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(VerifiedActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void doTakePhoto() {
        // The result comes back through onActivityResult and is matched by CameraActivity's
        // request and result codes.
        CameraActivity.toCameraActivity(VerifiedActivity.this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The camera and gallery results are checked separately. The camera path does not depend
        // on RESULT_OK, and the gallery path needs RESULT_OK with CHOOSE_REQUEST.
        if (requestCode == CameraActivity.REQUEST_CODE && resultCode == CameraActivity.RESULT_CODE) {
            String imagePath = CameraActivity.getImagePath(intent);
            if (imagePath != null) {
                sendPhotoFront(FileUtil.getSmallBitmap(this, imagePath).getPath());
            }
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    // Index 0 is the only item, because the picker was limited to one selection.
                    String photoPath = selectList.get(0).getPath();
                    if (photoPath != null) {
                        sendPhotoFront(FileUtil.getSmallBitmap(this, photoPath).getPath());
                    }
                    break;
            }
        }
    }

    /**
     * Uploads one image as the "idFront" form field. The multipart body is built only so its parts
     * can be passed to authenticationTrue.
     */
    private void sendPhotoFront(String photoPath) {
        showLoadProgress();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("idFront", StringUtils.getImgStr(photoPath));
        List<MultipartBody.Part> parts = builder.build().parts();
        // 对所有照片post请求
        HttpUtil.getInstance().getHttpService().authenticationTrue(parts).enqueue(new Callback<BaseHttpResult<UserCardBean.ContentBean>>() {
            @Override
            public void onResponse(Call<BaseHttpResult<UserCardBean.ContentBean>> call, Response<BaseHttpResult<UserCardBean.ContentBean>> response) {
                // Retrofit gives a null body for an unsuccessful HTTP response, and that case
                // lands in the "识别失败" branch.
                BaseHttpResult<UserCardBean.ContentBean> httpResult = response.body();
                hideLoadProgress();
                if (httpResult != null) {
                    if (httpResult.getErrorCode() == 0) {
                        UserCardBean.ContentBean userCard = httpResult.getContent();
                        // Each field is filled only when the server returned a value, so a reply
                        // with just a name leaves the ID field as it was.
                        if (userCard.getRealName() != null) {
                            mCetRealName.setText(userCard.getRealName());
                        }
                        if (userCard.getIdNum() != null) {
                            mCetIdCard.setText(userCard.getIdNum());
                        }
                    } else {
                        String resultCode = httpResult.getErrorMessage();
                        if (resultCode != null) {
                            ToastUtils.showOnceToast(VerifiedActivity.this, resultCode);
                        }
                    }
                } else {
                    ToastUtils.showOnceToast(getApplicationContext(), "识别失败");
                }
            }

            @Override
            public void onFailure(Call<BaseHttpResult<UserCardBean.ContentBean>> call, Throwable t) {
                hideLoadProgress();
                ToastUtils.showOnceToast(getApplicationContext(), "识别失败");
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the camera permission request. On the first denial the explanation
        // dialog is shown and a preference flag is set, so later denials only show a short toast.
        if (requestCode == 0) {
            //用户拒绝
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!SharedPreferenceMark.getHasShowCamera()) {
                    SharedPreferenceMark.setHasShowCamera(true);
                {
                    new DialogPermission(this, "关闭摄像头权限影响扫描功能");
                }
                } else {
                    Toast.makeText(this, "未获取摄像头权限", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Static and holding the activity through a WeakReference, so delayed ticks queued on the
     * thread that built it do not keep a destroyed activity strongly reachable.
     */
    static class MyHandler extends Handler {
        private WeakReference<VerifiedActivity> outer;


        public MyHandler(VerifiedActivity verifiedActivity) {
            outer = new WeakReference<>(verifiedActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifiedActivity verifiedActivity = outer.get();
            // Ticks that arrive after the activity has been collected are dropped.
            if (verifiedActivity == null) {
                return;
            }
            if (msg.what == GET_VERIFICATION) {
                verifiedActivity.mTvVerificationCode.setText("重新发送" + verifiedActivity.timeCount);
                // Tracing from 120: each tick shows the count and posts the next one a second
                // later. When the count reaches 0, the "…0" text is replaced at once by the
                // enabled label, about 120 seconds after the code was sent.
                if (verifiedActivity.timeCount > 0) {
                    verifiedActivity.timeCount--;
                    verifiedActivity.mHandler.sendEmptyMessageDelayed(GET_VERIFICATION, 1000);
                } else {
                    verifiedActivity.mTvVerificationCode.setEnabled(true);
                    verifiedActivity.mTvVerificationCode.setText("获取动态密码");
                }
            }
        }
    }

    /**
     * Stops the countdown early and restores the button. It does not touch timeCount or
     * cardOrderId; the next successful request resets timeCount.
     */
    private void initMessage() {
        mHandler.removeMessages(GET_VERIFICATION);
        mTvVerificationCode.setEnabled(true);
        mTvVerificationCode.setText("获取验证码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued ticks so none run after the activity is destroyed.
        mHandler.removeMessages(GET_VERIFICATION);
    }
}
