/*
 * Wires a VerifiedActivity to its inflated layout: the two-argument constructor finds each
 * required view under source, stores it in the activity's fields, and gives the three click
 * targets debouncing listeners that forward to target.onClick. unbind undoes both steps. It nulls
 * the fields and detaches the listeners, and it may run only once per binding.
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

/**
 * Binds the views of VerifiedActivity and sends the identity-photo row, the SMS-code button and
 * submit to its onClick. cet_choose_bank is only bound here: initViews gives it its own listener.
 */
public class VerifiedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that the bindings were
   * already cleared.
   */
  private VerifiedActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; the row and submit
   * views are not stored on the activity.
   */
  private View viewRlUserID;

  private View viewTvVerificationCode;

  private View viewTvSubmitApplication;

  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    // Uses the window's decor view as the search root, so call it only after the activity has set
    // its content view, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has another type; the quoted
    // text names the field in that error message.
    target.mCetRealName = Utils.findRequiredViewAsType(source, R.id.cet_real_name, "field 'mCetRealName'", ClearEditText.class);
    target.mCetIdCard = Utils.findRequiredViewAsType(source, R.id.cet_idCard, "field 'mCetIdCard'", ClearEditText.class);
    target.mChooseBank = Utils.findRequiredViewAsType(source, R.id.cet_choose_bank, "field 'mChooseBank'", ClearEditText.class);
    target.mCetIDNumber = Utils.findRequiredViewAsType(source, R.id.cet_IDNumber, "field 'mCetIDNumber'", ClearEditText.class);
    target.mCetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'mCetPhone'", ClearEditText.class);
    target.mCetDynamicPassword = Utils.findRequiredViewAsType(source, R.id.cet_dynamic_password, "field 'mCetDynamicPassword'", ClearEditText.class);
    // A view that is both a field and a click target is found once, cast, then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mTvVerificationCode' and method 'onClick'");
    target.mTvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'mTvVerificationCode'", TextView.class);
    viewTvVerificationCode = view;
    // Butterknife's debouncing listener ignores a repeat tap that lands before the previous one
    // has been handled, so onClick is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Click-only views are not stored on the target; each routes to target.onClick().
    view = Utils.findRequiredView(source, R.id.rl_userID, "method 'onClick'");
    viewRlUserID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_application, "method 'onClick'");
    viewTvSubmitApplication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    // A second unbind fails fast here instead of touching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCetRealName = null;
    target.mCetIdCard = null;
    target.mChooseBank = null;
    target.mCetIDNumber = null;
    target.mCetPhone = null;
    target.mCetDynamicPassword = null;
    target.mTvVerificationCode = null;
    target.mToolbar = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it alive.
    viewRlUserID.setOnClickListener(null);
    viewRlUserID = null;
    viewTvVerificationCode.setOnClickListener(null);
    viewTvVerificationCode = null;
    viewTvSubmitApplication.setOnClickListener(null);
    viewTvSubmitApplication = null;
  }
}
