/*
 * Recharges 100.00 through the quick-recharge fragment for DEMO_PHONE. An empty amount and one
 * below the server's minimum are tried first, and calls to the apply endpoint are counted to show
 * that neither reaches the server. A valid amount goes through the SMS code to the transaction
 * password screen, which gets the type and amount as extras. The right password opens the success
 * screen and raises the demo balance.
 */
package com.lorlerio.financialapp.jobs;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.RechargeActivity;
import com.lorlerio.financialapp.activities.RechargeSuccessActivity;
import com.lorlerio.financialapp.activities.TransactionPasswordActivity;
import com.lorlerio.financialapp.fragments.FastRechargeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J20: Mine → 充值 → quick recharge (amount required and at least the server's minimum, SMS code)
 * → transaction password → success.
 */
public class J20RechargeTest extends MoneyJobSupport {

    /**
     * Backend path of the recharge application; requestsTo counts the requests made to it.
     */
    private static final String DAPPLY = "/mimosa/client/investor/bankorder/apply/dapply";

    @Test
    public void rechargeFromMineTab() {
        RechargeActivity recharge = openFrom(minePage(DEMO_PHONE), R.id.tv_Recharge, RechargeActivity.class);
        FastRechargeFragment fragment = fragment(recharge, FastRechargeFragment.class);
        View fast = fragment.getView();
        waitUntil("card", () -> text(fast, R.id.tv_bankcard).equals("中国工商银行（尾号3445）"));
        click(fast, R.id.tv_amount_true);
        waitForToast("充值金额不能为空");
        // The below-minimum case needs the fragment's maxContent field loaded first, so 99.99 is
        // typed only once that field is non-null.
        waitUntil("minimum", () -> field(fragment, "maxContent") != null);
        type(fast, R.id.cet_amount, "99.99");
        click(fast, R.id.tv_amount_true);
        waitForToast("充值金额不能小于100");
        // No applications so far: both refusals happen in the app before any request.
        assertEquals(0, requestsTo(DAPPLY));

        type(fast, R.id.cet_amount, "100.00");
        click(fast, R.id.tv_amount_true);
        TransactionPasswordActivity password = confirmSmsCode(recharge);
        // Exactly one application is made for the accepted 100.00.
        assertEquals(1, requestsTo(DAPPLY));
        assertEquals("deposit", password.getIntent().getStringExtra("type"));
        assertEquals("100.00", password.getIntent().getStringExtra("moneyVolume"));

        type(root(password), R.id.passwordInputView, DEMO_PAY_PASSWORD);
        RechargeSuccessActivity success = open(password, RechargeSuccessActivity.class);
        // The withdraw job shows the demo balance at 25680.50; adding 100.00 gives 25780.50.
        assertEquals("25780.50", demoBalance());
        click(root(success), R.id.tv_recharge_true);
        assertTrue(success.isFinishing() && password.isFinishing() && recharge.isFinishing());
    }
}
