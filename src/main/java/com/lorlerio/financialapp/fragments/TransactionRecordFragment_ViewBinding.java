/*
 * ButterKnife binder for TransactionRecordFragment. It assigns the recycler view and empty-state
 * layout from the inflated view to the fragment's fields. unbind nulls them and drops the target,
 * so calling unbind a second time throws.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class TransactionRecordFragment_ViewBinding implements Unbinder {
  private TransactionRecordFragment target;

  public TransactionRecordFragment_ViewBinding(TransactionRecordFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails right here, with the field name in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TransactionRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
