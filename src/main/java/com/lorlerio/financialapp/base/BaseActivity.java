/*
 * Supplies the shared startup and teardown for the app's activities. onCreate creates a fresh
 * CompositeSubscription, sets the subclass layout, binds ButterKnife fields, applies the immersion
 * bar, then calls initData and initViews in that order. onDestroy undoes this: it unsubscribes the
 * composite, destroys the immersion bar when enabled and unbinds the views. The class also gives
 * subclasses one reusable loading indicator, two kinds of tip dialog, keyboard hiding on finish,
 * and phone and password checks.
 */
package com.lorlerio.financialapp.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.dialog.CommonDialog;
import com.lorlerio.financialapp.widgets.loading.ProgressHUD;

import java.util.regex.Pattern;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Created anew in every onCreate and unsubscribed in onDestroy, so subscriptions that
     * subclasses add here end with the activity.
     */
    protected CompositeSubscription mCompositeSubscription;
    /**
     * Fetched lazily by hideSoftKeyBoard and cleared in onDestroy; a later call fetches the
     * service again.
     */
    private InputMethodManager mInputMethodManager;
    private ProgressHUD progressLoadingDialog;
    public static String REMOTE_LOGIN_ACTION = "remote";
    private Unbinder unbinder;
    /**
     * Set to this in onCreate just before initBinds, which binds through this field, so it is null
     * until onCreate runs.
     */
    protected FragmentActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //每个Activity初始化一个订阅器
        mCompositeSubscription = new CompositeSubscription();
        activity = this;
        // A layout id of 0 skips setContentView. Binding must come after the layout is set, since
        // ButterKnife looks up views in the content view.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Binding comes first so both initData and initViews can use the bound fields. initData
        // always runs before initViews.
        initBinds();
        initImmersionBar();
        initData();
        initViews();
    }

    /**
     * Only onDestroy and onConfigurationChanged check this flag; onCreate calls initImmersionBar
     * whatever it returns.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.whites).init();
    }

    /**
     * Subclasses call this public variant themselves to pass their toolbar to titleBar. It also
     * sets a dark status-bar font and enables keyboard handling, which the no-argument default
     * does not.
     */
    public void initImmersionBar(Toolbar commonToolbar) {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(commonToolbar)
                .keyboardEnable(true)
                .navigationBarColor(R.color.whites)
                .init();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initViews();

    /**
     * One ProgressHUD is built per activity and reused; its size is set to 70 by 70 on every show.
     */
    public void showLoadProgress() {
        if (progressLoadingDialog == null) {
            progressLoadingDialog = new ProgressHUD(this);
        }
        progressLoadingDialog.setSize(70, 70);
        progressLoadingDialog.show();
    }

    /**
     * Does nothing if the indicator was never created or is already hidden.
     */
    public void hideLoadProgress() {
        if (progressLoadingDialog != null && progressLoadingDialog.isShowing()) {
            progressLoadingDialog.dismiss();
        }
    }

    protected void initBinds() {
        unbinder = ButterKnife.bind(activity);
    }

    protected void unBindsView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        config.fontScale = 1;//0.85 小、1 标准大小、1.15 大、1.3 超大
        res.updateConfiguration(null, null);
        return res;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //将InputMethodManager置空
        mInputMethodManager = null;
        //将CompositeSubscription中的所有订阅取消，防止发生内存泄露
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        // Skipped when a subclass returns false, which keeps it in step with the re-init in
        // onConfigurationChanged.
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).destroy();
        }
        // unBindsView nulls the binder after unbinding, so a second call does nothing.
        unBindsView();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).init();
        }
    }

    /**
     * pwd must not be null. A null confirmPwd gives false.
     */
    public static boolean isPwdEqualsConfirmPwd(String pwd, String confirmPwd) {
        if (pwd.equals(confirmPwd))
            return true;
        return false;
    }

    /**
     * 正则表达式验证手机号码
     */
    public static boolean isMobilePhoneVerify(String mobile) {
        boolean flag = false;
        // Null or blank input returns false. Otherwise the trimmed value must be exactly 11
        // digits: for example, "12345678901" matches (1, then 2, then nine digits), but
        // "11345678901" does not.
        if ((mobile != null && !"".equals(mobile.trim()))) {
            mobile = mobile.trim();
            //第1位为1，第2位为2~9之一，后面是9位数字
            String telRegex = "^1[2-9][0-9]{9}$";
            flag = Pattern.compile(telRegex).matcher(mobile).matches();

        }
        return flag;

    }

    @Override
    public void finish() {
        // The keyboard is hidden after super.finish(), using whichever view still holds focus.
        super.finish();
        hideSoftKeyBoard();
    }

    public void hideSoftKeyBoard() {
        // 最后一个Focus的View
        View localView = getCurrentFocus();
        // 获取InputMethodManager服务对象
        if (mInputMethodManager == null) {
            mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // With no focused view, nothing is hidden.
        if (localView != null && mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(
                    localView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void showTipsDialog(String info) {
        final CommonDialog dialog = new CommonDialog(this, R.style.Dialog_style);
        dialog.setTitle("提示");
        dialog.setMessage(info);
        dialog.setPositiveButton("确定", (dlg, which) -> {
            dlg.dismiss();
        });
        dialog.show();
    }

    /**
     * Like showTipsDialog but with a different title. Touches outside the dialog are ignored, so
     * only the button closes it. Each call builds a new dialog.
     */
    protected void dialogCanceledOnTouchOutside(String info) {
        CommonDialog dialog = new CommonDialog(this, R.style.Dialog_style);
        dialog.setTitle("温馨提示");
        dialog.setMessage(info);
        dialog.setPositiveButton("确定", (dlg, which) -> dlg.dismiss());
        //点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 按资源中的正则表达式检查密码格式
     */
    public boolean isPassword(String value) {
        boolean flag = false;
        // Null or blank input returns false without reading the resource. Otherwise the trimmed
        // value must match the whole pattern in R.string.password_regular_expression.
        if ((value == null || "".equals(value.trim()))) {
        }
        else {
            value = value.trim();
            String password = getResources().getString(R.string.password_regular_expression);
            flag = Pattern.compile(password).matcher(value).matches();
        }
        return flag;
    }
}
