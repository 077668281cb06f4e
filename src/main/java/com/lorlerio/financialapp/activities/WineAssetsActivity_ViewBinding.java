/*
 * Looks up the toolbar, list, empty-state layout and title text by id in the activity's view tree
 * and stores them in its fields. unbind nulls those fields and drops target, so calling it twice
 * throws IllegalStateException.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class WineAssetsActivity_ViewBinding implements Unbinder {
  private WineAssetsActivity target;

  @UiThread
  public WineAssetsActivity_ViewBinding(WineAssetsActivity target) {
    // Searches from the window's decor view, which must already contain the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WineAssetsActivity_ViewBinding(WineAssetsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mEmptyLayout'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WineAssetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recyclerView = null;
    target.mEmptyLayout = null;
    target.tv_title = null;
  }
}
