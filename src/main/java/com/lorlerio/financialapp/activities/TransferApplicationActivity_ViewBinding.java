/*
 * Finds the toolbar and seven text and edit views of the transfer form and writes them into the
 * activity's fields. It then gives ll_onclick and tv_true debouncing listeners that both forward
 * to the activity's onClick, which tells them apart by view id. Every lookup is required, so
 * binding must come after the layout is inflated, and a missing id or wrong view type throws at
 * once. unbind works in reverse: it drops the target, nulls the eight fields, then detaches both
 * listeners.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

/**
 * Binds the views of TransferApplicationActivity and sends the period row and the submit button
 * to its onClick. unbind undoes both the fields and the listeners.
 */
public class TransferApplicationActivity_ViewBinding implements Unbinder {
  private TransferApplicationActivity target;

  /**
   * Clickable views are kept so unbind() can detach their listeners.
   */
  private View viewLlOnclick;

  private View viewTvTrue;

  /**
   * Searches from the window's decor view, so ids are looked up in the whole window.
   */
  public TransferApplicationActivity_ViewBinding(TransferApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; they keep calling this instance
   * until unbind removes them.
   */
  public TransferApplicationActivity_ViewBinding(final TransferApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_project_share = Utils.findRequiredViewAsType(source, R.id.tv_project_share, "field 'tv_project_share'", TextView.class);
    target.et_transfer_number = Utils.findRequiredViewAsType(source, R.id.et_transfer_number, "field 'et_transfer_number'", EditText.class);
    target.et_trans_price = Utils.findRequiredViewAsType(source, R.id.et_trans_price, "field 'et_trans_price'", EditText.class);
    target.tv_trans_start_grid_portion = Utils.findRequiredViewAsType(source, R.id.tv_trans_start_grid_portion, "field 'tv_trans_start_grid_portion'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    // Click-only views are not stored on the target; each routes to target.onClick().
    view = Utils.findRequiredView(source, R.id.ll_onclick, "method 'onClick'");
    viewLlOnclick = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_true, "method 'onClick'");
    viewTvTrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    // After this, any use of these fields in the activity sees null, and the views no longer stay
    // reachable through it.
    target.mToolbar = null;
    target.tv_project_name = null;
    target.tv_project_share = null;
    target.et_transfer_number = null;
    target.et_trans_price = null;
    target.tv_trans_start_grid_portion = null;
    target.tv_day = null;
    target.tv_bz = null;

    // Detaching the listeners stops a late click from reaching an activity whose fields are
    // already null.
    viewLlOnclick.setOnClickListener(null);
    viewLlOnclick = null;
    viewTvTrue.setOnClickListener(null);
    viewTvTrue = null;
  }
}
