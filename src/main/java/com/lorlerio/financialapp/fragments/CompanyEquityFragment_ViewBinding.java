/*
 * Binds a CompanyEquityFragment's recycler view and rl_empty layout from its inflated view, and
 * releases them on unbind.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class CompanyEquityFragment_ViewBinding implements Unbinder {
  private CompanyEquityFragment target;

  public CompanyEquityFragment_ViewBinding(CompanyEquityFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when an id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CompanyEquityFragment target = this.target;
    // Clearing target makes unbind single-use, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
