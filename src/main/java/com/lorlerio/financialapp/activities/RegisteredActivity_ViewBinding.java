/*
 * Fills RegisteredActivity's view fields from its layout and clears them in unbind.
 * tv_registred_code is both a field and a click target: it is found once, cast to TextView for
 * mRegistredCode, and kept in registredCodeView so its listener can be removed later. Each lookup
 * throws when an id is missing or has the wrong type, and unbind may run only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

/**
 * Binds the toolbar, the four input fields and the two buttons of RegisteredActivity. Both buttons
 * route to onClick through a DebouncingOnClickListener.
 */
public class RegisteredActivity_ViewBinding implements Unbinder {
  private RegisteredActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View registredCodeView;

  private View registeredView;

  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtRegistered = Utils.findRequiredViewAsType(source, R.id.cet_dynamic_password, "field 'mEtRegistered'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_registred_code, "field 'mRegistredCode' and method 'onClick'");
    // Throws if the view with this id is not a TextView.
    target.mRegistredCode = Utils.castView(view, R.id.tv_registred_code, "field 'mRegistredCode'", TextView.class);
    registredCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.cet_login_password, "field 'mEtPassword'", ClearEditText.class);
    target.mEtTruePassword = Utils.findRequiredViewAsType(source, R.id.cet_true_login_password, "field 'mEtTruePassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_registered, "method 'onClick'");
    registeredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisteredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mEtPhone = null;
    target.mEtRegistered = null;
    target.mRegistredCode = null;
    target.mEtPassword = null;
    target.mEtTruePassword = null;

    // Removing each listener releases the activity held by the anonymous class.
    registredCodeView.setOnClickListener(null);
    registredCodeView = null;
    registeredView.setOnClickListener(null);
    registeredView = null;
  }
}
