package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.fragments.FastRechargeFragment;
import com.lorlerio.financialapp.jobs.Area3JobSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The transaction password step of recharge and withdraw: a wrong password, a pending order. */
public class TransactionPasswordActivityTest extends Area3JobSupport {

    @Test
    public void wrongPasswordIsRefusedAndCanBeEnteredAgain() {
        loginAs(DEMO_PHONE);
        TransactionPasswordActivity password = withdrawOrder("2000");
        type(root(password), R.id.passwordInputView, "654321");
        waitForToast("交易密码错误");
        assertFalse(password.isFinishing());
        assertEquals("", text(root(password), R.id.passwordInputView));
        type(root(password), R.id.passwordInputView, DEMO_PAY_PASSWORD);
        open(password, WithdrawSuccessActivity.class);
    }

    @Test
    public void pendingOrderEndsOnTheProcessingScreen() {
        // The stand-in holds orders of 10000 or more for review (data.json bankOrderReview).
        loginAs(DEMO_PHONE);
        TransactionPasswordActivity deposit = rechargeOrder("10000");
        type(root(deposit), R.id.passwordInputView, DEMO_PAY_PASSWORD);
        runClockUntil("processing recharge", () -> requestsTo(ISDONE) == 4);
        open(deposit, ProcessingRechargeActivity.class);

        TransactionPasswordActivity withdraw = withdrawOrder("10000");
        type(root(withdraw), R.id.passwordInputView, DEMO_PAY_PASSWORD);
        runClockUntil("processing withdrawal", () -> requestsTo(ISDONE) == 8);
        open(withdraw, ProcessingWithdrawActivity.class);
    }

    private static TransactionPasswordActivity rechargeOrder(String amount) {
        RechargeActivity recharge = launch(RechargeActivity.class);
        FastRechargeFragment fast = fragment(recharge, FastRechargeFragment.class);
        waitUntil("minimum", () -> field(fast, "maxContent") != null);
        type(fast.getView(), R.id.cet_amount, amount);
        click(fast.getView(), R.id.tv_amount_true);
        return confirmCode(recharge);
    }

    private static TransactionPasswordActivity withdrawOrder(String amount) {
        WithdrawActivity withdraw = launch(WithdrawActivity.class);
        waitUntil("balance", () -> !text(root(withdraw), R.id.tv_balance).equals("0.00")
                && field(withdraw, "withdrawAvailableBalance") != null);
        type(root(withdraw), R.id.cet_amount_withdraw, amount);
        click(root(withdraw), R.id.tv_amount_true_withdraw);
        return confirmCode(withdraw);
    }

    private static TransactionPasswordActivity confirmCode(android.app.Activity from) {
        View dialog = dialogWith(R.id.et_password);
        type(dialog, R.id.et_password, backend.lastSmsCode(DEMO_PHONE));
        click(dialog, R.id.tv_positive);
        Intent next = waitForStarted(from, TransactionPasswordActivity.class);
        return launch(TransactionPasswordActivity.class, next);
    }
}
