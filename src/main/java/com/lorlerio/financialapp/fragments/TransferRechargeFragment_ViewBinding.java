/*
 * ButterKnife binder for TransferRechargeFragment. It assigns the name and account text views and
 * sends clicks on the copy view to the fragment's onClick. The DebouncingOnClickListener
 * suppresses rapid repeat clicks. unbind clears the fields and removes the listener, and throws if
 * called a second time.
 */
package com.lorlerio.financialapp.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class TransferRechargeFragment_ViewBinding implements Unbinder {
  private TransferRechargeFragment target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View copyAccountView;

  public TransferRechargeFragment_ViewBinding(final TransferRechargeFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    copyAccountView = Utils.findRequiredView(source, R.id.tv_copy_account, "method 'onClick'");
    copyAccountView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvAccount = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // anonymous class that captures target.
    copyAccountView.setOnClickListener(null);
    copyAccountView = null;
  }
}
