/*
 * Connects ResetTransactionPasswordActivity to its layout. Given the activity and a root view, it
 * finds each required view by id and stores it in the matching activity field. It sends clicks on
 * tv_code and tv_next_step to the activity's onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root. unbind undoes this once,
 * clearing the activity fields and click listeners, and a second call throws
 * IllegalStateException.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class ResetTransactionPasswordActivity_ViewBinding implements Unbinder {
  private ResetTransactionPasswordActivity target;

  private View tvCodeView;

  private View tvNextStepView;

  public ResetTransactionPasswordActivity_ViewBinding(ResetTransactionPasswordActivity target) {
    // The layout must already be set on the activity, because findRequiredView throws when an id
    // is missing from the root.
    this(target, target.getWindow().getDecorView());
  }

  public ResetTransactionPasswordActivity_ViewBinding(
      final ResetTransactionPasswordActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_card_blurry_number = Utils.findRequiredViewAsType(source, R.id.tv_card_blurry_number, "field 'tv_card_blurry_number'", TextView.class);
    target.iv_card_logo = Utils.findRequiredViewAsType(source, R.id.iv_card_logo, "field 'iv_card_logo'", ImageView.class);
    target.tv_number_phone = Utils.findRequiredViewAsType(source, R.id.tv_number_phone, "field 'tv_number_phone'", TextView.class);
    View view;
    // tv_code is looked up once and then serves both as a field, cast to TextView, and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending, so
    // a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ce_card_number = Utils.findRequiredViewAsType(source, R.id.ce_card_number, "field 'ce_card_number'", ClearEditText.class);
    target.et_Captcha = Utils.findRequiredViewAsType(source, R.id.et_Captcha, "field 'et_Captcha'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetTransactionPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before cleanup makes a repeated unbind fail at the check above
    // instead of clearing views twice.
    this.target = null;

    target.mToolbar = null;
    target.tv_card_blurry_number = null;
    target.iv_card_logo = null;
    target.tv_number_phone = null;
    target.tv_code = null;
    target.ce_card_number = null;
    target.et_Captcha = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
