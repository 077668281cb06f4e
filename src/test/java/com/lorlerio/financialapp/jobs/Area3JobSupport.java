package com.lorlerio.financialapp.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.fragments.MineFragment;
import com.lorlerio.financialapp.fragments.PasswordLoginFragment;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the area-3 job tests (cards, recharge, withdraw, records, details, coupons). */
public abstract class Area3JobSupport extends JobTestSupport {

    /** Signed up with a transaction password, not verified yet (data.json). */
    protected static final String NEW_PHONE = "13700137000";

    /**
     * Logs in through the password login page, opened by its tab as a user does (its fragment
     * reads the stored user only once shown).
     */
    protected static void loginAs(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        click(root(login), R.id.ll_password_login);
        View page = null;
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PasswordLoginFragment) {
                page = fragment.getView();
            }
        }
        type(page, R.id.et_phone, phone);
        type(page, R.id.et_password, DEMO_PASSWORD);
        click(page, R.id.tv_password_login);
        waitUntil("login", login::isFinishing);
    }

    /** The main screen on the personal Mine tab; returns the tab's view. */
    protected static View mineTab(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.bottom_user_ll);
        return fragmentView(main, MineFragment.class);
    }

    protected static View fragmentView(FragmentActivity activity, Class<? extends Fragment> cls) {
        View[] found = new View[1];
        waitUntil(cls.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A private field of a screen, for waiting on what it has loaded. */
    protected static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        fragmentView(activity, cls);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits for a shown dialog whose content has this view id, and returns its content. */
    protected static View dialogWith(int id) {
        View[] found = new View[1];
        waitUntil("dialog with view " + id, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            found[0] = d != null && d.isShowing() ? d.getWindow().getDecorView().findViewById(id) : null;
            return found[0] != null;
        });
        return found[0].getRootView();
    }

    /** Taps the first shown text view under root with exactly this text (tabs, list items). */
    protected static void clickText(View root, String label) {
        View view = findText(root, label);
        if (view == null) {
            throw new AssertionError("no view with text " + label);
        }
        view.performClick();
        waitUntil("tap", () -> true);
    }

    private static View findText(View view, String label) {
        if (view instanceof android.widget.TextView && view.isShown()
                && label.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the tips dialog (提示) with this message. */
    protected static void waitForTips(String message) {
        waitUntil("tips " + message, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            View content = d != null && d.isShowing() ? d.getWindow().getDecorView().findViewById(R.id.dialog_content_tv) : null;
            return content != null && message.equals(((android.widget.TextView) content).getText().toString());
        });
    }

    /** Taps the row at this position of a dialog's list. */
    protected static void pickRow(View dialog, int position) {
        row(rows(dialog, position + 1), position).performClick();
        waitUntil("tap", () -> true);
    }

    /** The row view showing this adapter position. */
    protected static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row whose flow code (order number) is this. */
    protected static View rowOf(RecyclerView list, String code) {
        return rowOf(list, R.id.tv_trading_flow_code, code);
    }

    /** The row whose view of this id shows this text. */
    protected static View rowOf(RecyclerView list, int id, String label) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.findViewById(id) != null
                    && label.equals(text(holder.itemView, id))) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row showing " + label);
    }

    /** Waits until the list has at least n rows laid out, and returns it. */
    protected static RecyclerView rows(View root, int n) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitUntil(n + " rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= n && list.getChildCount() >= n;
        });
        return list;
    }

    /**
     * Runs the main looper with its clock moving on a tenth of a second at a time (delayed
     * re-queries come due), until the condition holds; fails after ten seconds.
     */
    protected static void runClockUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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

    protected static final String ISDONE = "/mimosa/client/investor/bankorder/isdone";

    /** How many requests the stand-in has had to this path. */
    protected static long requestsTo(String path) {
        return backend.requests().stream().filter(r -> r.startsWith("POST " + path)).count();
    }
}
