/*
 * Settings screen for the gesture lock. It shows an on/off switch taken from the saved
 * IS_OPEN_GESTURE flag, and shows the change and forgot rows only while the lock is on. Each
 * action starts GestureActivity in a mode, or starts LoginActivity, for a result. onActivityResult
 * then saves the flag again for OPEN_GESTURE or CLOSE_GESTURE and refreshes the switch.
 */
package com.lorlerio.financialapp.activities.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.utils.SPUtils;

/**
 * @des: 手势密码设置 Activity
 */
public class GestureSetActivity extends BaseActivity {

    // 手势密码是否开启
    private boolean isOpen;

    /**
     * Preference key that GestureActivity also reads and writes, so the two screens share the
     * lock's on/off state.
     */
    public static String IS_OPEN_GESTURE = "IS_OPEN_GESTURE";

    Toolbar mToolbar;

    ImageView iv_switch;

    RelativeLayout ll_change_gesture;

    RelativeLayout ll_forget_gesture;

    LinearLayout ll_change_forget;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GestureSetActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        setToolBar();

    }


    @Override
    public void initViews() {
        initClick();
        // Needs the fields bound and the click handlers set, and reads the saved flag to draw the
        // first state.
        setFingerSwitchStatus();
    }

    private void initClick() {

        // The tap does not change the state here. isOpen and the icon change only when
        // GestureActivity returns OPEN_GESTURE or CLOSE_GESTURE.
        iv_switch.setOnClickListener(v -> {

            if (isOpen) {
                GestureActivity.start(activity, GestureActivity.CLOSE_GESTURE);
            } else {
                GestureActivity.start(activity, GestureActivity.OPEN_GESTURE);
            }
        });


        ll_change_gesture.setOnClickListener(v -> {
            GestureActivity.start(activity, GestureActivity.CHANGE_GESTURE);
        });

        // A login that ends with CLOSE_GESTURE turns the lock off through onActivityResult below.
        ll_forget_gesture.setOnClickListener(v -> {
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivityForResult(intent, GestureActivity.REQUEST_CODE);

        });

    }

    /**
     * 刷新开关图标及修改/忘记手势入口的显示状态
     */
    private void setFingerSwitchStatus() {
        // With no saved value, the lock counts as off.
        isOpen = SPUtils.getBoolean(activity, IS_OPEN_GESTURE, false);
        iv_switch.setImageResource(isOpen ? R.mipmap.switch_open_icon : R.mipmap.switch_close_icon);
        // GONE hides the change and forgot rows and frees their space while the lock is off.
        ll_change_forget.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }


    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes other than these two, such as RESULT_CANCELED from backing out, leave the
        // flag and the switch as they were.
        if (resultCode == GestureActivity.OPEN_GESTURE) {
            // 存储手势密码开启状态
            SPUtils.saveBoolean(activity, IS_OPEN_GESTURE, true);
            // 刷新开关状态
            setFingerSwitchStatus();
        } else if (resultCode == GestureActivity.CLOSE_GESTURE) {
            // 存储手势密码开启状态
            SPUtils.saveBoolean(activity, IS_OPEN_GESTURE, false);
            // 刷新开关状态
            setFingerSwitchStatus();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_set;
    }
}
