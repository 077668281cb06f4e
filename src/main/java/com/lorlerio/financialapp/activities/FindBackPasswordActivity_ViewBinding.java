/*
 * Connects FindBackPasswordActivity's toolbar, SMS-code field, code button and phone field to
 * views in a hierarchy. It sends clicks on the code button and the submit button to the activity's
 * onClick through ButterKnife's debouncing listeners. Every lookup is required, so a layout
 * missing any of these ids fails when the binding is built. unbind clears the four fields and both
 * listeners, and may run only once.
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

public class FindBackPasswordActivity_ViewBinding implements Unbinder {
  private FindBackPasswordActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View registredCodeView;

  private View registeredView;

  public FindBackPasswordActivity_ViewBinding(FindBackPasswordActivity target) {
    // Uses the window's decor view, so ids are looked up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public FindBackPasswordActivity_ViewBinding(final FindBackPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtRegistered = Utils.findRequiredViewAsType(source, R.id.cet_dynamic_password, "field 'mEtRegistered'", ClearEditText.class);
    // tv_registred_code is both a field and a click target. It is found once, cast to TextView for
    // mRegistredCode, and then given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_registred_code, "field 'mRegistredCode' and method 'onClick'");
    target.mRegistredCode = Utils.castView(view, R.id.tv_registred_code, "field 'mRegistredCode'", TextView.class);
    registredCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'mEtPhone'", ClearEditText.class);
    // The submit button has no field on the activity; it is only wired to onClick.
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
    FindBackPasswordActivity target = this.target;
    // A second unbind call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtRegistered = null;
    target.mRegistredCode = null;
    target.mEtPhone = null;

    // Removing both listeners stops the views from keeping a reference to the activity after
    // unbinding.
    registredCodeView.setOnClickListener(null);
    registredCodeView = null;
    registeredView.setOnClickListener(null);
    registeredView = null;
  }
}
