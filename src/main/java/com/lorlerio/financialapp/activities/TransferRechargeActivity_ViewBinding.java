/*
 * Binds only the toolbar of TransferRechargeActivity; the hosted fragment's views are not part of
 * it. unbind nulls that field and works once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class TransferRechargeActivity_ViewBinding implements Unbinder {
  private TransferRechargeActivity target;

  public TransferRechargeActivity_ViewBinding(TransferRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferRechargeActivity_ViewBinding(TransferRechargeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TransferRechargeActivity target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
