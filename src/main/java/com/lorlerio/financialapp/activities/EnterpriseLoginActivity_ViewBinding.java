/*
 * Connects EnterpriseLoginActivity's view fields and click handling to its layout using
 * ButterKnife helpers. The one-argument constructor uses the window's decor view as the search
 * root. Each required lookup fails with the quoted description if the id is missing or the view
 * has the wrong type. The three clickable views get DebouncingOnClickListener wrappers that
 * forward to the activity's onClick. Those views are also kept in fields so unbind can detach
 * their listeners.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class EnterpriseLoginActivity_ViewBinding implements Unbinder {
    private EnterpriseLoginActivity target;

    /**
     * Each of these holds one clickable view so that unbind can remove its listener.
     */
    private View view2131297183;
    private View view2131297072;
    private View view2131296495;

    public EnterpriseLoginActivity_ViewBinding(EnterpriseLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseLoginActivity_ViewBinding(final EnterpriseLoginActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ClearEditText.class);
        // iv_eye is both a field and a click source, so it is found once as a plain View, then
        // cast for mPasswordEye and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mPasswordEye' and method 'onClick'");
        target.mPasswordEye = Utils.castView(view, R.id.iv_eye, "field 'mPasswordEye'", ImageView.class);
        view2131296495 = view;
        // The debouncing wrapper drops clicks that arrive in quick succession, so a rapid double
        // tap produces a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onClick'");
        view2131297072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user, "method 'onClick'");
        view2131297183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EnterpriseLoginActivity target = this.target;
        // unbind can run only once; a second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEtPhone = null;
        target.mEtPassword = null;
        target.mPasswordEye = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        view2131297072.setOnClickListener(null);
        view2131297072 = null;
        view2131297183.setOnClickListener(null);
        view2131297183 = null;
    }
}
