/*
 * Connects AccountDepositNextActivity's fields to views in its layout and sends clicks on the
 * verification-code and submit views to the activity's onClick. The constructor performs every
 * lookup and attaches the listeners, and unbind undoes both, after which the fields are null.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class AccountDepositNextActivity_ViewBinding implements Unbinder {
    private AccountDepositNextActivity target;

    private View viewVerificationCode;
    private View viewSubmitApplication;

    /**
     * Uses the window's decor view as the root from which all views are looked up.
     */
    public AccountDepositNextActivity_ViewBinding(AccountDepositNextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountDepositNextActivity_ViewBinding(final AccountDepositNextActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing or has the wrong
        // type. The quoted text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tv_name_content = Utils.findRequiredViewAsType(source, R.id.tv_name_content, "field 'tv_name_content'", TextView.class);
        target.tv_idcard_content = Utils.findRequiredViewAsType(source, R.id.tv_idcard_content, "field 'tv_idcard_content'", TextView.class);
        target.tv_card_number_content = Utils.findRequiredViewAsType(source, R.id.tv_card_number_content, "field 'tv_card_number_content'", TextView.class);
        target.tv_aside_phone_content = Utils.findRequiredViewAsType(source, R.id.tv_aside_phone_content, "field 'tv_aside_phone_content'", TextView.class);
        // The view is kept in a field so unbind can detach its listener later; castView then
        // checks that it is a TextView.
        viewVerificationCode = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mTvVerificationCode' and method 'onClick'");
        target.mTvVerificationCode = Utils.castView(viewVerificationCode, R.id.tv_verification_code, "field 'mTvVerificationCode'", TextView.class);
        // ButterKnife's debouncing listener ignores a second tap made before the first one is
        // handled, which prevents duplicate code requests.
        viewVerificationCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mDynamicPassword = Utils.findRequiredViewAsType(source, R.id.cet_dynamic_password, "field 'mDynamicPassword'", ClearEditText.class);
        // The submit view has no field on the activity; only its listener is bound, and the view
        // is kept here for unbind.
        viewSubmitApplication = Utils.findRequiredView(source, R.id.tv_submit_application,"method 'onClick'");
        viewSubmitApplication.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AccountDepositNextActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.tv_name_content = null;
        target.tv_idcard_content = null;
        target.tv_card_number_content = null;
        target.tv_aside_phone_content = null;
        target.mTvVerificationCode = null;
        target.mDynamicPassword = null;

        // Removing the listeners drops the click lambdas that refer to the target activity.
        viewVerificationCode.setOnClickListener(null);
        viewVerificationCode = null;
        viewSubmitApplication.setOnClickListener(null);
        viewSubmitApplication = null;
    }
}
