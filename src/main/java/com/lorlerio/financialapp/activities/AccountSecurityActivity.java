/*
 * Security settings menu for the signed-in user. initData asks the server whether the change-phone
 * row should be visible. Every onStart re-reads the stored user and the gesture-lock preference to
 * set labels and to choose which password rows appear. Clicks open other screens depending on
 * whether the user has a pay password. The identity-supplement row can also query the server and
 * offer a dialog that opens a returned URL.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.mine.GestureSetActivity;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.AccInfoByPhone;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.beans.VisiableBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.SPUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;
import com.lorlerio.financialapp.widgets.dialog.CommonDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {
    Toolbar mToolbar;
    RelativeLayout rl_pay_pass;
    RelativeLayout rl_modify_pass;
    RelativeLayout rl_reset_pass;
    RelativeLayout rl_change_phone;
    TextView tv_password;
    TextView tv_gesture_lock;
    /**
     * Shown and hidden together with rl_change_phone.
     */
    View view_phone;
    /**
     * view1, view2 and view3 follow the visibility of the pay, modify and reset password rows
     * respectively.
     */
    View view1;
    View view2;
    View view3;
    /**
     * Refreshed in onStart and again before each click that branches on the user, so decisions use
     * the currently stored user.
     */
    private UserBean mUser;

    @Override
    public int getLayoutId() {
        return R.layout.layout_account_security_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        // Asks the server with the key "openChangeAcc" whether to show the change-phone row.
        initChangeAcc();
    }

    private void initChangeAcc() {
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .buttonVisiable("openChangeAcc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VisiableBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(AccountSecurityActivity.this,"网络出错了");
                    }

                    @Override
                    public void onNext(VisiableBean visiableBean) {
                        // The row is shown only when the error code is 0 and the content is
                        // exactly "1". A null content, any other value or a non-zero code hides
                        // it. A network error leaves it as the layout set it.
                        if (visiableBean.getErrorCode() == 0 && visiableBean.getContent() != null && visiableBean.getContent().equals("1")){
                            rl_change_phone.setVisibility(View.VISIBLE);
                            view_phone.setVisibility(View.VISIBLE);
                        }else {
                            rl_change_phone.setVisibility(View.GONE);
                            view_phone.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void initViews() {
        // Registers this screen with CacheActivity once, even if initViews runs again.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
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

    /**
     * Runs every time the screen returns to view, so labels and rows reflect changes made in the
     * screens opened from here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mUser = StoreService.getInstance().getUserInfo();
        if (mUser.isPaypwd()){
            tv_password.setText("修改登录密码");
        }else {
            tv_password.setText("设置登录密码");
        }

        // An unset preference reads as false, so the gesture lock shows as not enabled.
        boolean isOpen = SPUtils.getBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, false);
        if (!isOpen) {
            tv_gesture_lock.setText("未开启");
        } else {
            tv_gesture_lock.setText("已开启");
        }
        // The rows are exclusive: without a pay password only the set-password row and its divider
        // appear; with one, the modify and reset rows appear instead.
        if (!mUser.isPaypwd()) {
            rl_pay_pass.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            rl_modify_pass.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            rl_reset_pass.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        } else {
            rl_pay_pass.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            rl_modify_pass.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            rl_reset_pass.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pay_pass:
                startActivity(new Intent(this, SettingPayPasswordActivity.class));
                break;
            case R.id.rl_modify_pass:
                startActivity(new Intent(this, ModifyPayPasswordActivity.class));
                break;
            case R.id.rl_reset_pass:
                startActivity(new Intent(this, ResetTransactionPasswordActivity.class));
                break;
            case R.id.rl_login_pass:
                // The same isPaypwd flag chooses between the modify and set login password
                // screens.
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.isPaypwd()){
                    startActivity(new Intent(this, ModifyLoginPasswordActivity.class));
                }else {
                    startActivity(new Intent(this, SettingLoginPasswordActivity.class));
                }
                break;
            case R.id.rl_gesture_locks:
                GestureSetActivity.start(activity);
                break;
            case R.id.rl_accInfoByPhone:
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.isPaypwd()){
                    // If any of the five full identity or bank fields is null, the user is sent to
                    // VerifiedActivity; otherwise the server is queried using the current login
                    // account.
                    if (mUser.getFullBankCardNum() == null || mUser.getBankName() == null || mUser.getFullBankPhone() == null || mUser.getFullIdNumb() == null || mUser.getFullName() == null){
                        Intent intent = new Intent(this, VerifiedActivity.class);
                        startActivity(intent);
                    }else {
                        getAccInfoByPhone(mUser.getCurrentLoginAcc());
                    }
                }else {
                    // Without a pay password, the user is sent to set a transaction password
                    // before this row can do anything.
                    Intent intent = new Intent(this, SettingTransactionPasswordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_change_phone:
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.isPaypwd()){
                    startActivity(new Intent(this, ChangePhoneActivity.class));
                }else {
                    // Changing the phone requires a pay password, so the user is told and sent to
                    // set one.
                    ToastUtils.showLongToast(this,"请先设置支付密码");
                    startActivity(new Intent(this, SettingPayPasswordActivity.class));
                }
                break;
        }
    }

    /**
     * Looks up by login account whether identity information must be supplemented. The progress
     * indicator is hidden before any result is examined.
     */
    private void getAccInfoByPhone(String currentLoginAcc) {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .accInfoByPhone(currentLoginAcc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccInfoByPhone>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(AccountSecurityActivity.this,"网络出错了");
                    }

                    @Override
                    public void onNext(AccInfoByPhone accInfoByPhone) {
                        hideLoadProgress();
                        // A null result or a non-zero code with no message shows nothing.
                        if (accInfoByPhone != null){
                            if (accInfoByPhone.getErrorCode() == 0){
                                // A null supplement URL means nothing is outstanding, so only a
                                // toast appears; otherwise a dialog offers to open the URL.
                                if (accInfoByPhone.getSupplyInfoUrl() == null){
                                    ToastUtils.showLongToast(AccountSecurityActivity.this,"身份信息已补录");
                                }else {
                                    final CommonDialog dialog = new CommonDialog(AccountSecurityActivity.this, R.style.Dialog_style);
                                    dialog.setTitle("身份信息补录通知");
                                    dialog.setMessage("根据《中华人民共和国反洗钱法》（主席令第56号）、《法人金融机构洗钱和恐怖融资风险管理指引》及《金融机构客户身份识别和客户身份资料及交易记录保存管理办法》相关规定，将开展客户信息补充识别工作。在完成补录操作后将恢复正常业务，感谢您的配合。\n" +
                                            "若已完成补录信息，请忽略取消此通知。");
                                    dialog.setPositiveButton("补录", (dialog1, which) -> {
                                        dialog1.dismiss();
                                        try {
                                            // The URL arrives URL-encoded and is decoded as UTF-8
                                            // before opening. Every Java platform supports UTF-8,
                                            // so the catch is not reached in practice.
                                            String decode = URLDecoder.decode(accInfoByPhone.getSupplyInfoUrl(), "UTF-8");
                                            UiUtils.startUrl(AccountSecurityActivity.this, decode);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    });
                                    dialog.setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss());
                                    dialog.show();
                                }

                            }else {
                                if (accInfoByPhone.getErrorMessage() != null){
                                    ToastUtils.showLongToast(AccountSecurityActivity.this,accInfoByPhone.getErrorMessage());
                                }
                            }
                        }
                    }
                }));
    }
}
