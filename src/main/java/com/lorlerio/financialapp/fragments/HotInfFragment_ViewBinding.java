/*
 * Wires HotInfFragment's three view fields to views found by id under a root view, and nulls them
 * again on unbind.
 */
package com.lorlerio.financialapp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class HotInfFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private HotInfFragment target;

  @UiThread
  public HotInfFragment_ViewBinding(HotInfFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must define all three ids.
    target.mRecycleviewHotInf = Utils.findRequiredViewAsType(source, R.id.recycler_hotInf, "field 'mRecycleviewHotInf'", RecyclerView.class);
    target.mEducationRefresh = Utils.findRequiredViewAsType(source, R.id.education_refresh_layout, "field 'mEducationRefresh'", SwipeRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotInfFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewHotInf = null;
    target.mEducationRefresh = null;
    target.rl_empty = null;
  }
}
