package com.lorlerio.financialapp.jobs;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.RechargeWithdrawRecordingActivity;
import com.lorlerio.financialapp.activities.TransactionPasswordActivity;
import com.lorlerio.financialapp.activities.WithdrawActivity;
import com.lorlerio.financialapp.activities.WithdrawSuccessActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J21: Mine → 提现 (balance, amount, SMS code) → transaction password → success → records. */
public class J21WithdrawTest extends Area3JobSupport {

    @Test
    public void withdrawFromMineTab() {
        loginAs(DEMO_PHONE);
        MainActivity main = launch(MainActivity.class);
        click(mineTab(main), R.id.tv_withdraw);
        WithdrawActivity withdraw = open(main, WithdrawActivity.class);
        View screen = root(withdraw);
        waitUntil("balance", () -> text(screen, R.id.tv_balance).equals("25680.50"));
        waitUntil("minimum", () -> text(screen, R.id.tv_bottom_one).startsWith("1、最低提现金额为100元"));
        // The records button opens the records on the 提现 tab.
        click(screen, R.id.tv_withdraw_recording);
        RechargeWithdrawRecordingActivity records = open(withdraw, RechargeWithdrawRecordingActivity.class);
        assertEquals(2, ((ViewPager) root(records).findViewById(R.id.view_pager)).getCurrentItem());

        type(screen, R.id.cet_amount_withdraw, "30000");
        click(screen, R.id.tv_amount_true_withdraw);
        waitForToast("可提现余额不足，无法提现");
        type(screen, R.id.cet_amount_withdraw, "2000");
        click(screen, R.id.tv_amount_true_withdraw);
        View dialog = dialogWith(R.id.et_password);
        type(dialog, R.id.et_password, backend.lastSmsCode(DEMO_PHONE));
        click(dialog, R.id.tv_positive);
        Intent next = waitForStarted(withdraw, TransactionPasswordActivity.class);
        assertEquals("withdraw", next.getStringExtra("type"));

        TransactionPasswordActivity password = launch(TransactionPasswordActivity.class, next);
        type(root(password), R.id.passwordInputView, DEMO_PAY_PASSWORD);
        WithdrawSuccessActivity success = open(password, WithdrawSuccessActivity.class);
        assertEquals("23680.50", backend.state().findAccount(DEMO_PHONE).get("balance").getAsString());
        click(root(success), R.id.tv_withdraw_true);
        assertTrue(success.isFinishing() && password.isFinishing() && withdraw.isFinishing());
    }
}
