/*
 * Connects the fragment's two bound view fields to views in its inflated layout and clears them
 * again on unbind. The constructor must run before the fields are used, and unbind may be called
 * only once.
 */
package com.lorlerio.financialapp.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class ExclusiveFragment_ViewBinding implements Unbinder {
  private ExclusiveFragment target;

  @UiThread
  public ExclusiveFragment_ViewBinding(ExclusiveFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExclusiveFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
