/*
 * Connects HoldingDetailsActivity's view fields to views looked up by id under a root view, and
 * routes clicks on four views to the activity's onClick. The constructor does all the binding in
 * one pass and keeps each clickable view in a field. unbind reverses it by clearing the activity's
 * fields and those listeners. It may be called only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class HoldingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private HoldingDetailsActivity target;

  /**
   * Holds the rl_Instruction_Manual view so unbind can detach its click listener; the next three
   * fields do the same for tv_mx, rl_back_money and tv_product_details.
   */
  private View view2131296714;

  private View view2131297050;

  private View view2131296721;

  private View view2131297086;

  public HoldingDetailsActivity_ViewBinding(HoldingDetailsActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public HoldingDetailsActivity_ViewBinding(final HoldingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view has another type, and
    // the quoted field name appears in that error. The layout must therefore contain every view
    // listed here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_total_assets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tv_total_assets'", TextView.class);
    target.tv_available_balance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tv_available_balance'", TextView.class);
    target.tv_cumulation_income = Utils.findRequiredViewAsType(source, R.id.tv_cumulation_income, "field 'tv_cumulation_income'", TextView.class);
    target.mIntertRateDay = Utils.findRequiredViewAsType(source, R.id.tv_intert_rate_day, "field 'mIntertRateDay'", TextView.class);
    target.mMaturityDay = Utils.findRequiredViewAsType(source, R.id.tv_maturity_day, "field 'mMaturityDay'", TextView.class);
    target.mExpectedAnnualizedRate = Utils.findRequiredViewAsType(source, R.id.tv_expected_annualized_rate_content, "field 'mExpectedAnnualizedRate'", TextView.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.mCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mCoupon'", TextView.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    target.mInvestAmount = Utils.findRequiredViewAsType(source, R.id.tv_invest_amount, "field 'mInvestAmount'", TextView.class);
    target.rl_three = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    target.mInvestDay = Utils.findRequiredViewAsType(source, R.id.tv_invest_day, "field 'mInvestDay'", TextView.class);
    target.rl_four = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'rl_four'", RelativeLayout.class);
    target.repaymentMethods = Utils.findRequiredViewAsType(source, R.id.repaymentMethods, "field 'repaymentMethods'", TextView.class);
    target.rl_five = Utils.findRequiredViewAsType(source, R.id.rl_five, "field 'rl_five'", RelativeLayout.class);
    target.repaymentMethodsType = Utils.findRequiredViewAsType(source, R.id.repaymentMethodsType, "field 'repaymentMethodsType'", TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    // Click targets are found without a type cast, because they only need a click listener.
    view = Utils.findRequiredView(source, R.id.rl_Instruction_Manual, "method 'onClick'");
    view2131296714 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive before it
    // re-enables itself. A quick double tap therefore reaches onClick once and does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mx, "method 'onClick'");
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back_money, "method 'onClick'");
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_details, "method 'onClick'");
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException, because the first call already set target to
    // null.
    HoldingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding references to the views.
    target.mToolbar = null;
    target.tv_title = null;
    target.tv_total_assets = null;
    target.tv_available_balance = null;
    target.tv_cumulation_income = null;
    target.mIntertRateDay = null;
    target.mMaturityDay = null;
    target.mExpectedAnnualizedRate = null;
    target.rl_one = null;
    target.mCoupon = null;
    target.rl_two = null;
    target.mInvestAmount = null;
    target.rl_three = null;
    target.mInvestDay = null;
    target.rl_four = null;
    target.repaymentMethods = null;
    target.rl_five = null;
    target.repaymentMethodsType = null;
    target.tv_product = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view field is cleared.
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
  }
}
