/*
 * Binds ChangePhoneNextActivity's views and click handlers by ID, and releases them again in
 * unbind. The constructor stores the toolbar, two ClearEditText fields and tv_code on the
 * activity's fields. It routes clicks on tv_code and tv_submit_certification to the activity's
 * single onClick. The two clickable views are kept here so unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class ChangePhoneNextActivity_ViewBinding implements Unbinder {
  private ChangePhoneNextActivity target;

  /**
   * Held only so unbind can remove the listeners. Each listener captures target, so leaving one
   * attached would keep the activity reachable from its view.
   */
  private View tvCodeView;
  private View tvSubmitCertificationView;

  public ChangePhoneNextActivity_ViewBinding(ChangePhoneNextActivity target) {
    // The window's decor view is the search root, so any ID in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneNextActivity_ViewBinding(final ChangePhoneNextActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cet_phone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cet_phone'", ClearEditText.class);
    target.cet_captcha = Utils.findRequiredViewAsType(source, R.id.cet_captcha, "field 'cet_captcha'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_certification, "method 'onClick'");
    tvSubmitCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneNextActivity target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind call throw here instead
    // of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.cet_phone = null;
    target.cet_captcha = null;
    target.tv_code = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvSubmitCertificationView.setOnClickListener(null);
    tvSubmitCertificationView = null;
  }
}
