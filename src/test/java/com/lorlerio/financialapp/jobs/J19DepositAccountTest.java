/*
 * Unlocks the DEMO_PHONE user's deposit account through settings, the unlock screen and its next
 * step, checking the masked account and card numbers on the way. A submit with no code is refused
 * first. After the backend's SMS code is entered, a dialog confirms success, and its button
 * finishes all three screens of the chain.
 */
package com.lorlerio.financialapp.jobs;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AccountDepositActivity;
import com.lorlerio.financialapp.activities.AccountDepositNextActivity;
import com.lorlerio.financialapp.activities.SettingCenterActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J19: 设置 → 托管账户 → next → SMS code → "存管解锁成功！" closes the chain. */
public class J19DepositAccountTest extends MoneyJobSupport {

    @Test
    public void unlockTheDepositAccount() {
        SettingCenterActivity settings = openFrom(minePage(DEMO_PHONE), R.id.ll_setting_center, SettingCenterActivity.class);
        assertEquals("6236***********5678", text(root(settings), R.id.tv_deposit_account));
        click(root(settings), R.id.rl_unlock_account);
        AccountDepositActivity deposit = open(settings, AccountDepositActivity.class);
        assertEquals("6236***********5678", text(root(deposit), R.id.tv_deposit_account));
        click(root(deposit), R.id.tv_next_step);
        AccountDepositNextActivity next = open(deposit, AccountDepositNextActivity.class);
        View form = root(next);
        assertEquals("6222***********3445", text(form, R.id.tv_card_number_content));

        click(form, R.id.tv_submit_application);
        // Submitting before any code is requested or typed is refused with this toast.
        waitForToast("请正确动态密码");
        click(form, R.id.tv_verification_code);
        waitForToast(SMS_SENT);
        type(form, R.id.cet_dynamic_password, backend.lastSmsCode(DEMO_PHONE));
        click(form, R.id.tv_submit_application);
        View dialog = dialogWith(R.id.dialog_content_tv);
        assertEquals("存管解锁成功！", text(dialog, R.id.dialog_content_tv));
        click(dialog, R.id.positive_btn_tv);
        // The dialog's button closes the whole chain, settings included, not only the current
        // screen.
        assertTrue(next.isFinishing() && deposit.isFinishing() && settings.isFinishing());
    }
}
