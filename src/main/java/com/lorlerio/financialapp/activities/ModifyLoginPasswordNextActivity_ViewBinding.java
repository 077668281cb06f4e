/*
 * Binding for ModifyLoginPasswordNextActivity: it assigns the toolbar and the two password fields
 * from the inflated views, and sends clicks on the confirm button to the activity's onClick.
 * unbind nulls the fields, detaches the listener and throws if called a second time.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class ModifyLoginPasswordNextActivity_ViewBinding implements Unbinder {
  private ModifyLoginPasswordNextActivity target;

  private View tvTrueView;

  @UiThread
  public ModifyLoginPasswordNextActivity_ViewBinding(ModifyLoginPasswordNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginPasswordNextActivity_ViewBinding(
      final ModifyLoginPasswordNextActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCetLoginPassword = Utils.findRequiredViewAsType(source, R.id.cet_login_password, "field 'mCetLoginPassword'", ClearEditText.class);
    target.mCetTrueLoginPassword = Utils.findRequiredViewAsType(source, R.id.cet_true_login_password, "field 'mCetTrueLoginPassword'", ClearEditText.class);
    // The confirm button is bound only for its click, so the activity has no field for it; the
    // view is kept here only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_true, "method 'onClick'");
    tvTrueView = view;
    // The debouncing listener lets one click through and ignores any that follow too closely, so a
    // double tap does not send two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginPasswordNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCetLoginPassword = null;
    target.mCetTrueLoginPassword = null;

    tvTrueView.setOnClickListener(null);
    tvTrueView = null;
  }
}
