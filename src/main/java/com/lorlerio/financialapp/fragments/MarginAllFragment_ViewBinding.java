/*
 * Binds MarginAllFragment's swipe-refresh layout, recycler view and empty-state layout from the
 * inflated view, and sets those fields back to null on unbind.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class MarginAllFragment_ViewBinding implements Unbinder {
  private MarginAllFragment target;

  public MarginAllFragment_ViewBinding(MarginAllFragment target, View source) {
    this.target = target;

    // Each lookup checks both the id and the type, and names the quoted field if the view is
    // missing or of another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MarginAllFragment target = this.target;
    // Reading target into a local and then clearing it makes a second unbind throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
