/*
 * Connects NewTransactionDetailsActivity to its layout: it looks up each bound view by id, stores
 * it in the activity's field, and routes taps on ll_product and ll_type to onClick through
 * debouncing listeners. unbind reverses this by clearing the fields and listeners, and it can run
 * only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.viewpagers.NoScrollViewPager;

public class NewTransactionDetailsActivity_ViewBinding implements Unbinder {
  private NewTransactionDetailsActivity target;

  private View llProductView;

  private View llTypeView;

  /**
   * Uses the window's decor view as the source, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public NewTransactionDetailsActivity_ViewBinding(NewTransactionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTransactionDetailsActivity_ViewBinding(final NewTransactionDetailsActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with the quoted field name if the id is absent or has
    // the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.ll_transaction = Utils.findRequiredViewAsType(source, R.id.ll_transaction, "field 'll_transaction'", LinearLayout.class);
    // ll_product is looked up once, then stored in the field and given the click listener.
    // llProductView keeps it so unbind can remove that listener.
    View view = Utils.findRequiredView(source, R.id.ll_product, "field 'll_product' and method 'onClick'");
    target.ll_product = Utils.castView(view, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    llProductView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    // ll_type has no field. The view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTransactionDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.iv_product = null;
    target.ll_transaction = null;
    target.ll_product = null;
    target.tv_product = null;
    target.tv_type = null;
    target.iv_type = null;
    target.mViewpager = null;

    // Removing the listeners drops the views' hold on the activity, which each listener
    // references.
    llProductView.setOnClickListener(null);
    llProductView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
