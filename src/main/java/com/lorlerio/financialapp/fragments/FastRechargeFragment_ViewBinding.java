/*
 * Connects FastRechargeFragment's annotated fields to views in its inflated layout and routes taps
 * on the confirm button to the fragment's onClick; unbind reverses both. The constructor needs the
 * inflated source view, and unbind may be called only once.
 */
package com.lorlerio.financialapp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class FastRechargeFragment_ViewBinding implements Unbinder {
  private FastRechargeFragment target;

  private View tvAmountTrueView;

  /**
   * Each required lookup throws if the id is absent or the view has another type, naming the field
   * or method in the message.
   */
  public FastRechargeFragment_ViewBinding(final FastRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivBankLogo'", ImageView.class);
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'mTvBankCard'", TextView.class);
    target.mTvSingleLimit = Utils.findRequiredViewAsType(source, R.id.tv_single_limit, "field 'mTvSingleLimit'", TextView.class);
    target.mTvDayLimit = Utils.findRequiredViewAsType(source, R.id.tv_day_limit, "field 'mTvDayLimit'", TextView.class);
    target.mCetAmount = Utils.findRequiredViewAsType(source, R.id.cet_amount, "field 'mCetAmount'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_amount_true, "method 'onClick'");
    tvAmountTrueView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so taps delivered together start one recharge attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FastRechargeFragment target = this.target;
    // Clearing target first makes a second unbind throw; removing the listener stops the button
    // from keeping the fragment reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankLogo = null;
    target.mTvBankCard = null;
    target.mTvSingleLimit = null;
    target.mTvDayLimit = null;
    target.mCetAmount = null;

    tvAmountTrueView.setOnClickListener(null);
    tvAmountTrueView = null;
  }
}
