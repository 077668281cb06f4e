/*
 * Binds MyInvitedActivity's seven views by id on construction: the toolbar, the rank-list text,
 * the two header containers, their two value texts and the pager. unbind nulls all seven. Each
 * lookup throws at bind time if the id is absent or the view has another type, so the source view
 * tree must contain every id.
 */
package com.lorlerio.financialapp.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class MyInvitedActivity_ViewBinding implements Unbinder {
  private MyInvitedActivity target;

  @UiThread
  public MyInvitedActivity_ViewBinding(MyInvitedActivity target) {
    // Takes the views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitedActivity_ViewBinding(MyInvitedActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_rank_list = Utils.findRequiredViewAsType(source, R.id.tv_rank_list, "field 'tv_rank_list'", TextView.class);
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.vp_container = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vp_container'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitedActivity target = this.target;
    // Calling unbind a second time throws, because target has already been nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound in the constructor.
    target.mToolbar = null;
    target.tv_rank_list = null;
    target.ll_account = null;
    target.ll_money = null;
    target.tv_account = null;
    target.tv_money = null;
    target.vp_container = null;
  }
}
