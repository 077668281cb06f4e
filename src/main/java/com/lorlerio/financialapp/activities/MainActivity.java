/*
 * Hosts the app's five main pages in a pager driven by a four-tab bottom bar, and keeps the tab
 * icons and text colors in step with the current page. A page can be chosen by tapping a tab, by a
 * "type" extra on the launching or new intent, or by a ChangPageEvent posted on RxBus, and every
 * route ends in showFragment. Tab highlighting relies on the pager's own callback: showFragment
 * moves the pager, and when the page actually changes, onPageSelected clears all tabs and
 * highlights the new one. On start the activity may ask for gesture verification, binds a push
 * alias for a logged-in user, shows a one-time agreement dialog and asks the server for a newer
 * app version.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.ChangPageEvent;
import com.lorlerio.financialapp.activities.mine.GestureActivity;
import com.lorlerio.financialapp.activities.mine.GestureSetActivity;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.MyApplication;
import com.lorlerio.financialapp.beans.UpdataBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.fragments.FindFragment;
import com.lorlerio.financialapp.fragments.FirstFragment;
import com.lorlerio.financialapp.fragments.MineFragment;
import com.lorlerio.financialapp.fragments.OrganMineFragment;
import com.lorlerio.financialapp.fragments.ProductFragment;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.SPUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;
import com.lorlerio.financialapp.widgets.dialog.MainDialog;
import com.lorlerio.financialapp.widgets.viewpagers.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import update.UpdateAppUtils;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields are assigned by MainActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable between those two calls.
     */
    NoScrollViewPager mViewpager;
    ImageView mFirstIvIcon;
    ImageView mProductIvIcon;
    ImageView mFindIvIcon;
    ImageView mMineIvIcon;
    TextView mFirstTv;
    TextView mProductTv;
    TextView mFindTv;
    TextView mMineTv;

    /**
     * Pager order is FirstFragment, ProductFragment, FindFragment, MineFragment, OrganMineFragment
     * (indices 0 to 4); indices 3 and 4 share the single mine tab.
     */
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;

    /**
     * Re-read on every mine-tab tap, so a login or logout since the last tap is taken into
     * account.
     */
    private UserBean mUser;
    /**
     * Kept as a field so the agree-button lambda in date() can write through it.
     */
    private SharedPreferences.Editor editor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        /**
         * 手势密码的配置
         */
        if (SPUtils.getBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, false)) {
            GestureActivity.start(activity, GestureActivity.VERIFY_LOGIN_GESTURE);
        }
        //注册Event
        registerPageChangEvent();
        // This uses isIslogin to gate the alias binding, while the mine tab in onClick checks
        // isAndLogin instead.
        if (StoreService.getInstance().getUserInfo().isIslogin()) {
            PushManager.getInstance().bindAlias(this, StoreService.getInstance().getUserInfo().getUserAcc());
        }

        date();

        initUpdata();
    }

    private void initUpdata() {
        // The current time in milliseconds is passed to the update request, which runs on the io
        // scheduler; results arrive on the main thread, and the subscription is held in
        // mCompositeSubscription.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().Updata(new Date().getTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides any loading indicator and shows a long toast, and
                        // no update prompt appears.
                        hideLoadProgress();
                        ToastUtils.showLongToast(MainActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(UpdataBean updataBean) {
                        // Only a result of 1 from compareVersion, which compares the server's
                        // version string with the installed version name, leads to an update
                        // prompt; any other result does nothing.
                        int compareVersion = UiUtils.compareVersion(updataBean.getAndroid().getVersion(), MyApplication.getInstance().getVersionName());
                        if (compareVersion == 1) {
                            // The update is configured with Wi-Fi checking, MD5 verification of
                            // the package and a notification that uses the app logo.
                            UpdateConfig config = new UpdateConfig();
                            config.setCheckWifi(true);
                            config.setNeedCheckMd5(true);
                            config.setNotifyImgRes(R.mipmap.logo);
                            config.setShowNotification(true);
                            UiConfig uiConfig = new UiConfig();
                            uiConfig.setUiType("PLENTIFUL");
                            // Compulsory 0 makes the update optional and 1 forces it; any other
                            // value leaves the config's default force setting untouched.
                            if (updataBean.getAndroid().getCompulsory() == 0) {
                                config.setForce(false);
                            } else if (updataBean.getAndroid().getCompulsory() == 1) {
                                config.setForce(true);
                            }

                            // The download address is the server's relative url appended to a
                            // fixed base address, and the dialog title appends the new version
                            // string.
                            UpdateAppUtils
                                    .getInstance()
                                    .apkUrl("https://update.example" + updataBean.getAndroid().getUrl())
                                    .updateTitle("发现新版本" + updataBean.getAndroid().getVersion())
                                    .updateContent(updataBean.getAndroid().getDescription())
                                    .uiConfig(uiConfig)
                                    .updateConfig(config)
                                    .setMd5CheckResultListener(isMd5Pass -> {
                                        // Only a failed MD5 check is reported, with a long toast;
                                        // a passing check is silent.
                                        if (!isMd5Pass) {
                                            ToastUtils.showLongToast(MainActivity.this, "签名验证失败");
                                        }
                                    })

                                    .setUpdateDownloadListener(new UpdateDownloadListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onDownload(int process) {

                                        }

                                        @Override
                                        public void onFinish() {

                                        }

                                        @Override
                                        public void onError(Throwable throwable) {

                                        }
                                    })
                                    .update();
                        }
                    }
                }));
    }

    private void date() {
        // The flag is stored in the private preferences file "is" and defaults to true, so the
        // dialog appears on the first launch and on every later launch until the user agrees.
        SharedPreferences sharedPreferences = getSharedPreferences("is", MODE_PRIVATE);
        boolean isfer = sharedPreferences.getBoolean("isfer", true);
        editor = sharedPreferences.edit();
        if (isfer) {
            MainDialog dialog = new MainDialog(this, R.style.Dialog_style);
            dialog.setTitle("用户服务协议和隐私政策概要");
            dialog.setMessage();
            dialog.setPositiveButton("同意", (dialog1, which) -> {
                // Agreeing writes false with commit, which writes synchronously, so the dialog is
                // not shown again; the dialog is then dismissed.
                editor.putBoolean("isfer", false);
                editor.commit();
                dialog1.dismiss();
            });
            // The back key and outside touches are both disabled, so the user must press a button,
            // and pressing cancel finishes the activity.
            dialog.setCancelable(false);
            dialog.setNegativeButton("取消", (dialog12, which) -> finish());
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void initViews() {
        mFragments = new ArrayList<>();
        mFragments.add(new FirstFragment());
        mFragments.add(new ProductFragment());
        mFragments.add(new FindFragment());
        mFragments.add(new MineFragment());
        mFragments.add(new OrganMineFragment());
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        };
        // A limit of 4 keeps all four non-current pages of the five attached, so switching tabs
        // does not rebuild them.
        mViewpager.setOffscreenPageLimit(4);
        mViewpager.setAdapter(mAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This fires whenever the page changes, including through setCurrentItem inside
                // showFragment. The inner showFragment call passes the same position again, which
                // selects nothing new, so the callbacks do not loop.
                mViewpager.setCurrentItem(position);
                clearSelectStatus();
                showFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after the listener is added so that the first page chosen from the intent also
        // updates the tab colors; a null type extra opens page 0.
        initType(getIntent().getStringExtra("type"));
    }

    public void showFragment(int position) {
        // Only the tab for this position is highlighted, and the others are not cleared here.
        // Callers either clear first or rely on onPageSelected to do it when the page changes.
        // Positions 3 and 4 both light the mine tab, and any other value only moves the pager.
        switch (position) {
            case 0:
                mFirstIvIcon.setImageResource(R.drawable.first_page_icon);
                mFirstTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bottom_menu_text_select_color));
                break;
            case 1:
                mProductIvIcon.setImageResource(R.drawable.product_page_icon);
                mProductTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bottom_menu_text_select_color));
                break;
            case 2:
                mFindIvIcon.setImageResource(R.drawable.find_page_icon);
                mFindTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bottom_menu_text_select_color));
                break;
            case 3:
            case 4:
                mMineIvIcon.setImageResource(R.drawable.mine_page_icon);
                mMineTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bottom_menu_text_select_color));
                break;
            default:
                break;
        }
        mViewpager.setCurrentItem(position);
    }

    private void clearSelectStatus() {
        // Resets all four tabs to gray text and gray icons, the unselected look.
        mFirstTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.content_text_gray_9));
        mProductTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.content_text_gray_9));
        mFindTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.content_text_gray_9));
        mMineTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.content_text_gray_9));

        mFirstIvIcon.setImageResource(R.drawable.gray_first_page_icon);
        mProductIvIcon.setImageResource(R.drawable.gray_product_page_icon);
        mFindIvIcon.setImageResource(R.drawable.gray_find_page_icon);
        mMineIvIcon.setImageResource(R.drawable.gray_mine_page_icon);
    }


    @Override
    public void onClick(View v) {
        // All tabs are cleared up front, so every branch below has to highlight one of them again.
        clearSelectStatus();
        switch (v.getId()) {
            case R.id.bottom_first_ll:
                showFragment(0);
                break;
            case R.id.bottom_product_ll:
                showFragment(1);
                break;
            case R.id.bottom_find_ll:
                showFragment(2);
                break;
            case R.id.bottom_user_ll:
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.isAndLogin()) {
                    // A logged-in user whose investor type is PERSONAL gets page 3; any other
                    // type, including null, gets page 4.
                    if ("PERSONAL".equals(mUser.getInvestorType())) {
                        showFragment(3);
                    } else {
                        showFragment(4);
                    }
                } else {
                    // A user who is not logged in is sent to LoginActivity with a from3 extra of
                    // "3", and the current page is highlighted again because its tab was just
                    // cleared.
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("from3", "3");
                    startActivity(intent);
                    showFragment(mViewpager.getCurrentItem());
                }
                break;
        }
    }

    /**
     * 注册页面切换事件
     */
    private void registerPageChangEvent() {
        // Listens for ChangPageEvent from any sender and switches page on the main thread. The tag
        // is compared with each known value in turn, so an unknown or null tag changes nothing.
        mCompositeSubscription.add(RxBus.getInstance().toObservable(ChangPageEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changPageEvent -> {
                    String pageTag = changPageEvent.getPageTag();
                    if ("minePage".equals(pageTag)) {
                        showFragment(3);
                    }
                    if ("firstPage".equals(pageTag)) {
                        showFragment(0);
                    }
                    // Both "product" and "productZone" lead to page 1.
                    if ("product".equals(pageTag)) {
                        showFragment(1);
                    }
                    if ("productZone".equals(pageTag)) {
                        showFragment(1);
                    }
                    if ("organMinePage".equals(pageTag)) {
                        showFragment(4);
                    }
                }));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent, and its type extra is
        // then applied the same way as at start, with null going to page 0.
        setIntent(intent);
        initType(intent.getStringExtra("type"));
    }

    /**
     * 根据类型显示不同的界面
     *
     * @param type
     */
    private void initType(String type) {
        // A null type opens page 0, and an unknown non-null type leaves the page unchanged. For
        // example, "RegisteredSuccess" opens page 3 and "enterprise" opens page 4.
        if (type != null) {
            if (type.equals("loginBack")) {
                showFragment(0);
            } else if (type.equals("VerifiedSuccess")) {
                showFragment(1);
            } else if (type.equals("RegisteredSuccess")) {
                showFragment(3);
            } else if (type.equals("exit")) {
                showFragment(0);
            } else if (type.equals("enterprise")) {
                showFragment(4);
            } else if (type.equals("RiskAssessment")) {
                showFragment(1);
            }
        } else {
            showFragment(0);
        }
    }


    /**
     * Set by the first back press and cleared by a timer 2000 ms later, so it is written from both
     * the main thread and the timer's thread.
     */
    private boolean quit = false; //是否退出

    /**
     * 再点一次退出
     */
    @Override
    public void onBackPressed() {
        // The first press only sets quit and starts a daemon timer that clears it after 2 × 1000 =
        // 2000 ms and then cancels itself. A second press within that window runs the default back
        // handling and then calls finish.
        if (!quit) {
            Timer tExit = new Timer(true);
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    quit = false;
                    tExit.cancel();
                }
            }, 2 * 1000);
            quit = true;
        } else {
            super.onBackPressed();
            finish();
        }
    }
}
