/*
 * Binds DividendRecordFragment's list and empty-state view by id from the inflated layout,
 * throwing if either is missing, and nulls both on unbind.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class DividendRecordFragment_ViewBinding implements Unbinder {
  private DividendRecordFragment target;

  public DividendRecordFragment_ViewBinding(DividendRecordFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DividendRecordFragment target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than touch the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
