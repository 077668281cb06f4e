/*
 * Binds the invited-account fragment's rv_account recycler view and clears it on unbind. Unbinding
 * twice throws.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class InvitedAccountFragment_ViewBinding implements Unbinder {
  private InvitedAccountFragment target;

  public InvitedAccountFragment_ViewBinding(InvitedAccountFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if rv_account is missing or is not a RecyclerView.
    target.rv_account = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rv_account'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvitedAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_account = null;
  }
}
