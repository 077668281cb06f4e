/*
 * Butter Knife binding for BiddingPlatformFragment. The constructor looks up the swipe layout, the
 * recycler view and the empty-state view by id in the inflated view and assigns them to the
 * fragment's fields; unbind clears them again.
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

public class BiddingPlatformFragment_ViewBinding implements Unbinder {
  private BiddingPlatformFragment target;

  @UiThread
  public BiddingPlatformFragment_ViewBinding(BiddingPlatformFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the view is missing or has another
    // type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingPlatformFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
