/*
 * Connects SettingCenterActivity's view fields and click handling to its layout. The constructor
 * looks up each required view by id and stores it in the matching activity field. For the ten
 * clickable views, it installs a debouncing listener that forwards to target.onClick and keeps
 * each of those views in its own field. unbind reverses all of this: it nulls the activity's view
 * fields, removes each listener and drops every stored view, and it may run only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class SettingCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  private SettingCenterActivity target;

  /**
   * Each numbered field keeps one clickable view so unbind can remove its listener; this one holds
   * tv_outLogin.
   */
  private View view2131297067;

  private View view2131296760;

  private View view2131296752;

  private View view2131296715;

  private View view2131296748;

  private View view2131296694;

  private View view2131296757;

  private View view2131296727;

  private View view2131296737;

  private View view2131296717;

  @UiThread
  public SettingCenterActivity_ViewBinding(SettingCenterActivity target) {
    // Binding against the window's decor view lets ids anywhere in the activity's content be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCenterActivity_ViewBinding(final SettingCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the source hierarchy or the view
    // has another type. The quoted string names the field in that error message.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvInvestorType = Utils.findRequiredViewAsType(source, R.id.tv_investorType, "field 'mTvInvestorType'", TextView.class);
    target.mAccountSecurity = Utils.findRequiredViewAsType(source, R.id.tv_account_security, "field 'mAccountSecurity'", TextView.class);
    target.mIvAccountSecurity = Utils.findRequiredViewAsType(source, R.id.iv_account_security, "field 'mIvAccountSecurity'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_name = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'iv_name'", ImageView.class);
    target.mDepositAccount = Utils.findRequiredViewAsType(source, R.id.tv_deposit_account, "field 'mDepositAccount'", TextView.class);
    target.mTvMobileAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_mobile_authentication, "field 'mTvMobileAuthentication'", TextView.class);
    target.mIvMobileAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_mobile_authentication, "field 'mIvMobileAuthentication'", ImageView.class);
    target.mTvRiskAssessment = Utils.findRequiredViewAsType(source, R.id.tv_isRiskAssessment, "field 'mTvRiskAssessment'", TextView.class);
    target.mIvRiskAssessment = Utils.findRequiredViewAsType(source, R.id.iv_isRiskAssessment, "field 'mIvRiskAssessment'", ImageView.class);
    // tv_outLogin is both a field and a click source, so it is fetched once with findRequiredView,
    // then cast for the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_outLogin, "field 'mTvOutLogin' and method 'onClick'");
    target.mTvOutLogin = Utils.castView(view, R.id.tv_outLogin, "field 'mTvOutLogin'", TextView.class);
    view2131297067 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one's posted reset
    // runs, so a quick double tap triggers onClick only once, for example a single logout request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_line_phone = Utils.findRequiredViewAsType(source, R.id.tv_line_phone, "field 'tv_line_phone'", TextView.class);
    // The remaining rows have no activity field. Each is looked up only to attach a listener
    // forwarding to onClick, which then branches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_verified, "method 'onClick'");
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onClick'");
    view2131296752 = view;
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
    view = Utils.findRequiredView(source, R.id.privacy_agreement, "method 'onClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unlock_account, "method 'onClick'");
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_address, "method 'onClick'");
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_isRiskAssessment, "method 'onClick'");
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_security, "method 'onClick'");
    view2131296717 = view;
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
    SettingCenterActivity target = this.target;
    // A second unbind call throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding these views after
    // unbinding.
    target.mTvPhone = null;
    target.mTvInvestorType = null;
    target.mAccountSecurity = null;
    target.mIvAccountSecurity = null;
    target.tv_name = null;
    target.iv_name = null;
    target.mDepositAccount = null;
    target.mTvMobileAuthentication = null;
    target.mIvMobileAuthentication = null;
    target.mTvRiskAssessment = null;
    target.mIvRiskAssessment = null;
    target.mTvOutLogin = null;
    target.mToolbar = null;
    target.tv_line_phone = null;

    // Removing each listener drops the inner class that captures target, and then the view
    // reference itself is released.
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
  }
}
