/*
 * Binds MarginReturnFragment's refresh layout, RecyclerView and empty-state layout fields to views
 * found by id in the root view. unbind clears them again.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class MarginReturnFragment_ViewBinding implements Unbinder {
  private MarginReturnFragment target;

  public MarginReturnFragment_ViewBinding(MarginReturnFragment target, View source) {
    this.target = target;

    // Throws if an id is absent or the view has another type. The quoted field name appears in
    // that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MarginReturnFragment target = this.target;
    // Calling unbind twice throws here. Nulling the fields releases the fragment's view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
