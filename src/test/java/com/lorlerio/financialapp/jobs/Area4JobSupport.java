package com.lorlerio.financialapp.jobs;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.EnterpriseLoginActivity;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.fragments.MineFragment;
import com.lorlerio.financialapp.fragments.OrganMineFragment;
import com.lorlerio.financialapp.fragments.PasswordLoginFragment;
import com.lorlerio.financialapp.fragments.PhoneLoginFragment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;

/** Helpers of the area-4 job tests (holdings): signing in, the Mine tab, texts, rows. */
public abstract class Area4JobSupport extends JobTestSupport {

    protected static final String ORGAN_PHONE = "13900139000";

    /** Signs in (person or organisation), opens the app and its Mine tab; returns that page. */
    protected static View minePage(boolean organ) {
        if (organ) {
            loginAsOrgan();
        } else {
            loginAsPerson();
        }
        MainActivity main = launch(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.bottom_user_ll);
        View page = fragmentView(main, organ ? OrganMineFragment.class : MineFragment.class);
        waitUntil("Mine amounts", () -> !text(page, R.id.tv_total_assets).isEmpty());
        return page;
    }

    /** The demo person's password login, as a user does it from the login page. */
    protected static void loginAsPerson() {
        LoginActivity login = launch(LoginActivity.class);
        click(root(login), R.id.ll_password_login);
        View page = fragmentView(login, PasswordLoginFragment.class);
        type(page, R.id.et_phone, DEMO_PHONE);
        type(page, R.id.et_password, DEMO_PASSWORD);
        click(page, R.id.tv_password_login);
        waitUntil("login", login::isFinishing);
    }

    /** The organisation login, as a user does it from the login page. */
    protected static void loginAsOrgan() {
        LoginActivity login = launch(LoginActivity.class);
        View page = fragmentView(login, PhoneLoginFragment.class);
        click(page, R.id.tv_enterprise);
        EnterpriseLoginActivity organ = open(login, EnterpriseLoginActivity.class);
        View root = organ.getWindow().getDecorView();
        type(root, R.id.et_phone, ORGAN_PHONE);
        type(root, R.id.et_password, DEMO_PASSWORD);
        click(root, R.id.tv_password_login);
        waitUntil("organisation login", organ::isFinishing);
    }

    /** The view of the activity's fragment of this class (nested ones too). */
    protected static View fragmentView(FragmentActivity activity, Class<? extends Fragment> cls) {
        Fragment f = find(activity.getSupportFragmentManager().getFragments(), cls);
        if (f == null || f.getView() == null) {
            fail("no " + cls.getSimpleName() + " shown");
        }
        return f.getView();
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager().getFragments(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Every visible text under the view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Waits until a visible text under the view equals this one. */
    protected static void waitForText(View root, String text) {
        waitUntil("text " + text, () -> texts(root).contains(text));
    }

    /** Taps the visible view showing this text (a tab title, a button). */
    protected static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            fail("no visible text " + text + " in " + texts(root));
        }
        v.performClick();
        idle();
    }

    /** Taps the list item (a home tile, a row) that shows this text. */
    protected static void clickItem(View root, String text) {
        waitForText(root, text);
        View v = withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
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

    /** Lays the list out again at its size, as a frame would. */
    protected static void layout(View v) {
        int w = v.getWidth() > 0 ? v.getWidth() : 1080;
        int h = v.getHeight() > 0 ? v.getHeight() : 1920;
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
    }

    protected static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
