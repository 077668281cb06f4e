/*
 * Connects SettingLoginPasswordActivity's four bound fields to views found by id under a root
 * view, and sends clicks on the verification-code and next buttons to the activity's onClick
 * through debouncing listeners. unbind reverses this by clearing the fields, detaching both
 * listeners and dropping the target, and it may run only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class SettingLoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SettingLoginPasswordActivity target;

  /**
   * These two view fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131297184;

  private View view2131297111;

  @UiThread
  public SettingLoginPasswordActivity_ViewBinding(SettingLoginPasswordActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingLoginPasswordActivity_ViewBinding(final SettingLoginPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mTvVerificationCode' and method 'onClick'");
    target.mTvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'mTvVerificationCode'", TextView.class);
    view2131297184 = view;
    // ButterKnife's debouncing listener ignores a click that arrives in rapid succession after
    // another, which limits double taps on the code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCetMessageCode = Utils.findRequiredViewAsType(source, R.id.cet_message_code, "field 'mCetMessageCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_next, "field 'mSettingNext' and method 'onClick'");
    target.mSettingNext = Utils.castView(view, R.id.tv_setting_next, "field 'mSettingNext'", TextView.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLoginPasswordActivity target = this.target;
    // Calling unbind twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerificationCode = null;
    target.mCetMessageCode = null;
    target.mSettingNext = null;
    target.mToolbar = null;

    // Removing the listeners drops their references to the activity.
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
  }
}
