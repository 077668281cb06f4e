/*
 * Connects SettingTransactionPasswordActivity to its layout: the constructor finds the toolbar,
 * the password input and the prompt text by id and assigns them to the activity's package-private
 * fields. unbind clears those fields and may run only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.PayPsdInputView;

public class SettingTransactionPasswordActivity_ViewBinding implements Unbinder {
  private SettingTransactionPasswordActivity target;

  public SettingTransactionPasswordActivity_ViewBinding(SettingTransactionPasswordActivity target) {
    // With no source view given, the window's decor view is used, so the ids are looked up across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingTransactionPasswordActivity_ViewBinding(SettingTransactionPasswordActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.passwordInputView, "field 'passwordInputView'", PayPsdInputView.class);
    target.mTvTransactionPassword = Utils.findRequiredViewAsType(source, R.id.tv_transaction_password, "field 'mTvTransactionPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingTransactionPasswordActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.passwordInputView = null;
    target.mTvTransactionPassword = null;
  }
}
