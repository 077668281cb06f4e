/*
 * Drives a recharge and then a withdrawal of 10000 each through the SMS code and the pay password.
 * Each is expected to end on its processing screen rather than completing.
 */
package com.lorlerio.financialapp.activities;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.fragments.FastRechargeFragment;
import com.lorlerio.financialapp.jobs.MoneyJobSupport;

import org.junit.Test;

/** The transaction password step of recharge and withdraw: an order held for review. */
public class TransactionPasswordActivityTest extends MoneyJobSupport {

    @Test
    public void pendingOrderEndsOnTheProcessingScreen() {
        // The stand-in holds orders of 10000 or more for review (data.json bankOrderReview).
        loginAsDemo();
        RechargeActivity recharge = launch(RechargeActivity.class);
        FastRechargeFragment fast = fragment(recharge, FastRechargeFragment.class);
        // The amount is typed only after maxContent is set, so the amount check runs against the
        // loaded value.
        waitUntil("minimum", () -> field(fast, "maxContent") != null);
        type(fast.getView(), R.id.cet_amount, "10000");
        click(fast.getView(), R.id.tv_amount_true);
        TransactionPasswordActivity deposit = confirmSmsCode(recharge);
        type(root(deposit), R.id.passwordInputView, DEMO_PAY_PASSWORD);
        // The clock moves in steps so that delayed ISDONE queries come due.
        runClockUntil("processing recharge", () -> requestsTo(ISDONE) == 4);
        open(deposit, ProcessingRechargeActivity.class);

        WithdrawActivity withdraw = launch(WithdrawActivity.class);
        // Waits for a non-zero shown balance and for withdrawAvailableBalance before typing, so
        // the amount is not checked against an empty balance.
        waitUntil("balance", () -> !text(root(withdraw), R.id.tv_balance).equals("0.00")
                && field(withdraw, "withdrawAvailableBalance") != null);
        type(root(withdraw), R.id.cet_amount_withdraw, "10000");
        click(root(withdraw), R.id.tv_amount_true_withdraw);
        TransactionPasswordActivity withdrawal = confirmSmsCode(withdraw);
        type(root(withdrawal), R.id.passwordInputView, DEMO_PAY_PASSWORD);
        // 8 is four more than after the recharge: the ISDONE count runs across both orders.
        runClockUntil("processing withdrawal", () -> requestsTo(ISDONE) == 8);
        open(withdrawal, ProcessingWithdrawActivity.class);
    }
}
