/*
 * Connects PasswordLoginFragment to its inflated layout using ButterKnife. The constructor finds
 * the phone field, the password field and the eye icon by id and assigns them to the fragment's
 * fields. It also attaches debouncing click listeners to the eye icon, the login button and the
 * enterprise link, and each listener forwards the click to the fragment's onClick. unbind reverses
 * this, and a second call throws.
 */
package com.lorlerio.financialapp.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class PasswordLoginFragment_ViewBinding implements Unbinder {
  private PasswordLoginFragment target;

  /**
   * Each view reference is kept only so that unbind can detach that view's click listener.
   */
  private View view2131296495;

  private View view2131297072;

  private View view2131296986;

  public PasswordLoginFragment_ViewBinding(final PasswordLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ClearEditText.class);
    // The eye icon is both a bound field and a click target, so it is looked up once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mPasswordEye' and method 'onClick'");
    target.mPasswordEye = Utils.castView(view, R.id.iv_eye, "field 'mPasswordEye'", ImageView.class);
    view2131296495 = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login button and the enterprise link are not stored as fields; they only get listeners
    // that are routed through onClick's switch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onClick'");
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise, "method 'onClick'");
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordLoginFragment target = this.target;
    // Clearing target first means any later call to unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mPasswordEye = null;

    // Removing the listeners drops their references to the fragment once the bindings are cleared.
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
  }
}
