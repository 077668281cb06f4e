/*
 * Binds PublicAgentWebviewActivity's toolbar, web container and title view by id and sets them
 * back to null on unbind. Utils.findRequiredViewAsType throws when a view is missing or has a
 * different type.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class PublicAgentWebviewActivity_ViewBinding implements Unbinder {
  private PublicAgentWebviewActivity target;

  @UiThread
  public PublicAgentWebviewActivity_ViewBinding(PublicAgentWebviewActivity target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicAgentWebviewActivity_ViewBinding(PublicAgentWebviewActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'mLinearLayout'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicAgentWebviewActivity target = this.target;
    // The target is set to null on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLinearLayout = null;
    target.tv_title = null;
  }
}
