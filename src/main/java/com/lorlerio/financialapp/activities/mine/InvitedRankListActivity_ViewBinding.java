/*
 * Binds InvitedRankListActivity's toolbar and rank RecyclerView by id on construction, and nulls
 * both fields on unbind. Binding fails immediately if either id is missing or the view has another
 * type.
 */
package com.lorlerio.financialapp.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class InvitedRankListActivity_ViewBinding implements Unbinder {
  private InvitedRankListActivity target;

  @UiThread
  public InvitedRankListActivity_ViewBinding(InvitedRankListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedRankListActivity_ViewBinding(InvitedRankListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.rv_rank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rv_rank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedRankListActivity target = this.target;
    // A second unbind throws IllegalStateException because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.rv_rank = null;
  }
}
