/*
 * Wires IndustryAreaFragment's grid and empty-layout fields to views found by id, and clears them
 * on unbind.
 */
package com.lorlerio.financialapp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class IndustryAreaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as cleared.
   */
  private IndustryAreaFragment target;

  @UiThread
  public IndustryAreaFragment_ViewBinding(IndustryAreaFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, so the layout must provide
    // it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mEmptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryAreaFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mEmptyLayout = null;
  }
}
