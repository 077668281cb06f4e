/*
 * Binds SettingLoginPasswordNextActivity's toolbar and two password fields by id, and routes
 * clicks on tv_true to the activity's onClick through a debouncing listener. The confirm view is
 * kept only so that unbind can detach its listener. unbind clears the fields and throws if it is
 * called a second time.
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

public class SettingLoginPasswordNextActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SettingLoginPasswordNextActivity target;

  /**
   * The confirm view is held here rather than in an activity field, only so unbind can remove its
   * listener.
   */
  private View view2131297168;

  @UiThread
  public SettingLoginPasswordNextActivity_ViewBinding(SettingLoginPasswordNextActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingLoginPasswordNextActivity_ViewBinding(
      final SettingLoginPasswordNextActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCetLoginPassword = Utils.findRequiredViewAsType(source, R.id.cet_login_password, "field 'mCetLoginPassword'", ClearEditText.class);
    target.mCetTrueLoginPassword = Utils.findRequiredViewAsType(source, R.id.cet_true_login_password, "field 'mCetTrueLoginPassword'", ClearEditText.class);
    // The description names only the method, because tv_true has no matching activity field.
    view = Utils.findRequiredView(source, R.id.tv_true, "method 'onClick'");
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLoginPasswordNextActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCetLoginPassword = null;
    target.mCetTrueLoginPassword = null;

    view2131297168.setOnClickListener(null);
    view2131297168 = null;
  }
}
