/*
 * Finds the toolbar and the bank-name and card-number text views and stores them on the activity.
 * The card number's view uses the id tv_card_number_content. Debounced clicks on tv_next_step go
 * to the activity's onClick. unbind nulls the three fields and detaches the listener, and may be
 * called only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class UnBindBankCardActivity_ViewBinding implements Unbinder {
  private UnBindBankCardActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewNextStep;

  public UnBindBankCardActivity_ViewBinding(UnBindBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listener captures it and calls onClick on it until unbind.
   */
  public UnBindBankCardActivity_ViewBinding(final UnBindBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number_content, "field 'mTvCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnBindBankCardActivity target = this.target;
    // Throws on a second unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvBankName = null;
    target.mTvCardNumber = null;

    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
