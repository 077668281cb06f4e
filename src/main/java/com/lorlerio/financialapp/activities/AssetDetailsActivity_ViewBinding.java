/*
 * Binds AssetDetailsActivity's toolbar and two RecyclerViews from the inflated layout by id,
 * failing if a view is missing or has the wrong type, and clears those fields again on unbind.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class AssetDetailsActivity_ViewBinding implements Unbinder {
  private AssetDetailsActivity target;

  public AssetDetailsActivity_ViewBinding(AssetDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AssetDetailsActivity_ViewBinding(AssetDetailsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecycleViewDetails = Utils.findRequiredViewAsType(source, R.id.recycleview_details, "field 'mRecycleViewDetails'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssetDetailsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRecycleViewDetails = null;
  }
}
