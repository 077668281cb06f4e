/*
 * Wires PhoneLoginFragment's layout to its fields. The constructor looks up each view by id in
 * source and assigns it to the matching field. The login, send-code and enterprise views also get
 * click listeners that forward to target.onClick. Those three views are kept here so that unbind
 * can detach their listeners and null every field, after which the binding cannot be used again.
 */
package com.lorlerio.financialapp.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
    private PhoneLoginFragment target;

    private View loginView;
    private View verificationCodeView;
    private View enterpriseView;

    public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout or the view has another type, so a layout mismatch shows up at bind time.
        target.ll_backgroud = Utils.findRequiredViewAsType(source, R.id.ll_backgroud, "field 'll_backgroud'", LinearLayout.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
        // Looked up once and used twice: cast into the field and given the click listener. The id
        // tv_login is also the case onClick switches on.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvPhoneLogin' and method 'onClick'");
        target.mTvPhoneLogin = Utils.castView(view, R.id.tv_login, "field 'mTvPhoneLogin'", TextView.class);
        loginView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mEtVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mEtVerification'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mTvVerificationCode' and method 'onClick'");
        target.mTvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'mTvVerificationCode'", TextView.class);
        verificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The enterprise link has no field; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.tv_enterprise, "method 'onClick'");
        enterpriseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneLoginFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_backgroud = null;
        target.mEtPhone = null;
        target.mTvPhoneLogin = null;
        target.mEtVerification = null;
        target.mTvVerificationCode = null;

        // Removing the listeners stops the views from holding references that lead back to the
        // fragment.
        loginView.setOnClickListener(null);
        loginView = null;
        verificationCodeView.setOnClickListener(null);
        verificationCodeView = null;
        enterpriseView.setOnClickListener(null);
        enterpriseView = null;
    }
}
