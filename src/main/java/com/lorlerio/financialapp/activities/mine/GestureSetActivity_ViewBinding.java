/*
 * Binds GestureSetActivity's toolbar, switch and three row fields by id. All are required, and
 * unbind clears them once.
 */
package com.lorlerio.financialapp.activities.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class GestureSetActivity_ViewBinding implements Unbinder {
  private GestureSetActivity target;

  /**
   * Uses the window's decor view as the root that every id is looked up from.
   */
  public GestureSetActivity_ViewBinding(GestureSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GestureSetActivity_ViewBinding(GestureSetActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, so the activity's later calls on these
    // fields don't meet null while it is bound.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.iv_switch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    target.ll_change_gesture = Utils.findRequiredViewAsType(source, R.id.ll_change_gesture, "field 'll_change_gesture'", RelativeLayout.class);
    target.ll_forget_gesture = Utils.findRequiredViewAsType(source, R.id.ll_forget_gesture, "field 'll_forget_gesture'", RelativeLayout.class);
    target.ll_change_forget = Utils.findRequiredViewAsType(source, R.id.ll_change_forget, "field 'll_change_forget'", LinearLayout.class);
  }

  /**
   * Nulls target before the fields, so calling unbind a second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    GestureSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.iv_switch = null;
    target.ll_change_gesture = null;
    target.ll_forget_gesture = null;
    target.ll_change_forget = null;
  }
}
