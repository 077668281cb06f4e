/*
 * Connects ShareholderInformationListActivity to its layout: the constructor finds the toolbar,
 * the recycler view and the empty placeholder by id and assigns them to the activity's fields.
 * unbind nulls those fields and may be called only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class ShareholderInformationListActivity_ViewBinding implements Unbinder {
  private ShareholderInformationListActivity target;

  public ShareholderInformationListActivity_ViewBinding(
      ShareholderInformationListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ShareholderInformationListActivity_ViewBinding(ShareholderInformationListActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareholderInformationListActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.rl_empty = null;
  }
}
