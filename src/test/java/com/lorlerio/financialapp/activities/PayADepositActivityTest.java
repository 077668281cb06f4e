/*
 * Sets a balance, opens PayADepositActivity for an order, waits until that balance is shown, and
 * then checks tv_goDeposit. The organisation order and two demo balances around the deposit cover
 * both sides of the limit.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.jobs.HoldingJobSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The top-up prompt of a deposit: shown only when the balance is below it, for both kinds of user. */
public class PayADepositActivityTest extends HoldingJobSupport {

    @Test
    public void topUpPromptOnlyWhenTheBalanceIsBelowTheDeposit() {
        loginAsOrgan();
        View organ = open("SO0102");
        waitUntil("organisation balance", () -> text(organ, R.id.tv_apply_amount).equals("可用余额：580,000.00元"));
        // A balance of 580,000.00 is far above the deposit, so the prompt stays hidden.
        assertEquals(View.GONE, organ.findViewById(R.id.tv_goDeposit).getVisibility());

        backend.state().findAccount(DEMO_PHONE).addProperty("balance", "600.00");
        loginAsDemo();
        View equal = open("SO0001");
        waitUntil("balance equal to the deposit", () -> text(equal, R.id.tv_apply_amount).equals("可用余额：600.00元"));
        // A balance of 600.00, equal to the deposit, still hides the prompt, so the prompt appears
        // only for a balance strictly below.
        assertEquals(View.GONE, equal.findViewById(R.id.tv_goDeposit).getVisibility());

        // One cent lower. No new login is needed, because the demo user is still logged in.
        backend.state().findAccount(DEMO_PHONE).addProperty("balance", "599.99");
        View shortOf = open("SO0001");
        waitUntil("balance short", () -> text(shortOf, R.id.tv_apply_amount).equals("可用余额：599.99元"));
        assertEquals(View.VISIBLE, shortOf.findViewById(R.id.tv_goDeposit).getVisibility());
    }

    private static View open(String order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayADepositActivity.class)
                .putExtra("payDeposit", order);
        return root(launch(PayADepositActivity.class, intent));
    }
}
