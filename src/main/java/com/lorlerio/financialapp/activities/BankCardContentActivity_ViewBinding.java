/*
 * Looks up each view of BankCardContentActivity in a source view, casts it to the field's type and
 * assigns it to the activity's field; a lookup throws when a required id is not found. The add
 * image and the unbind view get debouncing click listeners that forward to the activity's onClick.
 * unbind undoes this once: it nulls the fields, detaches both listeners and clears the target, so
 * a second call throws.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BankCardContentActivity_ViewBinding implements Unbinder {
  private BankCardContentActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View ivAddCardView;

  private View tvUnbindCardView;

  public BankCardContentActivity_ViewBinding(BankCardContentActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardContentActivity_ViewBinding(final BankCardContentActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.rlCardInformation = Utils.findRequiredViewAsType(source, R.id.rl_card_information, "field 'rlCardInformation'", RelativeLayout.class);
    // One lookup serves both the ivAddCard field and the click listener; the description string
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_addCard, "field 'ivAddCard' and method 'onClick'");
    target.ivAddCard = Utils.castView(view, R.id.iv_addCard, "field 'ivAddCard'", ImageView.class);
    ivAddCardView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", CircleImageView.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mBankName'", TextView.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'bankNumber'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_card_name_content = Utils.findRequiredViewAsType(source, R.id.tv_card_name_content, "field 'tv_card_name_content'", TextView.class);
    target.tv_idcard_number_content = Utils.findRequiredViewAsType(source, R.id.tv_idcard_number_content, "field 'tv_idcard_number_content'", TextView.class);
    target.tv_card_number_content = Utils.findRequiredViewAsType(source, R.id.tv_card_number_content, "field 'tv_card_number_content'", TextView.class);
    target.tv_card_address_content = Utils.findRequiredViewAsType(source, R.id.tv_card_address_content, "field 'tv_card_address_content'", TextView.class);
    target.tv_card_phone_content = Utils.findRequiredViewAsType(source, R.id.tv_card_phone_content, "field 'tv_card_phone_content'", TextView.class);
    // tv_unbindCard has no field on the activity; only its listener is attached, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_unbindCard, "method 'onClick'");
    tvUnbindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardContentActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind hits this check instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.rlCardInformation = null;
    target.ivAddCard = null;
    target.iv_logo = null;
    target.mBankName = null;
    target.bankNumber = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_card_name_content = null;
    target.tv_idcard_number_content = null;
    target.tv_card_number_content = null;
    target.tv_card_address_content = null;
    target.tv_card_phone_content = null;

    // Removing the listeners stops the views from reaching the activity through this binding.
    ivAddCardView.setOnClickListener(null);
    ivAddCardView = null;
    tvUnbindCardView.setOnClickListener(null);
    tvUnbindCardView = null;
  }
}
