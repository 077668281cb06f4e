/*
 * Binds the toolbar of TransSuccessActivity and sends clicks on tv_trans_true to its onClick
 * through a debouncing listener, which drops repeat taps arriving in quick succession. unbind
 * clears the toolbar field and removes that listener.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class TransSuccessActivity_ViewBinding implements Unbinder {
  private TransSuccessActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewTransTrue;

  public TransSuccessActivity_ViewBinding(TransSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransSuccessActivity_ViewBinding(final TransSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_trans_true, "method 'onClick'");
    viewTransTrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransSuccessActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    viewTransTrue.setOnClickListener(null);
    viewTransTrue = null;
  }
}
