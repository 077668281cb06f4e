/*
 * Binds ExclusiveAssetsFragment's list and empty-state view by id, throwing if the layout lacks
 * either, and nulls both when unbound.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class ExclusiveAssetsFragment_ViewBinding implements Unbinder {
  private ExclusiveAssetsFragment target;

  public ExclusiveAssetsFragment_ViewBinding(ExclusiveAssetsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExclusiveAssetsFragment target = this.target;
    // Because target is cleared first, calling unbind twice throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
