/*
 * Connects ModifyPayPasswordActivity to its layout. The constructor finds the toolbar, both
 * password fields and the Next button by id in the given root view and casts them into the
 * activity's fields. Next clicks reach the activity's onClick through a debouncing listener.
 * unbind clears those fields and removes the listener.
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

public class ModifyPayPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPayPasswordActivity target;

  private View view2131297060;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ModifyPayPasswordActivity_ViewBinding(ModifyPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPayPasswordActivity_ViewBinding(final ModifyPayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cet_pay_password = Utils.findRequiredViewAsType(source, R.id.cet_pay_password, "field 'cet_pay_password'", ClearEditText.class);
    target.cet_true_password = Utils.findRequiredViewAsType(source, R.id.cet_true_password, "field 'cet_true_password'", ClearEditText.class);
    // The Next button view is kept in view2131297060 so that unbind can remove its click listener
    // later.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tv_next_step' and method 'onClick'");
    target.tv_next_step = Utils.castView(view, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPayPasswordActivity target = this.target;
    // The first call sets target to null, so a second unbind throws.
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
