/*
 * Binds the education fragment's recycler view, swipe-refresh layout and empty-state layout from
 * an inflated view into its fields with ButterKnife, and clears those fields again on unbind.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class InvestorEducationFragment_ViewBinding implements Unbinder {
  private InvestorEducationFragment target;

  public InvestorEducationFragment_ViewBinding(InvestorEducationFragment target, View source) {
    this.target = target;

    // Each lookup checks both the id and the view type, and ButterKnife reports the quoted field
    // name if the view is absent or has the wrong type.
    target.mRecycleviewEducation = Utils.findRequiredViewAsType(source, R.id.recycler_education, "field 'mRecycleviewEducation'", RecyclerView.class);
    target.mEducationRefresh = Utils.findRequiredViewAsType(source, R.id.education_refresh_layout, "field 'mEducationRefresh'", SwipeRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvestorEducationFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewEducation = null;
    target.mEducationRefresh = null;
    target.rl_empty = null;
  }
}
