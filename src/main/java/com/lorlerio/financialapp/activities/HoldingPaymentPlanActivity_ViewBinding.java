/*
 * Binds the views of HoldingPaymentPlanActivity's layout into its package-private fields, and
 * clears them again when asked. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches any root it is given, so the layout must already be
 * inflated. Each lookup throws if the id is missing or the view is not of the expected type.
 * unbind nulls the same six fields.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class HoldingPaymentPlanActivity_ViewBinding implements Unbinder {
  private HoldingPaymentPlanActivity target;

  public HoldingPaymentPlanActivity_ViewBinding(HoldingPaymentPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HoldingPaymentPlanActivity_ViewBinding(HoldingPaymentPlanActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_period = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_principal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tv_principal'", TextView.class);
    target.tv_interest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tv_interest'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    HoldingPaymentPlanActivity target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind call fail here instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_period = null;
    target.tv_day = null;
    target.tv_principal = null;
    target.tv_interest = null;
    target.tv_status = null;
  }
}
