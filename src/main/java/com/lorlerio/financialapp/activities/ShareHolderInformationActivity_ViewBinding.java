/*
 * Connects ShareHolderInformationActivity to its layout: the constructor finds the toolbar, the
 * refresh layout, the recycler view and the empty placeholder by id and writes them into the
 * activity's @BindView fields. unbind sets all four back to null.
 */
package com.lorlerio.financialapp.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class ShareHolderInformationActivity_ViewBinding implements Unbinder {
  private ShareHolderInformationActivity target;

  public ShareHolderInformationActivity_ViewBinding(ShareHolderInformationActivity target) {
    // Looks the views up from the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public ShareHolderInformationActivity_ViewBinding(ShareHolderInformationActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareHolderInformationActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so this check fails on
    // any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
