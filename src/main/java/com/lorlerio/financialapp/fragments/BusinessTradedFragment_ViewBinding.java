/*
 * Connects BusinessTradedFragment's refresh layout, list and empty layout fields to the views with
 * those ids in the given view, failing if any is missing or of the wrong type. unbind sets the
 * fields back to null and may run once only; a second call throws IllegalStateException.
 */
package com.lorlerio.financialapp.fragments;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class BusinessTradedFragment_ViewBinding implements Unbinder {
  private BusinessTradedFragment target;

  @UiThread
  public BusinessTradedFragment_ViewBinding(BusinessTradedFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BusinessTradedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind reaches the throw above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
