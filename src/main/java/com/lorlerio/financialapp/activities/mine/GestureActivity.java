/*
 * Gesture-pattern screen that works in one of five modes, chosen by the "tip" int extra: open,
 * close, change, first-login set, and unlock. initData shows a prompt for the mode. Each finished
 * drawing goes to a handler for that mode. The handler compares it with mList, which holds either
 * the first of two drawings or the pattern loaded from SPUtils key "Gesture_PWD". Success writes
 * the IS_OPEN_GESTURE flag, may set a result code for the caller, and finishes. Change mode
 * switches getIntType to open mode partway through.
 */
package com.lorlerio.financialapp.activities.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.CacheActivity;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.utils.SPUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.view.GestureView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @des: 手势密码解锁 Activity
 */
public class GestureActivity extends BaseActivity {

    /**
     * These view fields are set by GestureActivity_ViewBinding before initViews and initData use
     * them.
     */
    Toolbar mToolbar;

    GestureView gesture_view;

    TextView tip_tv;

    TextView error_tv;

    TextView tv_pass;

    TextView tv_welcome;

    TextView tv_forget_gesture_password;


    /**
     * 标识 请求打开 手势密码界面
     */
    public static int REQUEST_CODE = 1;

    /**
     * 标记 手势密码 之用于 打开 手势密码 返回码
     */
    public static int OPEN_GESTURE = 5; // not 0: that is RESULT_CANCELED, what backing out returns

    /**
     * 标记 手势密码 之用于 关闭 手势密码 返回码
     */
    public static int CLOSE_GESTURE = 1;

    /**
     * 标记  手势密码 之用于 改变 手势密码 返回码
     */
    public static int CHANGE_GESTURE = 2;

    /**
     * 标记  手势密码 操作之用于 登录后,设置手势密码 返回码
     */
    public static int First_LOGIN_SET_GESTURE = 3;

    /**
     * 标记  手势密码 操作之用于 登录后,输入手势密码 返回码
     */
    public static int VERIFY_LOGIN_GESTURE = 4;


    /**
     * pwd 手势密码 之用于 保存 手势密码 的集合
     */
    List<Integer> mList = new ArrayList();

    /**
     * The current mode. It starts from the "tip" extra and can change while the screen is open: a
     * correct old pattern in change mode sets it to OPEN_GESTURE.
     */
    public int getIntType = 0;

    /**
     * 以 startActivityForResult 启动，tip 为操作类型
     */
    public static void start(Activity activity, int tip) {
        // The caller's onActivityResult gets the code set with setResult here, or RESULT_CANCELED
        // when the screen closes without one.
        Intent intent = new Intent(activity, GestureActivity.class);
        intent.putExtra("tip", tip);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void initData() {
        setToolBar();

        // A missing extra reads as OPEN_GESTURE.
        getIntType = getIntent().getIntExtra("tip", OPEN_GESTURE);
        // Close and change modes show the same prompt, because both first check the stored
        // pattern. Open and first-login modes both ask for a new one.
        if (getIntType == OPEN_GESTURE) {
            tip_tv.setText("为了您的账号安全，请设置手势密码");

        } else if (getIntType == CLOSE_GESTURE) {
            tip_tv.setText("请绘制原手势密码");

        } else if (getIntType == CHANGE_GESTURE) {
            tip_tv.setText("请绘制原手势密码");

        } else if (getIntType == First_LOGIN_SET_GESTURE) {
            tip_tv.setText("为了您的账号安全，请设置手势密码");

            // Only first-login mode shows this notice dialog and reveals tv_pass, which lets the
            // user skip setting a pattern.
            dialogCanceledOnTouchOutside("天金登是独立的第三方的登记、托管与结算技术服务平台。用户应根据自身抗风险能力自主评估，审慎选择。天金登作为开放性综合服务平台，不承担任何由交易主体间因违约等产生的法律责任。");

            tv_pass.setVisibility(View.VISIBLE);
        } else if (getIntType == VERIFY_LOGIN_GESTURE) {
            tip_tv.setText("请绘制手势密码进行解锁");
            // In unlock mode the toolbar is made INVISIBLE, so its back arrow can't be tapped to
            // finish the screen. It still takes up its space in the layout.
            mToolbar.setVisibility(View.INVISIBLE);
            tv_welcome.setVisibility(View.VISIBLE);
            tv_forget_gesture_password.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public void initViews() {
        // Registered with CacheActivity only once, even if initViews runs again.
        initClick();
        if (!CacheActivity.activityList.contains(this))
            CacheActivity.addActivity(this);
    }

    private void initClick() {
        tv_forget_gesture_password.setOnClickListener(v -> {
            // A forgotten pattern sends the user to log in again; the login's CLOSE_GESTURE result
            // turns the lock off and closes this screen (onActivityResult).
            startActivityForResult(new Intent(activity, LoginActivity.class), REQUEST_CODE);
        });
        // Skipping turns the lock off and finishes without setResult, so the caller sees
        // RESULT_CANCELED.
        tv_pass.setOnClickListener(v -> {
            SPUtils.saveBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, false);
            finish();
        });
        gesture_view.setListener(new GestureView.GestureListener() {
            // 手指绘制开始
            @Override
            public void onStart() {
                // 开始绘时隐藏错误提示
                error_tv.setVisibility(View.INVISIBLE);
            }

            // 绘制完成，按操作类型处理
            @Override
            public void onFinish(List<Integer> selectId) {

                if (getIntType == OPEN_GESTURE) {
                    gestureOpenEvent(selectId);
                } else if (getIntType == CLOSE_GESTURE) {
                    gestureCloseEvent(selectId);
                } else if (getIntType == CHANGE_GESTURE) {
                    gestureChangeEvent(selectId);
                } else if (getIntType == First_LOGIN_SET_GESTURE) {
                    gestureOpenEvent(selectId);
                } else if (getIntType == VERIFY_LOGIN_GESTURE) {
                    gestureVerifyEvent(selectId);
                }


                // 重置
                gesture_view.reset();
            }

            // 点位没穿过4个点
            @Override
            public void onError() {
                // The listener reports drawings that are too short here. The drawing handlers are
                // not called for them.
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("手势密码最少连续四个点");
            }

            @Override
            public void onDraw(int id) {
            }
        });
    }

    /**
     * 打开手势密码
     *
     * @param selectId
     */
    private void gestureOpenEvent(List<Integer> selectId) {
        // 首次绘制
        if (mList.isEmpty()) {
            // 把点位集合保存到手势密码集合里
            mList.addAll(selectId);

            // The first drawing only fills mList. The second drawing goes to the else branch and
            // is compared with it.
            tip_tv.setText("请再次绘制相同解锁图案");
        } else {
            // 全局的 和点位集合判断 判断是否相同
            if (isSame(selectId)) {
                ToastUtils.showShortToast(activity, "设置成功");
                // The second drawing is saved as the pattern. Because it equals mList, saving
                // either one gives the same list.
                SPUtils.putObject(activity, "Gesture_PWD", selectId);
                SPUtils.saveBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, true);
                setResult(OPEN_GESTURE);
                GestureActivity.this.finish();
            } else {
                // On a mismatch mList is cleared below, so the next drawing counts as a new first
                // drawing. For example, [1,2,3,4] then [1,2,3,5] means two more drawings are
                // needed.
                gesture_view.showError();
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("两次绘制图案不一致 请重新绘制");
                // 清空 集合
                mList.clear();
            }
        }
    }

    private void gestureCloseEvent(List<Integer> selectId) {
        mList.clear();
        // Each attempt reloads the saved pattern into mList, so a wrong drawing leaves nothing
        // behind for the next try.
        mList.addAll((Collection<Integer>) SPUtils.getObject(activity, "Gesture_PWD"));
        if (isSame(selectId)) {
            SPUtils.saveBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, false);
            setResult(CLOSE_GESTURE);
            finish();
        } else {
            gesture_view.showError();
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("绘制密码错误，请重新绘制");
        }
    }

    /**
     * The old pattern is checked first. After it matches, getIntType is OPEN_GESTURE and mList is
     * empty, so the next two drawings run the open flow and save the new pattern.
     */
    private void gestureChangeEvent(List<Integer> selectId) {
        mList.clear();
        mList.addAll((Collection<Integer>) SPUtils.getObject(activity, "Gesture_PWD"));
        if (isSame(selectId)) {
            // After the old pattern matches, later drawings go through gestureOpenEvent, starting
            // with an empty list.
            getIntType = OPEN_GESTURE;
            mList.clear();
            tip_tv.setText("请绘制新手势密码");
        } else {
            gesture_view.showError();
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("绘制密码错误，请重新绘制");
        }
    }

    /**
     * Success only finishes the screen. It sets no result and writes no flag.
     */
    private void gestureVerifyEvent(List<Integer> selectId) {

        mList.clear();
        mList.addAll((Collection<Integer>) SPUtils.getObject(activity, "Gesture_PWD"));
        if (isSame(selectId)) {
            GestureActivity.this.finish();
        } else {
            gesture_view.showError();
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("绘制密码错误，请重新绘制");
        }


    }

    /**
     * 判断是否和上次的点位一样
     *
     * @param selectId
     * @return
     */
    private boolean isSame(List<Integer> selectId) {
        // 是否和上一次绘制的图像长度一样
        if (mList.size() == selectId.size()) {
            // 每个点位 一次对比
            for (int i = 0; i < selectId.size(); i++) {
                // Checks point ids in order with equals, because the lists hold Integer objects.
                // [1,2,3,5] against [1,2,5,3] fails at index 2, even though both have the same
                // points.
                if (!mList.get(i).equals(selectId.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. A login started from the forgot-pattern
        // link that ends with CLOSE_GESTURE (1) turns the lock off and closes this screen.
        if (resultCode == CLOSE_GESTURE) {
            SPUtils.saveBoolean(activity, GestureSetActivity.IS_OPEN_GESTURE, false);
            finish();
        }
    }

    /**
     * The unlock screen can't be backed out of, which would reach the app without the pattern;
     * back sends the app to the background instead.
     */
    @Override
    public void onBackPressed() {
        if (getIntType == VERIFY_LOGIN_GESTURE) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Outside unlock mode, the back arrow just finishes the screen, with no result set.
     */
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
    public int getLayoutId() {
        return R.layout.activity_gesture;
    }
}
