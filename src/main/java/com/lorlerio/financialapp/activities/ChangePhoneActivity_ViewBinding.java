/*
 * Binds ChangePhoneActivity's toolbar and password field, and sends debounced clicks on the
 * next-step and forgot-password views to the activity's onClick, which branches on view id. unbind
 * nulls both fields and removes both listeners. It throws if the binding was already cleared.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View nextStepView;
  private View forgetPasswordView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window decor view as the lookup root, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cet_pay_password = Utils.findRequiredViewAsType(source, R.id.cet_pay_password, "field 'cet_pay_password'", ClearEditText.class);
    // Both clickable views are kept only for unbind; the same local is reused for the second
    // lookup.
    View view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.cet_pay_password = null;

    // Detaching the listeners releases the anonymous objects that hold the activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
