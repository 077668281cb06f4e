package com.lorlerio.financialapp.jobs;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.fragments.PasswordLoginFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** What the area 1 job tests look for on a screen: a text, a page of a pager, and taps on them. */
final class Area1Screens {

    private Area1Screens() {
    }

    /** The first shown text view under root whose text contains text, or null. */
    static TextView findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user does: the nearest view around it that takes taps. */
    static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no text " + text + " on the screen");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in through the login page's password tab as a user does (JobTestSupport.loginAsDemo
     * types into that tab without opening it, so its page never loads).
     */
    static void signIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        root.findViewById(R.id.ll_password_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = page(login, PasswordLoginFragment.class);
        ((TextView) page.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) page.findViewById(R.id.et_password)).setText(password);
        page.findViewById(R.id.tv_password_login).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (!login.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("login did not finish: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view of the first fragment of this class, searched through nested fragments. */
    static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        Fragment fragment = find(activity.getSupportFragmentManager(), cls);
        return fragment == null ? null : fragment.getView();
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> cls) {
        for (Fragment fragment : manager.getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), cls);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
