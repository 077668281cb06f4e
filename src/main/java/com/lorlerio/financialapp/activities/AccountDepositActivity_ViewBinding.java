/*
 * Binds the toolbar, name and account text views of AccountDepositActivity and wires the next-step
 * button to its onClick. unbind clears the three fields and detaches that listener.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class AccountDepositActivity_ViewBinding implements Unbinder {
  private AccountDepositActivity target;

  /**
   * Held only so that unbind can remove the listener; the button is not a field on the activity.
   */
  private View viewNextStep;

  public AccountDepositActivity_ViewBinding(AccountDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDepositActivity_ViewBinding(final AccountDepositActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_name_content = Utils.findRequiredViewAsType(source, R.id.tv_name_content, "field 'tv_name_content'", TextView.class);
    target.mTvDepositAccount = Utils.findRequiredViewAsType(source, R.id.tv_deposit_account, "field 'mTvDepositAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    viewNextStep = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
    // previous one has been handled, so a quick double tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_name_content = null;
    target.mTvDepositAccount = null;

    // Removing the listener drops the view's reference to the activity, which is held through the
    // anonymous class.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
