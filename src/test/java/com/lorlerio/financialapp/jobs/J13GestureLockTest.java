/*
 * Walks a gesture lock through its life from GestureSetActivity. Each switch or change tap opens a
 * GestureActivity, and giveResult passes that activity's result back to the set screen. Whether
 * the change/forget row shows then tells whether the lock is on. Patterns are given to drawPattern
 * as dot indexes. Setting takes the same pattern twice; changing takes the current pattern, then
 * the new one twice. A fresh MainActivity launch asks for the pattern, and switching off takes the
 * current one.
 */
package com.lorlerio.financialapp.jobs;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AccountSecurityActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.mine.GestureActivity;
import com.lorlerio.financialapp.activities.mine.GestureSetActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J13: set a gesture lock (backing out first leaves it off), change it, unlock with it on start, and turn it off. */
public class J13GestureLockTest extends AccountTestSupport {

    @Test
    public void setChangeVerifyAndTurnOff() {
        loginAsDemo();
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        assertEquals("未开启", text(root(security), R.id.tv_gesture_lock));
        click(root(security), R.id.rl_gesture_locks);
        GestureSetActivity set = open(security, GestureSetActivity.class);
        View setRoot = root(set);

        // Backing out after the first drawing leaves the lock off.
        click(setRoot, R.id.iv_switch);
        GestureActivity backedOut = open(set, GestureActivity.class);
        // Only the first of the two required drawings is made before backing out, so no pattern is
        // saved.
        drawPattern(root(backedOut), 0, 1, 2, 5);
        backedOut.onBackPressed();
        giveResult(set, backedOut);
        assertEquals(View.GONE, setRoot.findViewById(R.id.ll_change_forget).getVisibility());
        assertStartAsksNoPattern(set);

        click(setRoot, R.id.iv_switch);
        GestureActivity open = open(set, GestureActivity.class);
        View root = root(open);
        assertEquals("为了您的账号安全，请设置手势密码", text(root, R.id.tip_tv));
        drawPattern(root, 0, 1, 2, 5);
        assertEquals("请再次绘制相同解锁图案", text(root, R.id.tip_tv));
        drawPattern(root, 0, 1, 2, 5);
        waitForToast("设置成功");
        giveResult(set, open);
        // Once the successful result reaches the set screen, the change/forget row shows, meaning
        // the lock is on.
        assertEquals(View.VISIBLE, setRoot.findViewById(R.id.ll_change_forget).getVisibility());

        click(setRoot, R.id.ll_change_gesture);
        GestureActivity change = open(set, GestureActivity.class);
        root = root(change);
        // The current pattern 0-1-2-5 is asked first; once it is accepted, the tip asks for the
        // new one.
        drawPattern(root, 0, 1, 2, 5);
        assertEquals("请绘制新手势密码", text(root, R.id.tip_tv));
        // The new pattern 6-7-8-5-4 is drawn twice, the second time as confirmation.
        drawPattern(root, 6, 7, 8, 5, 4);
        drawPattern(root, 6, 7, 8, 5, 4);
        waitForToast("设置成功");
        giveResult(set, change);

        // The next start asks for the new pattern.
        MainActivity main = launch(MainActivity.class);
        GestureActivity verify = open(main, GestureActivity.class);
        root = root(verify);
        assertEquals("请绘制手势密码进行解锁", text(root, R.id.tip_tv));
        drawPattern(root, 0, 1, 2, 5);
        // After the change, the old pattern no longer unlocks.
        assertEquals("绘制密码错误，请重新绘制", text(root, R.id.error_tv));
        // Back doesn't get past the lock.
        verify.onBackPressed();
        // Back leaves the lock screen open.
        assertFalse(verify.isFinishing());
        drawPattern(root, 6, 7, 8, 5, 4);
        assertTrue(verify.isFinishing());

        // setRoot still belongs to the set screen opened earlier, which stays alive through the
        // MainActivity launch.
        click(setRoot, R.id.iv_switch);
        GestureActivity close = open(set, GestureActivity.class);
        // Turning the lock off takes the current pattern.
        drawPattern(root(close), 6, 7, 8, 5, 4);
        giveResult(set, close);
        assertEquals(View.GONE, setRoot.findViewById(R.id.ll_change_forget).getVisibility());
        assertStartAsksNoPattern(set);
    }
}
