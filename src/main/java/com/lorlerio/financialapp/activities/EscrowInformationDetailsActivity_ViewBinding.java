/*
 * Binds EscrowInformationDetailsActivity's toolbar and eight text views to their layout ids, and
 * routes tv_shareholder_list clicks to the activity's onClick. The one-argument constructor
 * searches the window's decor view. Each required lookup fails with the quoted field description
 * when the id is missing or the view has another type. unbind clears the target and every bound
 * field, and detaches the single click listener.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class EscrowInformationDetailsActivity_ViewBinding implements Unbinder {
    private EscrowInformationDetailsActivity target;

    /**
     * The shareholder-list view has no field on the activity; it is stored here only so unbind can
     * remove its listener.
     */
    private View view2131297117;

    public EscrowInformationDetailsActivity_ViewBinding(EscrowInformationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EscrowInformationDetailsActivity_ViewBinding(final EscrowInformationDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_company_code = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tv_company_code'", TextView.class);
        target.tv_company_creditCode = Utils.findRequiredViewAsType(source, R.id.tv_company_creditCode, "field 'tv_company_creditCode'", TextView.class);
        target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
        target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
        target.tv_company_amount = Utils.findRequiredViewAsType(source, R.id.tv_company_amount, "field 'tv_company_amount'", TextView.class);
        target.tv_shareholder_limit = Utils.findRequiredViewAsType(source, R.id.tv_shareholder_limit, "field 'tv_shareholder_limit'", TextView.class);
        target.tv_shareholder_persons = Utils.findRequiredViewAsType(source, R.id.tv_shareholder_persons, "field 'tv_shareholder_persons'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shareholder_list, "method 'onClick'");
        view2131297117 = view;
        // Wrapped in a debouncing listener, so taps in quick succession reach onClick as a single
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EscrowInformationDetailsActivity target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.tv_company_name = null;
        target.tv_company_code = null;
        target.tv_company_creditCode = null;
        target.tv_company_type = null;
        target.tv_company_address = null;
        target.tv_company_amount = null;
        target.tv_shareholder_limit = null;
        target.tv_shareholder_persons = null;

        // Removing the listener before dropping the reference stops later taps from reaching the
        // unbound activity.
        view2131297117.setOnClickListener(null);
        view2131297117 = null;
    }
}
