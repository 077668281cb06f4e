/*
 * Binds ProcessingWithdrawActivity's toolbar and sends clicks on tv_my_account to its onClick.
 * unbind sets the field to null and removes that listener.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class ProcessingWithdrawActivity_ViewBinding implements Unbinder {
  private ProcessingWithdrawActivity target;

  /**
   * Held so unbind can remove the click listener it set.
   */
  private View tvMyAccountView;

  @UiThread
  public ProcessingWithdrawActivity_ViewBinding(ProcessingWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessingWithdrawActivity_ViewBinding(final ProcessingWithdrawActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_my_account, "method 'onClick'");
    tvMyAccountView = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // dispatched, so one burst of taps reaches onClick once.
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
    ProcessingWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null on the first unbind, so a second call throws.
    this.target = null;

    target.mToolbar = null;

    tvMyAccountView.setOnClickListener(null);
    tvMyAccountView = null;
  }
}
