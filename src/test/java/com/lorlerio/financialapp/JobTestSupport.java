package com.lorlerio.financialapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.backend.BackendServer;
import com.lorlerio.financialapp.fragments.PasswordLoginFragment;
import com.lorlerio.financialapp.httputils.HttpUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in in this JVM, reset before each test, and helpers that
 * let the main looper run until the app has what the stand-in answered.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {

    protected static final String DEMO_PHONE = "13800138000";
    protected static final String DEMO_PASSWORD = "abc12345";
    protected static final String DEMO_PAY_PASSWORD = "123456";

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
    }

    @Before
    public void resetBackendAndClient() throws Exception {
        backend.reset();
        // HttpUtil is a process-wide singleton; each test has a new application.
        Field instance = HttpUtil.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the toast with this text. */
    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts another one, and returns that intent. */
    protected static Intent waitForStarted(Activity from, Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + cls.getSimpleName(), () -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            while (next != null && (next.getComponent() == null
                    || !next.getComponent().getClassName().equals(cls.getName()))) {
                next = shadowOf(from).getNextStartedActivity();
            }
            found[0] = next;
            return next != null;
        });
        return found[0];
    }

    /** Waits until the activity starts another one of this class, then creates and shows it. */
    protected static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = waitForStarted(from, cls);
        T next = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    /** Logs in with the demo account through the password login page, as a user does. */
    protected static void loginAsDemo() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.getWindow().getDecorView(), R.id.ll_password_login);
        View page = null;
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PasswordLoginFragment) {
                page = fragment.getView();
            }
        }
        type(page, R.id.et_phone, DEMO_PHONE);
        type(page, R.id.et_password, DEMO_PASSWORD);
        click(page, R.id.tv_password_login);
        waitUntil("login", login::isFinishing);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
