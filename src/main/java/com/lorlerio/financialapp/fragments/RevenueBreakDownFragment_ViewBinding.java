/*
 * Binds the list and the empty-state layout into RevenueBreakDownFragment's package-private fields
 * by id lookup, and nulls them on unbind.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class RevenueBreakDownFragment_ViewBinding implements Unbinder {
  private RevenueBreakDownFragment target;

  public RevenueBreakDownFragment_ViewBinding(RevenueBreakDownFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is the wrong class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RevenueBreakDownFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
