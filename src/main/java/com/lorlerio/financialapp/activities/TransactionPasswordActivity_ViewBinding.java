/*
 * Binds TransactionPasswordActivity's toolbar and password input fields to their views by id and
 * clears them again on unbind.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.PayPsdInputView;

public class TransactionPasswordActivity_ViewBinding implements Unbinder {
  private TransactionPasswordActivity target;

  @UiThread
  public TransactionPasswordActivity_ViewBinding(TransactionPasswordActivity target) {
    // Uses the window's decor view as the root in which both views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionPasswordActivity_ViewBinding(TransactionPasswordActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.passwordInputView, "field 'passwordInputView'", PayPsdInputView.class);
  }

  @Override
  public void unbind() {
    TransactionPasswordActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.passwordInputView = null;
  }
}
