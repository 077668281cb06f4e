/*
 * Connects OrganMineFragment to the views of its layout and later disconnects them. The
 * constructor looks up each required view by id and stores eight of them into the fragment's
 * fields. It gives fourteen views a debouncing click listener that forwards to the fragment's
 * onClick, and keeps each clickable view in its own field. unbind reverses this: it clears the
 * fragment's fields, removes every listener and drops the kept views, and it can run only once.
 */
package com.lorlerio.financialapp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class OrganMineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this also guards against a second unbind.
   */
  private OrganMineFragment target;

  /**
   * Each view field below keeps one clickable view so unbind can remove its listener; all of them
   * are set in the constructor.
   */
  private View view2131296496;

  private View view2131297145;

  private View view2131296607;

  private View view2131296580;

  private View view2131296556;

  private View view2131296586;

  private View view2131296618;

  private View view2131296589;

  private View view2131296578;

  private View view2131296612;

  private View view2131296574;

  private View view2131296557;

  private View view2131296487;

  private View view2131296513;

  @UiThread
  public OrganMineFragment_ViewBinding(final OrganMineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view before that view is stored in its own field.
    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view type differs, so a layout mismatch shows up at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'mTvAvailableBalance'", TextView.class);
    target.mTvCumulationIncome = Utils.findRequiredViewAsType(source, R.id.tv_cumulation_income, "field 'mTvCumulationIncome'", TextView.class);
    // Views that are both a fragment field and clickable are looked up once and then cast, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'mIvEyes' and method 'onClick'");
    target.mIvEyes = Utils.castView(view, R.id.iv_eyes, "field 'mIvEyes'", ImageView.class);
    view2131296496 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run the
    // fragment's onClick twice, for example starting the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_assets, "field 'mTvTotalAssets' and method 'onClick'");
    target.mTvTotalAssets = Utils.castView(view, R.id.tv_total_assets, "field 'mTvTotalAssets'", TextView.class);
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStockTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_stockTotalAssets, "field 'mStockTotalAssets'", TextView.class);
    target.mT0CapitalAmount = Utils.findRequiredViewAsType(source, R.id.tv_t0CapitalAmount, "field 'mT0CapitalAmount'", TextView.class);
    // From here on the views are only clickable; no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.ll_setting_center, "method 'onClick'");
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bid, "method 'onClick'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry_zone, "method 'onClick'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_welfare_deposit, "method 'onClick'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_center, "method 'onClick'");
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_general_bond, "method 'onClick'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transaction_details, "method 'onClick'");
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_assets, "method 'onClick'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_share, "method 'onClick'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer, "method 'onClick'");
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_customer and this view both reach the same onClick case.
    view = Utils.findRequiredView(source, R.id.iv_moveImageview, "method 'onClick'");
    view2131296513 = view;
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
    OrganMineFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so they are not held after unbinding.
    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mTvAvailableBalance = null;
    target.mTvCumulationIncome = null;
    target.mIvEyes = null;
    target.mTvTotalAssets = null;
    target.mStockTotalAssets = null;
    target.mT0CapitalAmount = null;

    // Each listener is removed before its field is cleared, because the field is the only handle
    // this class has to that view.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
