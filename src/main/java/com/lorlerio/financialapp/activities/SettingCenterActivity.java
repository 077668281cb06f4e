/*
 * Shows the signed-in user's profile summary on a settings screen and routes taps on its rows to
 * other screens, a dial-out hotline, a fetched platform protocol page or a server logout. The user
 * record comes from the StoreService singleton. initData reads it and registers the activity with
 * CacheActivity. onResume reloads it and repaints every label through initInformation, so edits
 * made on screens opened from here appear on return. initViews starts the hotline request, whose
 * result is kept in linePhone for the contact-service row. Requests run on the io scheduler and
 * deliver on the main thread.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lorlerio.financialapp.utils.HideDataUtil;
import com.lorlerio.financialapp.utils.SPUtils;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives the row clicks forwarded by SettingCenterActivity_ViewBinding; onClick dispatches them
 * by view id.
 */
public class SettingCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields are filled by SettingCenterActivity_ViewBinding and set back to null by
     * its unbind, so they are usable only while bound.
     */
    TextView mTvPhone;
    TextView mTvInvestorType;
    TextView mAccountSecurity;
    ImageView mIvAccountSecurity;
    TextView tv_name;
    ImageView iv_name;
    TextView mDepositAccount;
    TextView mTvMobileAuthentication;
    ImageView mIvMobileAuthentication;
    TextView mTvRiskAssessment;
    ImageView mIvRiskAssessment;
    TextView mTvOutLogin;
    Toolbar mToolbar;
    /**
     * Latest user record from StoreService. It is re-read in initData and onResume, and again
     * before the verification and deposit-account branches, so those checks see the stored state
     * at click time.
     */
    private UserBean mUser;
    TextView tv_line_phone;
    /**
     * Hotline number from the elementConfig response. It stays null until that request succeeds
     * with content, and the contact-service tap does nothing while it is null.
     */
    private String linePhone;
    @Override
    public int getLayoutId() {
        return R.layout.layout_settingcenter_activity;
    }

    @Override
    public void initData() {
        mUser = StoreService.getInstance().getUserInfo();
        setToolBar();
        // The contains check keeps this instance from being added to CacheActivity.activityList
        // twice if initData runs again.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the store here, rather than reusing the field, lets changes made on the
        // screens opened from onClick show when the user comes back.
        mUser = StoreService.getInstance().getUserInfo();
        initInformation();
    }

    /**
     * 设置toolbar
     */
    private void setToolBar() {
        // An empty title means no text is drawn in the toolbar; the navigation icon simply closes
        // this screen.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the toolbar under the status bar, turns on dark status-bar text, sets a white
        // navigation bar and lets the layout adjust for the soft keyboard.
        ImmersionBar.with(this).titleBar(mToolbar).
                keyboardEnable(true).
                statusBarDarkFont(true,0.2f).navigationBarColor(R.color.whites).
                init();
    }

    /**
     * 展示用户信息
     */
    private void initInformation() {
        // Masks the account by keeping characters 0 to 2 and 7 onward. For example, ABCDEFGHIJK
        // shows as ABC****HIJK. A null account leaves the label's existing text.
        String userAcc = mUser.getUserAcc();
        if (userAcc != null) {
            mTvPhone.setText(userAcc.substring(0, 3) + "****" + userAcc.substring(7, userAcc.length()));
        }
        // Only the exact value PERSONAL shows the type label. Any other value, or null, hides it
        // with GONE so it takes no space.
        String investorType = mUser.getInvestorType();
        if (investorType != null) {
            if (investorType.equals("PERSONAL")) {
                mTvInvestorType.setVisibility(View.VISIBLE);
                mTvInvestorType.setText("普通用户");
            } else {
                mTvInvestorType.setVisibility(View.GONE);
            }
        } else {
            mTvInvestorType.setVisibility(View.GONE);
        }
        // With a name, the text gets a 60 px right margin and the arrow icon is hidden. Without
        // one, the label prompts the user to set it and the arrow is shown.
        String name = mUser.getName();
        if (name != null) {
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) tv_name.getLayoutParams();
            layoutParams.setMargins(0,0,60,0);
            tv_name.setText(name);
            iv_name.setVisibility(View.GONE);
        } else {
            tv_name.setText("去设置");
            iv_name.setVisibility(View.VISIBLE);
        }

        // The deposit account is shown through HideDataUtil.hideCardNo, or as 未开通 when the user
        // has none.
        String depositManageAccount = mUser.getDepositManageAccount();
        if (depositManageAccount != null) {
            mDepositAccount.setText(HideDataUtil.hideCardNo(depositManageAccount));
        } else {
            mDepositAccount.setText("未开通");
        }
        // The mobile row repeats the phone label's masking and, like the name row, uses a 60 px
        // margin once its arrow icon is hidden.
        if (userAcc != null) {
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) mTvMobileAuthentication.getLayoutParams();
            layoutParams.setMargins(0,0,60,0);
            mTvMobileAuthentication.setText(userAcc.substring(0, 3) + "****" + userAcc.substring(7, userAcc.length()));
            mIvMobileAuthentication.setVisibility(View.GONE);
        } else {
            mTvMobileAuthentication.setText("未认证");
            mIvMobileAuthentication.setVisibility(View.VISIBLE);
        }
        if (mUser.isIsRiskAssessment()) {
            mTvRiskAssessment.setText("已测评");
        } else {
            mTvRiskAssessment.setText("未测评");
        }
    }

    @Override
    public void initViews() {
        // Only the hotline request starts here; the user labels are filled in onResume.
        initPhone();
    }
    private void initPhone() {
        // The progress indicator shown here is hidden in onError or in onNext.
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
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
                        ToastUtils.showLongToast(SettingCenterActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<List<PhoneHotLineBean.DatasBean>> baseBean) {
                        // The hotline updates only on errorCode 0 with a non-empty list whose
                        // first entry has content. Any other result is ignored silently, leaving
                        // linePhone null or at its earlier value.
                        int errorCode = baseBean.getErrorCode();
                        hideLoadProgress();
                        if (errorCode == 0) {
                            List<PhoneHotLineBean.DatasBean> datasBeans = baseBean.getDatas();
                            if (datasBeans != null && !datasBeans.isEmpty() && datasBeans.get(0).getContent() != null) {
                                linePhone = datasBeans.get(0).getContent();
                                tv_line_phone.setText(linePhone);
                            }
                        }

                    }
                }));
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Web-page rows pass title, type and content extras to WebViewCommonActivity; the other
        // rows open their screen directly or run a request.
        switch (view.getId()) {
            case R.id.rl_account_security://账户安全
                startActivity(new Intent(this, AccountSecurityActivity.class));
                break;
            case R.id.privacy_agreement://隐私协议
                intent = new Intent(this, WebViewCommonActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("type", "agreement");
                intent.putExtra("content", "https://portal.example/changeVersion/html/usermgmt/privacy.html");
                startActivity(intent);
                break;
            case R.id.rl_verified://实名认证
                // Without a pay password, the user is sent to set one first. With one,
                // VerifiedActivity opens if any of bank card number, bank name, bank phone, ID
                // number or full name is still null. When all five are present, a dialog says
                // verification is done.
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.isPaypwd()) {
                    if ((mUser.getFullBankCardNum() == null || mUser.getBankName() == null || mUser.getFullBankPhone() == null || mUser.getFullIdNumb() == null || mUser.getFullName() == null)) {
                        startActivity(new Intent(this, VerifiedActivity.class));
                    } else {
                        showTipsDialog("您已实名认证");
                    }
                } else {
                    startActivity(new Intent(this, SettingTransactionPasswordActivity.class));
                }
                break;
            case R.id.rl_contact_address://联系地址
                startActivity(new Intent(this, AddContactAddressActivity.class));
                break;
            case R.id.rl_isRiskAssessment://风险评测
                intent = new Intent(this, WebViewCommonActivity.class);
                intent.putExtra("title", "风险评测");
                intent.putExtra("type", "risk");
                intent.putExtra("content", "https://portal.example/changeVersion/html/setting/setting-test.html");
                startActivity(intent);
                break;
            case R.id.rl_unlock_account://托管账户
                // This uses the same pay-password gate as verification. With no password,
                // SettingTransactionPasswordActivity opens; otherwise the deposit account screen
                // opens.
                mUser = StoreService.getInstance().getUserInfo();
                if (!mUser.isPaypwd()) {
                    startActivity(new Intent(this, SettingTransactionPasswordActivity.class));
                } else {
                    startActivity(new Intent(this, AccountDepositActivity.class));
                }
                break;
            case R.id.rl_about_us://关于我们
                intent=new Intent(this, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_service://联系客服
                // Tapping before the hotline request has succeeded does nothing, because linePhone
                // is still null.
                if (linePhone != null) {
                    callPhone(linePhone);
                }
                break;
            case R.id.rl_protocol://平台服务协议
                // The protocol is fetched again on every tap, not cached.
                initProtocoInfo();
                break;
            case R.id.tv_outLogin://退出登录
                initOutLogin();
                break;
            default:
                break;
        }

    }
    private void initProtocoInfo() {
        showLoadProgress();
        // Requests the PLATFORM protocol. On errorCode 0, its content goes to the web view screen
        // as the content extra; otherwise the server's error message is shown as a toast.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getProtocolInfo("PLATFORM")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProtocolInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(SettingCenterActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(ProtocolInfoBean protocolInfoBean) {
                        int errorCode = protocolInfoBean.getErrorCode();
                        hideLoadProgress();
                        if (errorCode == 0) {
                            Intent intent = new Intent(SettingCenterActivity.this, WebViewCommonActivity.class);
                            intent.putExtra("content", protocolInfoBean.getContent());
                            intent.putExtra("title", "示例平台服务协议");
                            intent.putExtra("type", "protocol");
                            startActivity(intent);
                        } else {
                            ToastUtils.showLongToast(SettingCenterActivity.this,protocolInfoBean.getErrorMessage());
                        }

                    }
                }));
    }
    /**
     * 打开拨号界面
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
         // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
         // needed and the user still has to press call.
         Intent intent=new Intent(Intent.ACTION_DIAL);
         Uri data=Uri.parse("tel:"+phoneNum);
         intent.setData(data);
         startActivity(intent);
    }
    private void initOutLogin() {
        showLoadProgress();
        // Unlike the hotline and protocol requests, this subscription is not added to
        // mCompositeSubscription.
        HttpUtil.getInstance().getHttpService().outLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(SettingCenterActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<String> baseBean) {
                        hideLoadProgress();
                        int  errorCode = baseBean.getErrorCode();
                        String msg=baseBean.getErrorMessage();
                        // Codes 0 and 10002 run the same local logout. Any other code shows the
                        // server message, or the text 退出请求失败 when that message is null.
                        if(errorCode==0){
                            //退出登录
                            ChangPageEvent mChangPageEvent = new ChangPageEvent();
                            mChangPageEvent.setPageTag("firstPage");
                            RxBus.getInstance().sendEvent(mChangPageEvent);
                            finish();
                            StoreService.getInstance().clearUserInfo();
                            WebStorage.getInstance().deleteAllData();
                            StoreService.getInstance().setFirstLunch(true);
                            SPUtils.saveBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, false);
                        }else if(errorCode==10002){
                            //退出登录
                            ChangPageEvent mChangPageEvent = new ChangPageEvent();
                            mChangPageEvent.setPageTag("firstPage");
                            RxBus.getInstance().sendEvent(mChangPageEvent);
                            finish();
                            StoreService.getInstance().clearUserInfo();
                            WebStorage.getInstance().deleteAllData();
                            StoreService.getInstance().setFirstLunch(true);
                            SPUtils.saveBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, false);
                        }else{
                            if (msg != null) {
                                ToastUtils.showLongToast(SettingCenterActivity.this, msg);
                            } else {
                                ToastUtils.showLongToast(SettingCenterActivity.this, "退出请求失败");
                            }
                        }
                    }
                });
    }
}
