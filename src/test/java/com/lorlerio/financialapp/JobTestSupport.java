package com.lorlerio.financialapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlerio.financialapp.activities.EnterpriseLoginActivity;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.backend.BackendServer;
import com.lorlerio.financialapp.fragments.MineFragment;
import com.lorlerio.financialapp.fragments.OrganMineFragment;
import com.lorlerio.financialapp.fragments.PasswordLoginFragment;
import com.lorlerio.financialapp.fragments.PhoneLoginFragment;
import com.lorlerio.financialapp.httputils.HttpUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotEquals;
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
    /** The organisation account (same login password as the demo one). */
    protected static final String ORGAN_PHONE = "13900139000";
    /** The toast once an SMS code has gone out. */
    protected static final String SMS_SENT = "验证码已发送至您的手机,请注意查收您的短信";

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
        runUntil(what, condition, null);
    }

    /**
     * Like waitUntil, with the looper's clock moving on a tenth of a second at a time (delayed
     * re-queries come due).
     */
    protected static void runClockUntil(String what, BooleanSupplier condition) {
        runUntil(what, condition, Duration.ofMillis(100));
    }

    private static void runUntil(String what, BooleanSupplier condition, Duration step) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            if (step == null) {
                idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(step);
            }
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Asserts that no start recorded so far (starts are recorded app-wide) is of this class. */
    protected static void assertNotStarted(Activity any, Class<? extends Activity> cls) {
        for (Intent next; (next = shadowOf(any).getNextStartedActivity()) != null; ) {
            assertNotEquals(cls.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
    }

    /** Waits until the activity starts another one of this class, then creates and shows it. */
    protected static <T extends Activity> T open(Activity from, Class<T> cls) {
        return launch(cls, waitForStarted(from, cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** Waits until the activity shows a fragment of this class (nested ones too), and returns it. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        Object[] found = new Object[1];
        waitUntil(cls.getSimpleName(), () -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), cls)) != null);
        return cls.cast(found[0]);
    }

    /** The view of the activity's fragment of this class, once it shows. */
    protected static View fragmentView(FragmentActivity activity, Class<? extends Fragment> cls) {
        return fragment(activity, cls).getView();
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager().getFragments(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The login screen's page of this class, after tapping its tab as a user does. */
    protected static View loginPage(LoginActivity login, Class<? extends Fragment> page) {
        click(root(login), page == PasswordLoginFragment.class ? R.id.ll_password_login : R.id.ll_phone_login);
        return fragmentView(login, page);
    }

    /** Logs in on this login screen through its password page, as a user does. */
    protected static void login(LoginActivity login, String phone, String password) {
        View page = loginPage(login, PasswordLoginFragment.class);
        type(page, R.id.et_phone, phone);
        type(page, R.id.et_password, password);
        click(page, R.id.tv_password_login);
        waitUntil("login", login::isFinishing);
    }

    protected static void login(String phone, String password) {
        login(launch(LoginActivity.class), phone, password);
    }

    protected static void loginAsDemo() {
        login(DEMO_PHONE, DEMO_PASSWORD);
    }

    /** Logs the organisation in from this login screen through its own login screen, which it returns. */
    protected static EnterpriseLoginActivity loginAsOrgan(LoginActivity login) {
        click(loginPage(login, PhoneLoginFragment.class), R.id.tv_enterprise);
        EnterpriseLoginActivity organ = open(login, EnterpriseLoginActivity.class);
        type(root(organ), R.id.et_phone, ORGAN_PHONE);
        type(root(organ), R.id.et_password, DEMO_PASSWORD);
        click(root(organ), R.id.tv_password_login);
        waitUntil("organisation login", organ::isFinishing);
        return organ;
    }

    protected static void loginAsOrgan() {
        loginAsOrgan(launch(LoginActivity.class));
    }

    /**
     * Logs in (the organisation through its own login screen), starts the app, taps its Mine tab and
     * returns that page (the organisation's own) once its amounts are in.
     */
    protected static View minePage(String phone) {
        boolean organ = ORGAN_PHONE.equals(phone);
        if (organ) {
            loginAsOrgan();
        } else {
            login(phone, DEMO_PASSWORD);
        }
        MainActivity main = launch(MainActivity.class);
        click(root(main), R.id.bottom_user_ll);
        View page = fragmentView(main, organ ? OrganMineFragment.class : MineFragment.class);
        waitUntil("Mine amounts", () -> !text(page, R.id.tv_total_assets).isEmpty());
        return page;
    }

    /** Taps a row of a screen's page and opens the screen it starts. */
    protected static <T extends Activity> T openFrom(View page, int row, Class<T> cls) {
        click(page, row);
        return open((Activity) page.getContext(), cls);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The first shown text view under root with exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a shown text view under root has exactly this text, and returns it. */
    protected static TextView waitForText(View root, String text) {
        waitUntil("text " + text, () -> findText(root, text) != null);
        return findText(root, text);
    }

    /** Taps the text as a user does, once it shows: the nearest view around it that takes taps. */
    protected static void clickText(View root, String text) {
        View view = waitForText(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The first view of this class under root (itself included), or null. */
    protected static <T extends View> T firstView(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstView(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row shown at this adapter position (headers count), scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> {
            list.scrollToPosition(position);
            layout(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the view out again at its size, as a frame would. */
    private static void layout(View v) {
        int w = v.getWidth() > 0 ? v.getWidth() : 1080;
        int h = v.getHeight() > 0 ? v.getHeight() : 1920;
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
    }
}
