package com.lorlerio.financialapp.fragments;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.RechargeActivity;
import com.lorlerio.financialapp.jobs.Area3JobSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The recharge amount rules: required, and at least the minimum the server configures. */
public class FastRechargeFragmentTest extends Area3JobSupport {

    @Test
    public void amountMustReachTheMinimum() {
        loginAs(DEMO_PHONE);
        RechargeActivity recharge = launch(RechargeActivity.class);
        FastRechargeFragment fast = fragment(recharge, FastRechargeFragment.class);
        View page = fast.getView();
        click(page, R.id.tv_amount_true);
        waitForToast("充值金额不能为空");
        waitUntil("minimum", () -> field(fast, "maxContent") != null);
        type(page, R.id.cet_amount, "99.99");
        click(page, R.id.tv_amount_true);
        waitForToast("充值金额不能小于100");
        assertEquals(0, requestsTo("/mimosa/client/investor/bankorder/apply/dapply"));
        type(page, R.id.cet_amount, "100.00");
        click(page, R.id.tv_amount_true);
        dialogWith(R.id.et_password);
        assertEquals(1, requestsTo("/mimosa/client/investor/bankorder/apply/dapply"));
    }
}
