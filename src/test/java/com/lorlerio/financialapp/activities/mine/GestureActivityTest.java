/*
 * Checks that a user who has turned on the gesture lock and then taps the forgotten-pattern link
 * can log in again. After that login, the unlock screen is finishing and a later start of the main
 * screen asks for no pattern. The pattern is first set by drawing it twice on the lock screen
 * opened from the setting screen, and each screen's result is handed back to the screen that
 * started it with giveResult.
 */
package com.lorlerio.financialapp.activities.mine;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.jobs.AccountTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The gesture lock's forgotten pattern: logging in again turns the lock off. */
public class GestureActivityTest extends AccountTestSupport {

    @Test
    public void forgottenPatternLogsInAgainAndTurnsTheLockOff() {
        loginAsDemo();
        GestureSetActivity set = launch(GestureSetActivity.class);
        click(root(set), R.id.iv_switch);
        GestureActivity gesture = open(set, GestureActivity.class);
        // Points are numbered 0-8 row by row, so 0,1,2,5 runs along the top row and then down to
        // the middle of the right column.
        drawPattern(root(gesture), 0, 1, 2, 5);
        drawPattern(root(gesture), 0, 1, 2, 5);
        // giveResult first asserts that the gesture screen is finishing, so both draws must have
        // been taken as a complete pattern.
        giveResult(set, gesture);

        MainActivity main = launch(MainActivity.class);
        GestureActivity unlock = open(main, GestureActivity.class);
        click(root(unlock), R.id.tv_forget_gesture_password);
        LoginActivity login = open(unlock, LoginActivity.class);
        login(login, DEMO_PHONE, DEMO_PASSWORD);
        // The login's result goes back to the unlock screen that started it, and only then is that
        // screen expected to be finishing.
        giveResult(unlock, login);
        assertTrue(unlock.isFinishing());
        assertStartAsksNoPattern(unlock);
    }
}
