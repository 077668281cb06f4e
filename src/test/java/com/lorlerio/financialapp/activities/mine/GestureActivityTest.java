package com.lorlerio.financialapp.activities.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.fragments.PasswordLoginFragment;
import com.lorlerio.financialapp.jobs.AccountTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gesture lock's branches: backing out of setting one, and a forgotten pattern. */
public class GestureActivityTest extends AccountTestSupport {

    private static void giveResult(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), null);
    }

    /** Asserts that a start of the app asks for no pattern. */
    private static void assertStartUnlocked(Activity any) {
        while (shadowOf(any).getNextStartedActivity() != null) {
            // drops the screens started so far
        }
        MainActivity main = launch(MainActivity.class);
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(GestureActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void backingOutOfSettingLeavesTheLockOff() {
        GestureSetActivity set = launch(GestureSetActivity.class);
        click(set.getWindow().getDecorView(), R.id.iv_switch);
        GestureActivity gesture = open(set, GestureActivity.class);
        drawPattern(gesture.getWindow().getDecorView(), 0, 1, 2, 5);
        gesture.onBackPressed();
        giveResult(set, gesture);
        assertEquals(View.GONE, set.findViewById(R.id.ll_change_forget).getVisibility());
        assertStartUnlocked(set);
    }

    @Test
    public void forgottenPatternLogsInAgainAndTurnsTheLockOff() {
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        GestureSetActivity set = launch(GestureSetActivity.class);
        click(set.getWindow().getDecorView(), R.id.iv_switch);
        GestureActivity gesture = open(set, GestureActivity.class);
        drawPattern(gesture.getWindow().getDecorView(), 0, 1, 2, 5);
        drawPattern(gesture.getWindow().getDecorView(), 0, 1, 2, 5);
        giveResult(set, gesture);

        MainActivity main = launch(MainActivity.class);
        GestureActivity unlock = open(main, GestureActivity.class);
        click(unlock.getWindow().getDecorView(), R.id.tv_forget_gesture_password);
        LoginActivity login = open(unlock, LoginActivity.class);
        View page = loginPage(login, PasswordLoginFragment.class);
        type(page, R.id.et_phone, DEMO_PHONE);
        type(page, R.id.et_password, DEMO_PASSWORD);
        click(page, R.id.tv_password_login);
        waitUntil("login", login::isFinishing);
        giveResult(unlock, login);
        assertTrue(unlock.isFinishing());
        assertStartUnlocked(unlock);
    }
}
