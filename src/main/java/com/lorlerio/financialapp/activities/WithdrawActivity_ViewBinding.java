/*
 * Binds WithdrawActivity's eight view fields from a root view and routes clicks on three views to
 * its onClick; unbind undoes both. Butterknife's findRequiredViewAsType and findRequiredView throw
 * when an ID is absent from the root, and the first also throws when the view has the wrong type.
 * The layout must therefore contain every ID listed here.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

/**
 * 提现界面的视图绑定
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;
    /**
     * The three click views are kept so unbind can remove their listeners.
     */
    private View view2131297193;

    private View view2131296909;

    private View view2131297194;

    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Uses the window's decor view as the root, so IDs are looked up across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;


        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'mToolbar\'", Toolbar.class);
        target.ivBankLogoWithdraw = Utils.findRequiredViewAsType(source, R.id.iv_logo_withdraw, "field \'ivBankLogoWithdraw\'", ImageView.class);
        target.mTvBankCardWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_withdraw, "field \'mTvBankCardWithdraw\'", TextView.class);
        target.mTvSingleLimitWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_single_limit_withdraw, "field \'mTvSingleLimitWithdraw\'", TextView.class);
        target.mTvDayLimitWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_day_limit_withdraw, "field \'mTvDayLimitWithdraw\'", TextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field \'mTvBalance\'", TextView.class);
        target.mCetAmountWithdraw = Utils.findRequiredViewAsType(source, R.id.cet_amount_withdraw, "field \'mCetAmountWithdraw\'", ClearEditText.class);
        target.tv_bottom_one = Utils.findRequiredViewAsType(source, R.id.tv_bottom_one, "field \'tv_bottom_one\'", TextView.class);


        View view;
        view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method \'onClick\'");
        view2131297193 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on
        // withdraw starts one validation and request chain, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_amount_true_withdraw, "method \'onClick\'");
        view2131296909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw_recording, "method \'onClick\'");
        view2131297194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mToolbar = null;
        target.ivBankLogoWithdraw = null;
        target.mTvBankCardWithdraw = null;
        target.mTvSingleLimitWithdraw = null;
        target.mTvDayLimitWithdraw = null;
        target.mTvBalance = null;
        target.mCetAmountWithdraw = null;
        target.tv_bottom_one = null;


        // Listeners are removed so these views no longer reference the activity after unbind.
        view2131297193.setOnClickListener(null);
        view2131297193 = null;
        view2131296909.setOnClickListener(null);
        view2131296909 = null;
        view2131297194.setOnClickListener(null);
        view2131297194 = null;
    }
}
