/*
 * Puts the refresh layout, the list and the empty-state layout of RedemptionFragment into its
 * package-private fields, looking each up by id in the given view. unbind nulls them again.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class RedemptionFragment_ViewBinding implements Unbinder {
  private RedemptionFragment target;

  public RedemptionFragment_ViewBinding(RedemptionFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given class; the quoted
    // field name is used in that failure message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RedemptionFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
