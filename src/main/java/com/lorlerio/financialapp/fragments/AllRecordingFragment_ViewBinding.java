/*
 * Looks up the fragment's three views by resource id when it is constructed and stores them in the
 * fragment's fields. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and the field name appears in the message. unbind nulls those fields again.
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

public class AllRecordingFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind call therefore throws IllegalStateException instead of
   * clearing the fields twice.
   */
  private AllRecordingFragment target;

  @UiThread
  public AllRecordingFragment_ViewBinding(AllRecordingFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllRecordingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
