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
import static org.junit.Assert.assertTrue;

/** J12: set (no pay password yet), change, and reset by card and SMS code, from account security. */
public class J12PayPasswordTest extends AccountTestSupport {

    private static String payPwd(String phone) {
        return backend.state().findAccount(phone).get("payPwd").getAsString();
    }

    @Test
    public void setChangeAndResetPayPassword() {
        loginAs("13500135000", DEMO_PASSWORD);
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        click(security.getWindow().getDecorView(), R.id.rl_pay_pass);
        SettingPayPasswordActivity set = open(security, SettingPayPasswordActivity.class);
        type(set.getWindow().getDecorView(), R.id.cet_pay_password, "135790");
        type(set.getWindow().getDecorView(), R.id.cet_true_password, "135790");
        click(set.getWindow().getDecorView(), R.id.tv_next_step);
        waitForToast("交易密码设置成功");
        assertTrue(set.isFinishing());
        assertEquals("135790", payPwd("13500135000"));

        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        security = launch(AccountSecurityActivity.class);
        View root = security.getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.rl_pay_pass).getVisibility());
        click(root, R.id.rl_modify_pass);
        ModifyPayPasswordActivity modify = open(security, ModifyPayPasswordActivity.class);
        type(modify.getWindow().getDecorView(), R.id.cet_pay_password, DEMO_PAY_PASSWORD);
        type(modify.getWindow().getDecorView(), R.id.cet_true_password, "654321");
        click(modify.getWindow().getDecorView(), R.id.tv_next_step);
        waitForToast("交易密码设置成功");
        assertTrue(modify.isFinishing());
        assertEquals("654321", payPwd(DEMO_PHONE));

        click(root, R.id.rl_reset_pass);
        ResetTransactionPasswordActivity reset = open(security, ResetTransactionPasswordActivity.class);
        View resetRoot = reset.getWindow().getDecorView();
        assertEquals("6222***********3445", text(resetRoot, R.id.tv_card_blurry_number));
        type(resetRoot, R.id.ce_card_number, "6222020200112233445");
        click(resetRoot, R.id.tv_code);
        waitForToast("验证码已发送至您的手机,请注意查收您的短信");
        type(resetRoot, R.id.et_Captcha, backend.lastSmsCode(DEMO_PHONE));
        click(resetRoot, R.id.tv_next_step);
        SettingTransactionPasswordActivity pin = open(reset, SettingTransactionPasswordActivity.class);
        type(pin.getWindow().getDecorView(), R.id.passwordInputView, "246810");
        assertEquals("请确认您的交易密码", text(pin.getWindow().getDecorView(), R.id.tv_transaction_password));
        type(pin.getWindow().getDecorView(), R.id.passwordInputView, "246810");
        waitForToast("交易密码设置成功");
        assertTrue(pin.isFinishing());
        assertEquals("246810", payPwd(DEMO_PHONE));
    }
}
