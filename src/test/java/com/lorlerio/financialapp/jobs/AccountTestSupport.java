package com.lorlerio.financialapp.jobs;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.widgets.view.GestureView;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account-screen tests (J6-J16). */
public abstract class AccountTestSupport extends JobTestSupport {

    /** The view of the login page's fragment of this class, after tapping its tab. */
    protected static View loginPage(LoginActivity login, Class<? extends Fragment> page) {
        click(login.getWindow().getDecorView(), page.getSimpleName().startsWith("Password")
                ? R.id.ll_password_login : R.id.ll_phone_login);
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** Logs in through the password tab, as a user does. */
    protected static void loginAs(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        View page = loginPage(login, com.lorlerio.financialapp.fragments.PasswordLoginFragment.class);
        type(page, R.id.et_phone, phone);
        type(page, R.id.et_password, password);
        click(page, R.id.tv_password_login);
        waitUntil("login", login::isFinishing);
    }

    /** Answers the image-code dialog that is showing with the stand-in's answer for the phone. */
    protected static void answerImageCode(String phone, String answer) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil("image code", () -> backend.lastImageCode(phone) != null);
        View root = dialog.getWindow().getDecorView();
        type(root, R.id.img_code_edit_img, answer != null ? answer : backend.lastImageCode(phone));
        click(root, R.id.positive_btn_tv_img);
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
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the first view under root showing exactly this text. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** True when a view under root shows exactly this text. */
    protected static boolean shows(View root, String text) {
        return findText(root, text) != null;
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
