/*
 * Binds WithdrawSuccessActivity's toolbar field and sends clicks on three views to its onClick.
 * The constructor finds each required view, stores it and gives it a debouncing listener. unbind
 * undoes all of that once, and a second call throws.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class WithdrawSuccessActivity_ViewBinding implements Unbinder {

  private WithdrawSuccessActivity target;

  /**
   * Each of these three fields keeps one clicked view, so unbind can remove its listener and drop
   * the reference.
   */
  private View view2131297195;

  private View view2131297000;

  private View view2131297097;

  /**
   * Binds against the window's decor view, so every id is looked up across the activity's whole
   * view tree.
   */
  public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawSuccessActivity_ViewBinding(final WithdrawSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. A layout
    // without any of these views fails here, at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_true, "method 'onClick'");
    view2131297195 = view;
    // DebouncingOnClickListener ignores a click that comes before it re-enables itself, so a quick
    // double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goon_invest, "method 'onClick'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_recording, "method 'onClick'");
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is set to null first, so a repeated unbind throws IllegalStateException instead of
   * touching fields that were already cleared.
   */
  @Override
  public void unbind() {
    WithdrawSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
  }
}
