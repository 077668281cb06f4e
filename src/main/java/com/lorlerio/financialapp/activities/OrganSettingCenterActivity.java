/*
 * Shows the settings screen: a masked phone number and investor-type label from the stored user, a
 * customer-service hotline fetched from the server, and rows for about, service agreement, privacy
 * policy and logout. onResume re-reads the user from StoreService each time the screen becomes
 * visible, so the header reflects changes made elsewhere. The hotline response stores linePhone,
 * which the service row later uses to open the dialer; until it arrives that row does nothing.
 * Logout and the service agreement each issue their own request and act on it only when the
 * response carries error code 0.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.ChangPageEvent;
import com.lorlerio.financialapp.activities.mine.GestureSetActivity;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.PhoneHotLineBean;
import com.lorlerio.financialapp.beans.ProtocolInfoBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.SPUtils;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置界面
 */

public class OrganSettingCenterActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    TextView mTvInvestorType;//投资人类型
    TextView mTvPhone;//手机号
    private UserBean mUser;//用户
    /**
     * Hotline number from the server; null until initPhone succeeds, and read by the service-row
     * click.
     */
    private String linePhone;
    TextView tv_line_phone;

    @Override
    public int getLayoutId() {
        return R.layout.layout_organ_settingcenter_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    /**
     * The hotline request starts here, while the toolbar is set up in initData.
     */
    @Override
    public void initViews() {
        initPhone();
    }

    /**
     * 客服电话
     */
    private void initPhone() {
        // The result is delivered on the main thread so the text view can be set directly; a
        // non-zero code is ignored silently and leaves the layout's default text.
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .elementConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<List<PhoneHotLineBean.DatasBean>>>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(OrganSettingCenterActivity.this, "网络出错了");
                    }
                    @Override
                    public void onNext(BaseHttpResult<List<PhoneHotLineBean.DatasBean>> bean) {
                        int code = bean.getErrorCode();
                        hideLoadProgress();
                        if (code == 0) {
                            List<PhoneHotLineBean.DatasBean> datasBeans = bean.getDatas();
                            // Only the first configuration entry is used, and only when its
                            // content is non-null.
                            if (datasBeans.get(0).getContent() != null) {
                                linePhone = datasBeans.get(0).getContent();
                                tv_line_phone.setText(linePhone);
                            }
                        }
                    }
                }));
    }

    /**
     * 设置工具栏样式
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        //设置返回按钮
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
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once at start, so returning from another screen
        // shows current user data.
        mUser = StoreService.getInstance().getUserInfo();
        //个人信息
        initInformation();
    }

    private void initInformation() {
        //手机号
        String userAcc = mUser.getUserAcc();
        if (userAcc != null) {
            // Keeps the first three characters and everything from index 7, replacing indexes 3 to
            // 6 with four asterisks: "12345678901" becomes "123****8901".
            mTvPhone.setText(userAcc.substring(0, 3) + "****" +
                    userAcc.substring(7, userAcc.length()));
        }
        //用户类型
        String investorType = mUser.getInvestorType();
        if (investorType != null) {
            // Only the exact value "PERSONAL" shows the ordinary-user label; any other type, or
            // none, hides the view entirely.
            if (investorType.equals("PERSONAL")) {
                mTvInvestorType.setVisibility(View.VISIBLE);
                mTvInvestorType.setText("普通用户");
            } else {
                mTvInvestorType.setVisibility(View.GONE);
            }
        } else {
            mTvInvestorType.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each case matches one view wired in the binding class; any other id falls to default and
        // is ignored.
        switch (view.getId()) {
            case R.id.rl_about_us:
                // 跳转到关于我们界面
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.tv_outLogin:
                //请求网络退出
                initOutLogin();
                break;
            // linePhone stays null until the hotline request has succeeded, so earlier taps do
            // nothing.
            case R.id.rl_service:
                //客服电话
                if (linePhone != null) {
                    callPhone(linePhone);
                }
                break;
            case R.id.rl_protocol:
                //服务协议
                initProtocoInfo();
                break;
            case R.id.privacy_agreement :
                // The fixed privacy page address goes in the "content" extra, the same key the
                // service-agreement flow fills with server-supplied content, with "type" set to
                // "agreement" here versus "protocol" there.
                Intent intent = new Intent(this, WebViewCommonActivity.class);
                intent.putExtra("title","隐私协议");
                intent.putExtra("type" ,"agreement");
                intent.putExtra("content", "https://app.example/changeVersion/html/usermgmt/privacy.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 退出
     */
    private void initOutLogin() {
        showLoadProgress();
        HttpUtil.getInstance()
                .getHttpService()
                .outLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(OrganSettingCenterActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<String> stringBaseHttpResult) {
                        hideLoadProgress();
                        int code = stringBaseHttpResult.getErrorCode();
                        String msg = stringBaseHttpResult.getErrorMessage();
                        // On success the page-change event tagged "firstPage" is posted before the
                        // stored session is wiped. finish() only schedules the activity to close,
                        // so the lines after it still run in this callback. They clear the stored
                        // user info and all WebView web storage, set the first-launch flag back to
                        // true and turn the gesture-password switch off.
                        if (code == 0) {
                            //操作成功
                            ChangPageEvent changPageEvent = new ChangPageEvent();
                            changPageEvent.setPageTag("firstPage");
                            RxBus.getInstance().sendEvent(changPageEvent);//点击退出切换至首页
                            finish();
                            StoreService.getInstance().clearUserInfo();
                            WebStorage.getInstance().deleteAllData();
                            StoreService.getInstance().setFirstLunch(true);
                            //清除手势密码状态保存
                            SPUtils.saveBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, false);
                        } else if (msg != null) {
                            ToastUtils.showLongToast(OrganSettingCenterActivity.this, msg);
                        } else {
                            ToastUtils.showLongToast(OrganSettingCenterActivity.this, "退出请求失败");
                        }
                    }
                });
    }

    /**
     * 服务协议
     */
    private void initProtocoInfo() {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance()
                .getHttpService()
                .getProtocolInfo("PLATFORM")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProtocolInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(OrganSettingCenterActivity.this, "网络出错了");
                    }
                    @Override
                    public void onNext(ProtocolInfoBean organProtocolInfoBean) {
                        int errorCode = organProtocolInfoBean.getErrorCode();
                        hideLoadProgress();
                        // On success the agreement content from the response goes to the web view
                        // screen; on failure the server's error message is toasted as it is, with
                        // no fallback text.
                        if (errorCode == 0) {
                            //跳转到服务协议界面
                            Intent intent = new Intent(OrganSettingCenterActivity.this, WebViewCommonActivity.class);
                            intent.putExtra("content", organProtocolInfoBean.getContent());
                            intent.putExtra("title", "天金登平台服务协议");
                            intent.putExtra("type" ,"protocol");
                            startActivity(intent);
                        } else {
                            ToastUtils.showLongToast(OrganSettingCenterActivity.this, organProtocolInfoBean.getErrorMessage());
                        }
                    }
                }));
    }

    /**
     * 拨打客服电话
     */
    private void callPhone(String mPhone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed; the "tel:" prefix makes it a telephone URI.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mPhone);
        callIntent.setData(data);
        startActivity(callIntent);
    }
}
