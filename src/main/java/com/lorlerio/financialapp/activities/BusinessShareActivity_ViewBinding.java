/*
 * Finds the toolbar, indicator, pager and two text views for BusinessShareActivity and assigns
 * them to its fields; each lookup throws when its id is not found. No click listeners are
 * attached. unbind clears the fields and the target once, throwing on a second call.
 */
package com.lorlerio.financialapp.activities;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BusinessShareActivity_ViewBinding implements Unbinder {
  private BusinessShareActivity target;

  public BusinessShareActivity_ViewBinding(BusinessShareActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessShareActivity_ViewBinding(BusinessShareActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTotalBusiness = Utils.findRequiredViewAsType(source, R.id.tv_total_business, "field 'mTotalBusiness'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessShareActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.mTvTitle = null;
    target.mTotalBusiness = null;
  }
}
