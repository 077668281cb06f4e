/*
 * Looks up each view CompanyHolderListDetailsActivity uses by resource ID and writes it into the
 * activity's matching package-private field; unbind nulls those fields again. It attaches no
 * listeners, so unbind only clears references. The constructor must run before the activity's
 * initData, which reads mToolbar and the text views. unbind may run only once, because it clears
 * target and throws on a second call.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class CompanyHolderListDetailsActivity_ViewBinding implements Unbinder {
  private CompanyHolderListDetailsActivity target;

  public CompanyHolderListDetailsActivity_ViewBinding(CompanyHolderListDetailsActivity target) {
    // This single-argument form searches from the window's decor view, so every ID in the
    // activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyHolderListDetailsActivity_ViewBinding(CompanyHolderListDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the ID is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error. Lookups run in order, so a failure leaves
    // earlier fields set and later ones unassigned.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_code = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tv_company_code'", TextView.class);
    target.tv_company_creditCode = Utils.findRequiredViewAsType(source, R.id.tv_company_creditCode, "field 'tv_company_creditCode'", TextView.class);
    target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.tv_company_number = Utils.findRequiredViewAsType(source, R.id.tv_company_number, "field 'tv_company_number'", TextView.class);
    target.tv_company_amount = Utils.findRequiredViewAsType(source, R.id.tv_company_amount, "field 'tv_company_amount'", TextView.class);
    target.tv_shareholder_limit = Utils.findRequiredViewAsType(source, R.id.tv_shareholder_limit, "field 'tv_shareholder_limit'", TextView.class);
    target.tv_shareholder_persons = Utils.findRequiredViewAsType(source, R.id.tv_shareholder_persons, "field 'tv_shareholder_persons'", TextView.class);
    target.tv_record_date = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tv_record_date'", TextView.class);
    target.tv_holder_address = Utils.findRequiredViewAsType(source, R.id.tv_holder_address, "field 'tv_holder_address'", TextView.class);
    target.tv_nuit1 = Utils.findRequiredViewAsType(source, R.id.tv_nuit1, "field 'tv_nuit1'", TextView.class);
    target.ll_rate = Utils.findRequiredViewAsType(source, R.id.ll_rate, "field 'll_rate'", LinearLayout.class);
    target.tv_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tv_unit2'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyHolderListDetailsActivity target = this.target;
    // Reading target into a local and clearing this.target before nulling the fields makes a
    // repeat call throw rather than succeed quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected once bindings are cleared. The
    // activity must not read these fields after this point.
    target.mToolbar = null;
    target.tv_company_name = null;
    target.tv_company_code = null;
    target.tv_company_creditCode = null;
    target.tv_company_type = null;
    target.tv_company_address = null;
    target.tv_company_number = null;
    target.tv_company_amount = null;
    target.tv_shareholder_limit = null;
    target.tv_shareholder_persons = null;
    target.tv_record_date = null;
    target.tv_holder_address = null;
    target.tv_nuit1 = null;
    target.ll_rate = null;
    target.tv_unit2 = null;
  }
}
