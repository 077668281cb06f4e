/*
 * Binds RechargeSuccessActivity's toolbar and sends clicks on three views to its onClick, then
 * undoes both in unbind. The constructor finds each view in the source view with
 * Utils.findRequiredView, which throws when an id is missing, so a layout without these ids fails
 * at bind time. The three clicked views are kept in fields only so that unbind can remove their
 * listeners. unbind may run once: it nulls target first, so a second call throws.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {

  private RechargeSuccessActivity target;

  private View viewRechargeTrue;

  private View viewGoonInvest;

  private View viewRechargeRecording;

  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    // Searches the whole window, so the ids must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_true, "method 'onClick'");
    viewRechargeTrue = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goon_invest, "method 'onClick'");
    viewGoonInvest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_recording, "method 'onClick'");
    viewRechargeRecording = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind hits the check above.
    this.target = null;

    target.mToolbar = null;

    // Removing the listener drops the anonymous class, which holds the activity.
    viewRechargeTrue.setOnClickListener(null);
    viewRechargeTrue = null;
    viewGoonInvest.setOnClickListener(null);
    viewGoonInvest = null;
    viewRechargeRecording.setOnClickListener(null);
    viewRechargeRecording = null;
  }
}
