/*
 * Connects AccountSecurityActivity to its layout with ButterKnife. The constructor looks up each
 * required view and stores it in the activity's fields. It routes clicks on seven rows to the
 * activity's single onClick(View), which must tell them apart by view id. The rows that get a
 * listener are also kept in this binder's own fields so that unbind() can detach them later.
 * unbind() must run once, after the activity no longer needs its views, and it nulls every
 * activity field the constructor set.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. unbind() sets this to null, which is how a second
     * unbind() call is detected.
     */
    private AccountSecurityActivity target;

    /**
     * Each of these seven holds a row that was given a click listener, kept only so unbind() can
     * remove that listener. The activity has no field of its own for rl_login_pass,
     * rl_gesture_locks or rl_accInfoByPhone.
     */
    private View view2131296716;
    private View view2131296735;
    private View view2131296738;
    private View view2131296740;
    private View view2131296744;
    private View view2131296750;
    private View view2131296726;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Otherwise the required lookups below find nothing and throw.
     */
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException, naming the quoted field, if the id
        // is absent from source. The AsType form also throws if the view has a different class. A
        // layout change that drops or retypes one of these ids therefore fails here rather than
        // later.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
        target.tv_gesture_lock = Utils.findRequiredViewAsType(source, R.id.tv_gesture_lock, "field 'tv_gesture_lock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_change_phone, "field 'rl_change_phone' and method 'onClick'");
        target.rl_change_phone = Utils.castView(view, R.id.rl_change_phone, "field 'rl_change_phone'", RelativeLayout.class);
        view2131296726 = view;
        // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
        // double tap does not run the handler twice. Every handler here forwards to the same
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The divider views view_phone, view1, view2 and view3 are bound as plain View with no
        // listener.
        target.view_phone = Utils.findRequiredView(source, R.id.view_phone, "field 'view_phone'");
        view = Utils.findRequiredView(source, R.id.rl_pay_pass, "field 'rl_pay_pass' and method 'onClick'");
        target.rl_pay_pass = Utils.castView(view, R.id.rl_pay_pass, "field 'rl_pay_pass'", RelativeLayout.class);
        view2131296744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.rl_modify_pass, "field 'rl_modify_pass' and method 'onClick'");
        target.rl_modify_pass = Utils.castView(view, R.id.rl_modify_pass, "field 'rl_modify_pass'", RelativeLayout.class);
        view2131296740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        view = Utils.findRequiredView(source, R.id.rl_reset_pass, "field 'rl_reset_pass' and method 'onClick'");
        target.rl_reset_pass = Utils.castView(view, R.id.rl_reset_pass, "field 'rl_reset_pass'", RelativeLayout.class);
        view2131296750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        // The remaining three rows get a click listener but no field in the activity.
        view = Utils.findRequiredView(source, R.id.rl_login_pass, "method 'onClick'");
        view2131296738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gesture_locks, "method 'onClick'");
        view2131296735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_accInfoByPhone, "method 'onClick'");
        view2131296716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // Guards against a second call, because the first call already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references lets the views be released with the layout. These
        // fields read null afterwards, so activity code must not touch them after unbind().
        target.mToolbar = null;
        target.tv_password = null;
        target.tv_gesture_lock = null;
        target.rl_change_phone = null;
        target.view_phone = null;
        target.rl_pay_pass = null;
        target.view1 = null;
        target.rl_modify_pass = null;
        target.view2 = null;
        target.rl_reset_pass = null;
        target.view3 = null;

        // Removing each listener breaks the link from the view back to the anonymous listener and,
        // through it, to the activity.
        view2131296726.setOnClickListener(null);
        view2131296726 = null;
        view2131296744.setOnClickListener(null);
        view2131296744 = null;
        view2131296740.setOnClickListener(null);
        view2131296740 = null;
        view2131296750.setOnClickListener(null);
        view2131296750 = null;
        view2131296738.setOnClickListener(null);
        view2131296738 = null;
        view2131296735.setOnClickListener(null);
        view2131296735 = null;
        view2131296716.setOnClickListener(null);
        view2131296716 = null;
    }
}
