package com.lorlerio.financialapp.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AccountSecurityActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.mine.GestureActivity;
import com.lorlerio.financialapp.activities.mine.GestureSetActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: set a gesture lock, change it, unlock with it on start, and turn it off. */
public class J13GestureLockTest extends AccountTestSupport {

    /** Opens the gesture screen the settings screen started, for its result. */
    private static GestureActivity gesture(Activity from) {
        return open(from, GestureActivity.class);
    }

    /** Hands the gesture screen's result back to the settings screen. */
    private static void result(GestureSetActivity set, GestureActivity gesture) {
        assertTrue(gesture.isFinishing());
        shadowOf(set).receiveResult(gesture.getIntent(), shadowOf(gesture).getResultCode(), null);
    }

    @Test
    public void setChangeVerifyAndTurnOff() {
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        assertEquals("未开启", text(security.getWindow().getDecorView(), R.id.tv_gesture_lock));
        click(security.getWindow().getDecorView(), R.id.rl_gesture_locks);
        GestureSetActivity set = open(security, GestureSetActivity.class);
        View setRoot = set.getWindow().getDecorView();

        click(setRoot, R.id.iv_switch);
        GestureActivity open = gesture(set);
        View root = open.getWindow().getDecorView();
        assertEquals("为了您的账号安全，请设置手势密码", text(root, R.id.tip_tv));
        drawPattern(root, 0, 1, 2, 5);
        assertEquals("请再次绘制相同解锁图案", text(root, R.id.tip_tv));
        drawPattern(root, 0, 1, 2, 5);
        waitForToast("设置成功");
        result(set, open);
        assertEquals(View.VISIBLE, setRoot.findViewById(R.id.ll_change_forget).getVisibility());

        click(setRoot, R.id.ll_change_gesture);
        GestureActivity change = gesture(set);
        root = change.getWindow().getDecorView();
        drawPattern(root, 0, 1, 2, 5);
        assertEquals("请绘制新手势密码", text(root, R.id.tip_tv));
        drawPattern(root, 6, 7, 8, 5, 4);
        drawPattern(root, 6, 7, 8, 5, 4);
        waitForToast("设置成功");
        result(set, change);

        // The next start asks for the new pattern.
        MainActivity main = launch(MainActivity.class);
        GestureActivity verify = gesture(main);
        root = verify.getWindow().getDecorView();
        assertEquals("请绘制手势密码进行解锁", text(root, R.id.tip_tv));
        drawPattern(root, 0, 1, 2, 5);
        assertEquals("绘制密码错误，请重新绘制", text(root, R.id.error_tv));
        drawPattern(root, 6, 7, 8, 5, 4);
        assertTrue(verify.isFinishing());

        click(setRoot, R.id.iv_switch);
        GestureActivity close = gesture(set);
        drawPattern(close.getWindow().getDecorView(), 6, 7, 8, 5, 4);
        result(set, close);
        assertEquals(View.GONE, setRoot.findViewById(R.id.ll_change_forget).getVisibility());
        while (shadowOf(set).getNextStartedActivity() != null) {
            // drops the screens started so far
        }
        main = launch(MainActivity.class);
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(GestureActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
