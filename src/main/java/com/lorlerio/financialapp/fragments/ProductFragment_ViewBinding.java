/*
 * Binds a ProductFragment's toolbar, view pager and indicator fields to views found by id under a
 * source view, and nulls them again on unbind so the fragment keeps no view references.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so each of these three ids must exist in the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.viewPagerArea = Utils.findRequiredViewAsType(source, R.id.fragment_area, "field 'viewPagerArea'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // Each binding can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.viewPagerArea = null;
    target.magicIndicator = null;
  }
}
