/*
 * Binds the toolbar of VerifiedSuccessActivity and forwards debounced clicks on tv_verified_true
 * to its onClick. unbind clears both, and only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class VerifiedSuccessActivity_ViewBinding implements Unbinder {
  private VerifiedSuccessActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewVerifiedTrue;

  public VerifiedSuccessActivity_ViewBinding(VerifiedSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifiedSuccessActivity_ViewBinding(final VerifiedSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_verified_true, "method 'onClick'");
    viewVerifiedTrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedSuccessActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    viewVerifiedTrue.setOnClickListener(null);
    viewVerifiedTrue = null;
  }
}
