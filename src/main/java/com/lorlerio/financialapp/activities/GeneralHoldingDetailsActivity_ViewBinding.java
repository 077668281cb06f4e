/*
 * Connects the annotated fields of GeneralHoldingDetailsActivity to the views found by id under a
 * root view, and routes clicks on three views to the activity's onClick through debouncing
 * listeners. The constructor does all the binding at once. unbind reverses it by clearing the
 * fields and the listeners, and it may run only once per binding.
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

public class GeneralHoldingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private GeneralHoldingDetailsActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewInstructionManual;

  private View viewBackMoney;

  private View viewDetails;

  @UiThread
  public GeneralHoldingDetailsActivity_ViewBinding(GeneralHoldingDetailsActivity target) {
    // Looks views up under the activity's window decor view, so ids anywhere in the window,
    // including the toolbar, are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralHoldingDetailsActivity_ViewBinding(final GeneralHoldingDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or if the view is not of the given type. The quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_total_assets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tv_total_assets'", TextView.class);
    target.tv_available_balance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tv_available_balance'", TextView.class);
    target.tv_available_balance_content = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_content, "field 'tv_available_balance_content'", TextView.class);
    target.tv_cumulation_income = Utils.findRequiredViewAsType(source, R.id.tv_cumulation_income, "field 'tv_cumulation_income'", TextView.class);
    target.tv_cumulation_income_content = Utils.findRequiredViewAsType(source, R.id.tv_cumulation_income_content, "field 'tv_cumulation_income_content'", TextView.class);
    target.mIntertRateDay = Utils.findRequiredViewAsType(source, R.id.tv_intert_rate_day, "field 'mIntertRateDay'", TextView.class);
    target.mMaturityDay = Utils.findRequiredViewAsType(source, R.id.tv_maturity_day, "field 'mMaturityDay'", TextView.class);
    target.tv_discount_rate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tv_discount_rate'", TextView.class);
    target.tv_method_realize = Utils.findRequiredViewAsType(source, R.id.tv_method_realize, "field 'tv_method_realize'", TextView.class);
    target.repaymentMethods = Utils.findRequiredViewAsType(source, R.id.repaymentMethods, "field 'repaymentMethods'", TextView.class);
    // All three click views call the same onClick. DebouncingOnClickListener ignores a further
    // click that arrives before the previous one has been handled, so a quick double tap does not
    // start two screens.
    view = Utils.findRequiredView(source, R.id.rl_Instruction_Manual, "method 'onClick'");
    viewInstructionManual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back_money, "method 'onClick'");
    viewBackMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'onClick'");
    viewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before anything else, so any later call fails with IllegalStateException
    // instead of touching the views again.
    GeneralHoldingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_title = null;
    target.tv_total_assets = null;
    target.tv_available_balance = null;
    target.tv_available_balance_content = null;
    target.tv_cumulation_income = null;
    target.tv_cumulation_income_content = null;
    target.mIntertRateDay = null;
    target.mMaturityDay = null;
    target.tv_discount_rate = null;
    target.tv_method_realize = null;
    target.repaymentMethods = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    viewInstructionManual.setOnClickListener(null);
    viewInstructionManual = null;
    viewBackMoney.setOnClickListener(null);
    viewBackMoney = null;
    viewDetails.setOnClickListener(null);
    viewDetails = null;
  }
}
