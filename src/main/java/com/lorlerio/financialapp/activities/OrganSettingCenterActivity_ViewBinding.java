/*
 * Connects the settings activity's toolbar and three text views to its fields, wires five
 * clickable views to its single onClick, and reverses every binding in unbind. The one-argument
 * constructor uses the activity's decor view as the search root. Each required lookup throws if
 * its id is missing or has the wrong type. Each click view is stored in its own field so unbind
 * can remove its listener.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class OrganSettingCenterActivity_ViewBinding implements Unbinder {
  private OrganSettingCenterActivity target;

  /**
   * One field per click target, in the order bound below: service, about, agreement, logout,
   * privacy.
   */
  private View view2131296752;

  private View view2131296715;

  private View view2131296748;

  private View view2131297067;

  private View view2131296694;

  public OrganSettingCenterActivity_ViewBinding(OrganSettingCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrganSettingCenterActivity_ViewBinding(final OrganSettingCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvInvestorType = Utils.findRequiredViewAsType(source, R.id.tv_investorType, "field 'mTvInvestorType'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.tv_line_phone = Utils.findRequiredViewAsType(source, R.id.tv_line_phone, "field 'tv_line_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onClick'");
    view2131296752 = view;
    // Each listener is debounced, so a rapid second tap on any of these rows, for instance the
    // logout text, is dropped rather than sending a second request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protocol, "method 'onClick'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outLogin, "method 'onClick'");
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement, "method 'onClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrganSettingCenterActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvInvestorType = null;
    target.mTvPhone = null;
    target.tv_line_phone = null;

    // Detaching each listener removes the anonymous classes' hold on the activity before the view
    // references are dropped.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
