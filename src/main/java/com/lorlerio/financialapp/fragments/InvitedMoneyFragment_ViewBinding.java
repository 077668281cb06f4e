/*
 * Binds the invited-money fragment's rv_money recycler view and clears it on unbind. A second
 * unbind throws.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class InvitedMoneyFragment_ViewBinding implements Unbinder {
  private InvitedMoneyFragment target;

  public InvitedMoneyFragment_ViewBinding(InvitedMoneyFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if rv_money is missing or is not a RecyclerView.
    target.rv_money = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rv_money'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvitedMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_money = null;
  }
}
