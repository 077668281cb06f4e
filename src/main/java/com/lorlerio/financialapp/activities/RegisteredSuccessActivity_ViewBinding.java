/*
 * Connects RegisteredSuccessActivity to its layout. The toolbar is stored in the activity's
 * mToolbar field, and the tv_registered_true and tv_verified views both send clicks to the
 * activity's single onClick, which has to tell them apart by view id. unbind releases these
 * references once and throws if it is called again.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class RegisteredSuccessActivity_ViewBinding implements Unbinder {
  private RegisteredSuccessActivity target;

  private View tvRegisteredTrueView;

  private View tvVerifiedView;

  public RegisteredSuccessActivity_ViewBinding(RegisteredSuccessActivity target) {
    // The window's decor view is the search root, so the content layout must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegisteredSuccessActivity_ViewBinding(final RegisteredSuccessActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_registered_true, "method 'onClick'");
    tvRegisteredTrueView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verified, "method 'onClick'");
    tvVerifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisteredSuccessActivity target = this.target;
    // target doubles as the bound flag: it is set to null before cleanup, so a second unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    tvRegisteredTrueView.setOnClickListener(null);
    tvRegisteredTrueView = null;
    tvVerifiedView.setOnClickListener(null);
    tvVerifiedView = null;
  }
}
