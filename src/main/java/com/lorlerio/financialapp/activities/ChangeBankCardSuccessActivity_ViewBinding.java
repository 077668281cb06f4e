/*
 * Finds the success screen's toolbar and confirm view, and sends debounced clicks on the confirm
 * view to the activity's onClick. unbind clears the toolbar field and detaches the listener. It
 * throws when called a second time.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class ChangeBankCardSuccessActivity_ViewBinding implements Unbinder {
  private ChangeBankCardSuccessActivity target;

  private View verifiedTrueView;

  public ChangeBankCardSuccessActivity_ViewBinding(ChangeBankCardSuccessActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBankCardSuccessActivity_ViewBinding(ChangeBankCardSuccessActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // No field takes this view; it is stored only so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.tv_verified_true, "method 'onClick'");
    verifiedTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBankCardSuccessActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    verifiedTrueView.setOnClickListener(null);
    verifiedTrueView = null;
  }
}
