/*
 * Binds AssetQueryActivity's pager, toolbar and four tab icons by id and routes clicks from the
 * title icon and the four tab containers to its single onClick. The clickable views are kept in
 * fields so unbind can detach their listeners and drop the references together with the activity's
 * fields. Every lookup is required, so a layout missing any of these ids, or holding a view of
 * another type, fails during construction.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.viewpagers.NoScrollViewPager;

public class AssetQueryActivity_ViewBinding implements Unbinder {
  private AssetQueryActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View tvTitleDrawableView;
  private View llIncomeShareView;
  private View llExclusiveView;
  private View llCompanyEquityView;
  private View llEnterpriseShareView;

  public AssetQueryActivity_ViewBinding(AssetQueryActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AssetQueryActivity_ViewBinding(final AssetQueryActivity target, View source) {
    this.target = target;

    View view;
    // The view must be a NoScrollViewPager, not just a ViewPager, or the typed lookup fails.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.iv_income_share = Utils.findRequiredViewAsType(source, R.id.iv_income_share, "field 'iv_income_share'", ImageView.class);
    target.iv_exclusive = Utils.findRequiredViewAsType(source, R.id.iv_exclusive, "field 'iv_exclusive'", ImageView.class);
    target.iv_companyEquity = Utils.findRequiredViewAsType(source, R.id.iv_companyEquity, "field 'iv_companyEquity'", ImageView.class);
    target.iv_enterpriseShare = Utils.findRequiredViewAsType(source, R.id.iv_enterpriseShare, "field 'iv_enterpriseShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_drawable, "method 'onClick'");
    tvTitleDrawableView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks and forwards the rest to
    // onClick with the clicked view, whose id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The same pattern repeats for each tab container; all of them share the one onClick, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_income_share, "method 'onClick'");
    llIncomeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive, "method 'onClick'");
    llExclusiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_companyEquity, "method 'onClick'");
    llCompanyEquityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterpriseShare, "method 'onClick'");
    llEnterpriseShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AssetQueryActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mToolbar = null;
    target.iv_income_share = null;
    target.iv_exclusive = null;
    target.iv_companyEquity = null;
    target.iv_enterpriseShare = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // unbound activity.
    tvTitleDrawableView.setOnClickListener(null);
    tvTitleDrawableView = null;
    llIncomeShareView.setOnClickListener(null);
    llIncomeShareView = null;
    llExclusiveView.setOnClickListener(null);
    llExclusiveView = null;
    llCompanyEquityView.setOnClickListener(null);
    llCompanyEquityView = null;
    llEnterpriseShareView.setOnClickListener(null);
    llEnterpriseShareView = null;
  }
}
