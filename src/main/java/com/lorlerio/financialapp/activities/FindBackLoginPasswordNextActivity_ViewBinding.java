/*
 * Connects FindBackLoginPasswordNextActivity's toolbar and two password fields to views in a
 * hierarchy, and sends clicks on tv_true to its onClick through ButterKnife's debouncing listener.
 * Each lookup is required, so a layout without one of these ids fails when the binding is built.
 * unbind clears the fields and the listener and can run only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class FindBackLoginPasswordNextActivity_ViewBinding implements Unbinder {
  private FindBackLoginPasswordNextActivity target;

  /**
   * The tv_true view is kept so unbind can remove its click listener.
   */
  private View trueView;

  public FindBackLoginPasswordNextActivity_ViewBinding(FindBackLoginPasswordNextActivity target) {
    // Uses the window's decor view, so ids are looked up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public FindBackLoginPasswordNextActivity_ViewBinding(final FindBackLoginPasswordNextActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCetLoginPassword = Utils.findRequiredViewAsType(source, R.id.cet_login_password, "field 'mCetLoginPassword'", ClearEditText.class);
    target.mCetTrueLoginPassword = Utils.findRequiredViewAsType(source, R.id.cet_true_login_password, "field 'mCetTrueLoginPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_true, "method 'onClick'");
    trueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindBackLoginPasswordNextActivity target = this.target;
    // A second unbind call throws because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCetLoginPassword = null;
    target.mCetTrueLoginPassword = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    trueView.setOnClickListener(null);
    trueView = null;
  }
}
