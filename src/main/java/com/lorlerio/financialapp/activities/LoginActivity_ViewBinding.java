/*
 * Connects LoginActivity's layout to its fields and its click handler. The constructor assigns the
 * toolbar, pager, tab labels and underlines. It then finds four clickable views and routes each
 * one to the activity's single onClick, which tells them apart by id. Each clickable view is also
 * kept in a field so that unbind can detach its listener. unbind clears the target fields, removes
 * the listeners and drops the references, and it can run only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.viewpagers.CustomViewPager;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can remove the listener attached to the phone tab header.
   */
  private View viewPhoneLogin;

  private View viewPasswordLogin;

  private View viewRegistered;

  private View viewForgetPassword;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", CustomViewPager.class);
    target.mTvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'mTvPhoneLogin'", TextView.class);
    // The underline views are only recoloured, so they are kept as a plain View without a type
    // check.
    target.mPhoneView = Utils.findRequiredView(source, R.id.tv_phone_view, "field 'mPhoneView'");
    target.mTvPasswordLogin = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'mTvPasswordLogin'", TextView.class);
    target.mPasswordView = Utils.findRequiredView(source, R.id.tv_password_view, "field 'mPasswordView'");
    view = Utils.findRequiredView(source, R.id.ll_phone_login, "method 'onClick'");
    viewPhoneLogin = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so a quick
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password_login, "method 'onClick'");
    viewPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registered, "method 'onClick'");
    viewRegistered = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mViewpager = null;
    target.mTvPhoneLogin = null;
    target.mPhoneView = null;
    target.mTvPasswordLogin = null;
    target.mPasswordView = null;

    // Removing the listeners releases the anonymous classes' hold on the activity.
    viewPhoneLogin.setOnClickListener(null);
    viewPhoneLogin = null;
    viewPasswordLogin.setOnClickListener(null);
    viewPasswordLogin = null;
    viewRegistered.setOnClickListener(null);
    viewRegistered = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
  }
}
