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

/** J11: change the login password (logs out), and set one by SMS code (account without pay password). */
public class J11LoginPasswordTest extends AccountTestSupport {

    @Test
    public void changeAndSetLoginPassword() {
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        View root = security.getWindow().getDecorView();
        assertEquals("修改登录密码", text(root, R.id.tv_password));
        click(root, R.id.rl_login_pass);
        ModifyLoginPasswordActivity modify = open(security, ModifyLoginPasswordActivity.class);
        type(modify.getWindow().getDecorView(), R.id.cet_modify_password, DEMO_PASSWORD);
        click(modify.getWindow().getDecorView(), R.id.tv_next_step);
        Intent intent = waitForStarted(modify, ModifyLoginPasswordNextActivity.class);
        assertEquals(DEMO_PASSWORD, intent.getStringExtra("oldUserPwd"));
        ModifyLoginPasswordNextActivity next = launch(ModifyLoginPasswordNextActivity.class, intent);
        type(next.getWindow().getDecorView(), R.id.cet_login_password, "changed88");
        type(next.getWindow().getDecorView(), R.id.cet_true_login_password, "changed88");
        click(next.getWindow().getDecorView(), R.id.tv_true);
        waitForToast("密码已修改，请重新登录");
        assertEquals("exit", waitForStarted(next, MainActivity.class).getStringExtra("type"));
        assertFalse(StoreService.getInstance().getUserInfo().isAndLogin());
        loginAs(DEMO_PHONE, "changed88");

        // Without a transaction password the row sets a login password by SMS code.
        loginAs("13500135000", DEMO_PASSWORD);
        security = launch(AccountSecurityActivity.class);
        root = security.getWindow().getDecorView();
        assertEquals("设置登录密码", text(root, R.id.tv_password));
        click(root, R.id.rl_login_pass);
        SettingLoginPasswordActivity set = open(security, SettingLoginPasswordActivity.class);
        click(set.getWindow().getDecorView(), R.id.tv_verification_code);
        waitForToast("验证码已发送至您的手机,请注意查收您的短信");
        type(set.getWindow().getDecorView(), R.id.cet_message_code, backend.lastSmsCode("13500135000"));
        click(set.getWindow().getDecorView(), R.id.tv_setting_next);
        SettingLoginPasswordNextActivity setNext = open(set, SettingLoginPasswordNextActivity.class);
        type(setNext.getWindow().getDecorView(), R.id.cet_login_password, "setpass77");
        type(setNext.getWindow().getDecorView(), R.id.cet_true_login_password, "setpass77");
        click(setNext.getWindow().getDecorView(), R.id.tv_true);
        waitUntil("both closed", () -> setNext.isFinishing() && set.isFinishing());
        loginAs("13500135000", "setpass77");
    }
}
