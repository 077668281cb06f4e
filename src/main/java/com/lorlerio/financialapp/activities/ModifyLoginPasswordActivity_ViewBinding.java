/*
 * Binding for ModifyLoginPasswordActivity: it finds the toolbar, the password field and the
 * next-step button in the inflated views and assigns them to the activity's fields. Clicks on the
 * button are sent to the activity's onClick. unbind clears the fields, detaches the listener and
 * throws if called twice.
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

public class ModifyLoginPasswordActivity_ViewBinding implements Unbinder {
  private ModifyLoginPasswordActivity target;

  private View tvNextStepView;

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(ModifyLoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(final ModifyLoginPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cet_modify_password = Utils.findRequiredViewAsType(source, R.id.cet_modify_password, "field 'cet_modify_password'", ClearEditText.class);
    // The button is first fetched as a plain View so the same reference can take the listener and
    // be kept in tvNextStepView.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tv_next_step' and method 'onClick'");
    target.tv_next_step = Utils.castView(view, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
    tvNextStepView = view;
    // The debouncing listener ignores clicks that follow the first too closely, so a double tap
    // sends only one check request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.cet_modify_password = null;
    target.tv_next_step = null;

    // The listener refers to the activity, so it is removed here as well as the fields being
    // nulled.
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
