/*
 * Binds GeneralBondActivity's toolbar and four text views, the total assets, the figure shown in
 * mTvAvailableBalance, the cumulative income and the holdings title, to views under a root view,
 * and clears them on unbind.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class GeneralBondActivity_ViewBinding implements Unbinder {
  private GeneralBondActivity target;

  /**
   * Uses the activity window's decor view as the root for the lookups.
   */
  public GeneralBondActivity_ViewBinding(GeneralBondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws with the field's name if the id is missing or the view is not a
   * TextView or Toolbar as declared.
   */
  public GeneralBondActivity_ViewBinding(GeneralBondActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'mTvTotalAssets'", TextView.class);
    target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'mTvAvailableBalance'", TextView.class);
    target.mTvCumulationIncome = Utils.findRequiredViewAsType(source, R.id.tv_cumulation_income, "field 'mTvCumulationIncome'", TextView.class);
    target.mTvHoldTitle = Utils.findRequiredViewAsType(source, R.id.tv_hold_title, "field 'mTvHoldTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first means a second unbind throws; afterwards all five fields are null.
    GeneralBondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTotalAssets = null;
    target.mTvAvailableBalance = null;
    target.mTvCumulationIncome = null;
    target.mTvHoldTitle = null;
  }
}
