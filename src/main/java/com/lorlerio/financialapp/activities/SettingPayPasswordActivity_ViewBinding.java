/*
 * Binds SettingPayPasswordActivity's toolbar, two password fields and next-step button by id, and
 * sends next-step clicks to the activity's onClick through a debouncing listener. unbind clears
 * those four fields, detaches the listener and drops the target. A second call to unbind throws.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class SettingPayPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be detected.
   */
  private SettingPayPasswordActivity target;

  /**
   * Kept so unbind can remove the listener it installed on the next-step view.
   */
  private View view2131297060;

  @UiThread
  public SettingPayPasswordActivity_ViewBinding(SettingPayPasswordActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPayPasswordActivity_ViewBinding(final SettingPayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cet_pay_password = Utils.findRequiredViewAsType(source, R.id.cet_pay_password, "field 'cet_pay_password'", ClearEditText.class);
    target.cet_true_password = Utils.findRequiredViewAsType(source, R.id.cet_true_password, "field 'cet_true_password'", ClearEditText.class);
    // The same view is both stored in tv_next_step and given the click listener. findRequiredView
    // fails if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tv_next_step' and method 'onClick'");
    target.tv_next_step = Utils.castView(view, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayPasswordActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.cet_pay_password = null;
    target.cet_true_password = null;
    target.tv_next_step = null;

    view2131297060.setOnClickListener(null);
    view2131297060 = null;
  }
}
