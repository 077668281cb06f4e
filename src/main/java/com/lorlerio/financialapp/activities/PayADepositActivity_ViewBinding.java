/*
 * Binds PayADepositActivity's six view fields to views found by id and sets them back to null on
 * unbind. Utils.findRequiredViewAsType throws when a view with that id is absent or has a
 * different type. The one-argument constructor searches from the window's decor view.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class PayADepositActivity_ViewBinding implements Unbinder {
  private PayADepositActivity target;

  @UiThread
  public PayADepositActivity_ViewBinding(PayADepositActivity target) {
    // Uses the whole window as the search root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayADepositActivity_ViewBinding(PayADepositActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDepositTitle = Utils.findRequiredViewAsType(source, R.id.tv_deposit_title, "field 'mDepositTitle'", TextView.class);
    target.mPayDeposit = Utils.findRequiredViewAsType(source, R.id.tv_pay_deposit, "field 'mPayDeposit'", TextView.class);
    target.mTvWaitDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_waitDepositAmount, "field 'mTvWaitDepositAmount'", TextView.class);
    target.mTvApplyAmount = Utils.findRequiredViewAsType(source, R.id.tv_apply_amount, "field 'mTvApplyAmount'", TextView.class);
    target.mGoDeposit = Utils.findRequiredViewAsType(source, R.id.tv_goDeposit, "field 'mGoDeposit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayADepositActivity target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDepositTitle = null;
    target.mPayDeposit = null;
    target.mTvWaitDepositAmount = null;
    target.mTvApplyAmount = null;
    target.mGoDeposit = null;
  }
}
