/*
 * Each lookup fails with an exception naming the field if the id is missing or the view has the
 * wrong type, so the layout must hold every id used here. unbind nulls the six fields and detaches
 * both listeners.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

/**
 * Binds the form of AddContactAddressOidActivity and sends the region row and save to its
 * onClick.
 */
public class AddContactAddressOidActivity_ViewBinding implements Unbinder {
  private AddContactAddressOidActivity target;

  /**
   * Held only so that unbind can detach the listener; the save view is not a field on the
   * activity.
   */
  private View viewTvAddress;

  private View viewTvSave;

  /**
   * Searches the whole decor view, so this must run after the content view has been set.
   */
  public AddContactAddressOidActivity_ViewBinding(AddContactAddressOidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddContactAddressOidActivity_ViewBinding(final AddContactAddressOidActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    // tv_address is found once, cast for the field, then reused as the click target, so the field
    // and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_details_address = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'et_details_address'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    // The debouncing listener ignores a repeat tap that comes before the first has been handled,
    // so a double tap sends one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddContactAddressOidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than touching fields that were
    // already released.
    this.target = null;

    target.mToolbar = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.et_details_address = null;
    target.checkbox = null;

    // Detaching each listener breaks the views' hold on the activity through the anonymous
    // classes.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
