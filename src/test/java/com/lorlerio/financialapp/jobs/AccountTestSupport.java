package com.lorlerio.financialapp.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.mine.GestureActivity;
import com.lorlerio.financialapp.widgets.view.GestureView;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account-screen tests (J6-J16). */
public abstract class AccountTestSupport extends JobTestSupport {

    /** Answers the image-code dialog that is showing with the stand-in's answer for the phone. */
    protected static void answerImageCode(String phone, String answer) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil("image code", () -> backend.lastImageCode(phone) != null);
        View root = root(dialog);
        type(root, R.id.img_code_edit_img, answer != null ? answer : backend.lastImageCode(phone));
        click(root, R.id.positive_btn_tv_img);
    }

    /**
     * On the register and forgotten-password forms: types the phone, asks for an SMS code, answers
     * the image-code dialog and waits until the code has gone out; returns it.
     */
    protected static String requestSmsCode(View form, String phone) {
        type(form, R.id.cet_phone, phone);
        click(form, R.id.tv_registred_code);
        answerImageCode(phone, null);
        waitForToast(SMS_SENT);
        return backend.lastSmsCode(phone);
    }

    /** Draws a pattern through the points (0-8, row by row) of the screen's GestureView. */
    protected static void drawPattern(View root, int... points) {
        GestureView view = (GestureView) root.findViewById(R.id.gesture_view);
        float size = Math.min(view.getWidth(), view.getHeight());
        if (size <= 0) {
            throw new AssertionError("gesture view not laid out");
        }
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            float x = (view.getWidth() - size) / 2 + size / 3 * (points[i] % 3 + 0.5f);
            float y = (view.getHeight() - size) / 2 + size / 3 * (points[i] / 3 + 0.5f);
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, x, y, 0));
            if (i == points.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        idle();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    protected static void giveResult(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), null);
    }

    /** Asserts that a start of the app from now on asks for no pattern. */
    protected static void assertStartAsksNoPattern(Activity any) {
        while (shadowOf(any).getNextStartedActivity() != null) {
            // drops the screens started so far
        }
        assertNotStarted(launch(MainActivity.class), GestureActivity.class);
    }
}
