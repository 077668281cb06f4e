/*
 * Covers the three pay-password paths on AccountSecurityActivity, checking each result in the
 * backend account record through payPwd. First an account with no pay password sets one. Then the
 * demo account, whose set row is hidden, changes its pay password; a wrong old one is refused
 * first. Finally it resets the password by typing the full bank card number and an SMS code, then
 * entering a new PIN twice on SettingTransactionPasswordActivity.
 */
package com.lorlerio.financialapp.jobs;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AccountSecurityActivity;
import com.lorlerio.financialapp.activities.ModifyPayPasswordActivity;
import com.lorlerio.financialapp.activities.ResetTransactionPasswordActivity;
import com.lorlerio.financialapp.activities.SettingPayPasswordActivity;
import com.lorlerio.financialapp.activities.SettingTransactionPasswordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J12: set (no pay password yet), change (a wrong old one refused), and reset by card and SMS code, from account security. */
public class J12PayPasswordTest extends AccountTestSupport {

    /**
     * Reads the stored pay password from the backend's account record for the phone, so checks
     * don't rely on what the screens show.
     */
    private static String payPwd(String phone) {
        return backend.state().findAccount(phone).get("payPwd").getAsString();
    }

    @Test
    public void setChangeAndResetPayPassword() {
        login("13500135000", DEMO_PASSWORD);
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        click(root(security), R.id.rl_pay_pass);
        SettingPayPasswordActivity set = open(security, SettingPayPasswordActivity.class);
        type(root(set), R.id.cet_pay_password, "135790");
        type(root(set), R.id.cet_true_password, "135790");
        click(root(set), R.id.tv_next_step);
        waitForToast("交易密码设置成功");
        assertTrue(set.isFinishing());
        assertEquals("135790", payPwd("13500135000"));

        loginAsDemo();
        security = launch(AccountSecurityActivity.class);
        View root = root(security);
        // With a pay password already set, the set row is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.rl_pay_pass).getVisibility());
        click(root, R.id.rl_modify_pass);
        ModifyPayPasswordActivity modify = open(security, ModifyPayPasswordActivity.class);
        // On this screen the first field is the old pay password and the second the new one;
        // 654321 is not the demo's old password, so the change is refused.
        type(root(modify), R.id.cet_pay_password, "654321");
        type(root(modify), R.id.cet_true_password, "112233");
        click(root(modify), R.id.tv_next_step);
        waitForToast("原交易密码错误");
        assertFalse(modify.isFinishing());
        type(root(modify), R.id.cet_pay_password, DEMO_PAY_PASSWORD);
        type(root(modify), R.id.cet_true_password, "654321");
        click(root(modify), R.id.tv_next_step);
        waitForToast("交易密码设置成功");
        assertTrue(modify.isFinishing());
        assertEquals("654321", payPwd(DEMO_PHONE));

        // The security screen stayed open while the change screen finished, so its root view is
        // reused here.
        click(root, R.id.rl_reset_pass);
        ResetTransactionPasswordActivity reset = open(security, ResetTransactionPasswordActivity.class);
        View resetRoot = root(reset);
        // Only the first four and last four digits of the bound card show; the full number typed
        // next ends in the same 3445.
        assertEquals("6222***********3445", text(resetRoot, R.id.tv_card_blurry_number));
        type(resetRoot, R.id.ce_card_number, "6222020200112233445");
        click(resetRoot, R.id.tv_code);
        waitForToast(SMS_SENT);
        type(resetRoot, R.id.et_Captcha, backend.lastSmsCode(DEMO_PHONE));
        click(resetRoot, R.id.tv_next_step);
        SettingTransactionPasswordActivity pin = open(reset, SettingTransactionPasswordActivity.class);
        // The PIN view takes the password twice: after the first entry the heading asks for
        // confirmation, and the matching second entry saves it.
        type(root(pin), R.id.passwordInputView, "246810");
        assertEquals("请确认您的交易密码", text(root(pin), R.id.tv_transaction_password));
        type(root(pin), R.id.passwordInputView, "246810");
        waitForToast("交易密码设置成功");
        assertTrue(pin.isFinishing());
        assertEquals("246810", payPwd(DEMO_PHONE));
    }
}
