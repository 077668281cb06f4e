/*
 * Exercises the login-password row of AccountSecurityActivity in both its modes. For the demo
 * account the row changes the password: ModifyLoginPasswordActivity checks the old password and
 * forwards it as oldUserPwd. Saving on the next screen logs the user out and restarts MainActivity
 * with type "exit". For an account without a transaction password the same row sets a password
 * instead, going through an SMS code on SettingLoginPasswordActivity first. Each mode ends by
 * logging in with the new password.
 */
package com.lorlerio.financialapp.jobs;

import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AccountSecurityActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.ModifyLoginPasswordActivity;
import com.lorlerio.financialapp.activities.ModifyLoginPasswordNextActivity;
import com.lorlerio.financialapp.activities.SettingLoginPasswordActivity;
import com.lorlerio.financialapp.activities.SettingLoginPasswordNextActivity;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * J11: change the login password (a wrong old one refused; logs out), and set one by SMS code
 * (account without pay password).
 */
public class J11LoginPasswordTest extends AccountTestSupport {

    @Test
    public void changeAndSetLoginPassword() {
        loginAsDemo();
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        View root = root(security);
        // The row title shows which mode the row opens; the demo account gets the change mode.
        assertEquals("修改登录密码", text(root, R.id.tv_password));
        click(root, R.id.rl_login_pass);
        ModifyLoginPasswordActivity modify = open(security, ModifyLoginPasswordActivity.class);
        type(root(modify), R.id.cet_modify_password, "wrong123");
        click(root(modify), R.id.tv_next_step);
        // The wrong old password is refused before any next screen starts, so the same screen
        // takes the retry.
        waitForToast("原登录密码错误");
        type(root(modify), R.id.cet_modify_password, DEMO_PASSWORD);
        click(root(modify), R.id.tv_next_step);
        Intent intent = waitForStarted(modify, ModifyLoginPasswordNextActivity.class);
        // The old password travels to the next screen as the oldUserPwd extra.
        assertEquals(DEMO_PASSWORD, intent.getStringExtra("oldUserPwd"));
        ModifyLoginPasswordNextActivity next = launch(ModifyLoginPasswordNextActivity.class, intent);
        type(root(next), R.id.cet_login_password, "changed88");
        type(root(next), R.id.cet_true_login_password, "changed88");
        click(root(next), R.id.tv_true);
        waitForToast("密码已修改，请重新登录");
        // Changing the password ends the session: MainActivity restarts with "exit" and no user
        // stays logged in.
        assertEquals("exit", waitForStarted(next, MainActivity.class).getStringExtra("type"));
        assertFalse(StoreService.getInstance().getUserInfo().isAndLogin());
        // The changed password must work for the next login.
        login(DEMO_PHONE, "changed88");

        // Without a transaction password the row sets a login password by SMS code.
        login("13500135000", DEMO_PASSWORD);
        security = launch(AccountSecurityActivity.class);
        root = root(security);
        assertEquals("设置登录密码", text(root, R.id.tv_password));
        click(root, R.id.rl_login_pass);
        SettingLoginPasswordActivity set = open(security, SettingLoginPasswordActivity.class);
        click(root(set), R.id.tv_verification_code);
        waitForToast(SMS_SENT);
        // The code typed is the one the backend last sent to this phone.
        type(root(set), R.id.cet_message_code, backend.lastSmsCode("13500135000"));
        click(root(set), R.id.tv_setting_next);
        SettingLoginPasswordNextActivity setNext = open(set, SettingLoginPasswordNextActivity.class);
        type(root(setNext), R.id.cet_login_password, "setpass77");
        type(root(setNext), R.id.cet_true_login_password, "setpass77");
        click(root(setNext), R.id.tv_true);
        // Saving finishes both the set screen and its next screen.
        waitUntil("both closed", () -> setNext.isFinishing() && set.isFinishing());
        login("13500135000", "setpass77");
    }
}
