package com.lorlerio.financialapp.jobs;

import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.RechargeActivity;
import com.lorlerio.financialapp.activities.RechargeSuccessActivity;
import com.lorlerio.financialapp.activities.TransactionPasswordActivity;
import com.lorlerio.financialapp.fragments.FastRechargeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J20: Mine → 充值 → quick recharge (amount, SMS code) → transaction password → success. */
public class J20RechargeTest extends Area3JobSupport {

    @Test
    public void rechargeFromMineTab() {
        loginAs(DEMO_PHONE);
        MainActivity main = launch(MainActivity.class);
        click(mineTab(main), R.id.tv_Recharge);
        RechargeActivity recharge = open(main, RechargeActivity.class);
        FastRechargeFragment fragment = fragment(recharge, FastRechargeFragment.class);
        View fast = fragment.getView();
        waitUntil("card", () -> text(fast, R.id.tv_bankcard).equals("中国工商银行（尾号3445）"));
        waitUntil("minimum", () -> field(fragment, "maxContent") != null);

        type(fast, R.id.cet_amount, "500");
        click(fast, R.id.tv_amount_true);
        View dialog = dialogWith(R.id.et_password);
        type(dialog, R.id.et_password, backend.lastSmsCode(DEMO_PHONE));
        click(dialog, R.id.tv_positive);
        Intent next = waitForStarted(recharge, TransactionPasswordActivity.class);
        assertEquals("deposit", next.getStringExtra("type"));
        assertEquals("500", next.getStringExtra("moneyVolume"));

        TransactionPasswordActivity password = launch(TransactionPasswordActivity.class, next);
        type(root(password), R.id.passwordInputView, DEMO_PAY_PASSWORD);
        RechargeSuccessActivity success = open(password, RechargeSuccessActivity.class);
        assertEquals("26180.50", backend.state().findAccount(DEMO_PHONE).get("balance").getAsString());
        click(root(success), R.id.tv_recharge_true);
        assertTrue(success.isFinishing() && password.isFinishing() && recharge.isFinishing());
    }
}
