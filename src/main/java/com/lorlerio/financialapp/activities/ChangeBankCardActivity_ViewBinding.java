/*
 * Binds ChangeBankCardActivity's views from a root view into its fields and sends clicks on three
 * views to the activity's single onClick, then undoes all of it in unbind. The constructor looks
 * up each view by id and throws if one is missing. It keeps references to the clickable views so
 * that unbind can detach their listeners. unbind may run once per binding; a second call throws
 * because target has already been cleared.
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

public class ChangeBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already cleared.
   */
  private ChangeBankCardActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's field for the same
   * view is cleared separately.
   */
  private View chooseBankView;
  private View verificationCodeView;
  private View submitApplicationView;

  /**
   * Uses the activity window's decor view as the lookup root, so every id in the activity's
   * content can be found; the required lookups throw if the layout holding these ids is not yet
   * set.
   */
  public ChangeBankCardActivity_ViewBinding(ChangeBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBankCardActivity_ViewBinding(ChangeBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNameContent = Utils.findRequiredViewAsType(source, R.id.tv_name_content, "field 'mNameContent'", TextView.class);
    target.mIdCardContent = Utils.findRequiredViewAsType(source, R.id.tv_idcard_content, "field 'mIdCardContent'", TextView.class);
    target.mCardTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_cardtype_content, "field 'mCardTypeContent'", TextView.class);
    target.mCardNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_cardnumber_content, "field 'mCardNumberContent'", TextView.class);
    target.mPhoneContent = Utils.findRequiredViewAsType(source, R.id.tv_phone_content, "field 'mPhoneContent'", TextView.class);
    // This view both fills a field and takes clicks, so it is looked up once untyped, then cast
    // for the field and reused for the listener; the description string names both uses for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.cet_choose_bank, "field 'mChooseBank' and method 'onClick'");
    target.mChooseBank = Utils.castView(view, R.id.cet_choose_bank, "field 'mChooseBank'", TextView.class);
    chooseBankView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // reaches onClick once; all three listeners forward to the same method, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSingleLimitContent = Utils.findRequiredViewAsType(source, R.id.tv_single_limit_content, "field 'mSingleLimitContent'", TextView.class);
    target.mDayLimitContent = Utils.findRequiredViewAsType(source, R.id.tv_day_limit_content, "field 'mDayLimitContent'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.cet_card_number, "field 'mCardNumber'", TextView.class);
    target.mBankPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'mBankPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mTvVerificationCode' and method 'onClick'");
    target.mTvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'mTvVerificationCode'", TextView.class);
    verificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDynamicPassword = Utils.findRequiredViewAsType(source, R.id.cet_dynamic_password, "field 'mDynamicPassword'", ClearEditText.class);
    // This view is wired only for clicks, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_submit_application, "method 'onClick'");
    submitApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBankCardActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail here
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNameContent = null;
    target.mIdCardContent = null;
    target.mCardTypeContent = null;
    target.mCardNumberContent = null;
    target.mPhoneContent = null;
    target.mChooseBank = null;
    target.mSingleLimitContent = null;
    target.mDayLimitContent = null;
    target.mCardNumber = null;
    target.mBankPhone = null;
    target.mTvVerificationCode = null;
    target.mDynamicPassword = null;

    // Listeners are removed as well as fields cleared, so the views no longer hold the anonymous
    // listeners that capture the activity.
    chooseBankView.setOnClickListener(null);
    chooseBankView = null;
    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
    submitApplicationView.setOnClickListener(null);
    submitApplicationView = null;
  }
}
