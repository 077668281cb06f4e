/*
 * Sets the payment password: it validates two entered values and posts them to settingPassword
 * with payPwdType "set". On errorCode 0 it marks the cached user as having a payment password,
 * passes the user to AuthService.Login, closes the screen and confirms with a toast. A non-zero
 * code with a message keeps the screen open, while a non-zero code without a message closes it.
 * Unlike the login password screens, the toolbar is configured in initData and initViews does
 * nothing.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.AuthService;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置交易密码
 */

public class SettingPayPasswordActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.cet_pay_password)
  ClearEditText cet_pay_password;
  @BindView(R.id.cet_true_password)
  ClearEditText cet_true_password;
  @BindView(R.id.tv_next_step)
  TextView tv_next_step;

  /**
   * Cached user from StoreService; onNext sets its paypwd flag on success.
   */
  private UserBean mUser;

  @Override
  public void initData() {
    // The toolbar setup runs here, so it depends on the bound views already being set when
    // initData is called.
    setToolBar();
    mUser = StoreService.getInstance().getUserInfo();
  }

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
  public void initViews() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_setting_paypassword_activity;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_next_step:
        initSettingPassword();
        break;
    }
  }

  /**
   * The checks form a chain where only the first failure is reported: empty value, empty
   * confirmation, fewer than six characters, then mismatch. There is no upper length bound, so
   * "12345" is rejected while "1234567" passes the length check.
   */
  private void initSettingPassword() {

    final String payPass = cet_pay_password.getText().toString().trim();
    String truePass = cet_true_password.getText().toString().trim();

    if (TextUtils.isEmpty(payPass)) {
      ToastUtils.showLongToast(this, "交易密码不能为空");
    } else if (TextUtils.isEmpty(truePass)) {
      ToastUtils.showLongToast(this, "请确认交易密码");
    } else if (payPass.length() < 6) {
      ToastUtils.showLongToast(this, "请输入六位数交易密码");
    } else if (!payPass.equals(truePass)) {
      ToastUtils.showLongToast(this, "两次输入的不一致");
    } else {
      // The indicator is hidden again in both onNext and onError.
      showLoadProgress();
      JSONObject object = new JSONObject();
      try {
        // At this point payPass equals truePass, so oldPayPwd and payPwd carry the same string.
        object.put("oldPayPwd", payPass);
        object.put("payPwd", truePass);
        object.put("payPwdType", "set");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

      HttpUtil.getInstance().getHttpService()
              .settingPassword(body)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                  hideLoadProgress();
                  ToastUtils.showLongToast(SettingPayPasswordActivity.this, "网络出错了");
                }

                @Override
                public void onNext(BaseHttpResult<RequestBody> body) {
                  // A non-zero code with a server message keeps the screen open for another try. A
                  // non-zero code without a message shows a fixed notice and closes the screen.
                  int code = body.getErrorCode();
                  hideLoadProgress();
                  if (code == 0) {
                    mUser.setPaypwd(true);
                    AuthService.Login(mUser);
                    finish();
                    ToastUtils.showLongToast(SettingPayPasswordActivity.this, "交易密码设置成功");
                  } else {
                    if (body.getErrorMessage() != null) {
                      ToastUtils.showLongToast(SettingPayPasswordActivity.this, body.getErrorMessage());
                    } else {
                      ToastUtils.showLongToast(SettingPayPasswordActivity.this, "服务器更新中。");
                      finish();
                    }
                  }
                }
              });
    }
  }
}
