/*
 * Resets the demo account's login password. FindBackPasswordActivity verifies an SMS code, then
 * passes the phone and code to FindBackLoginPasswordNextActivity as the phone_num and code extras.
 * The next screen takes the new password twice. It is launched from the captured intent, so it
 * receives exactly the extras the app sent.
 */
package com.lorlerio.financialapp.jobs;

import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.FindBackLoginPasswordNextActivity;
import com.lorlerio.financialapp.activities.FindBackPasswordActivity;
import com.lorlerio.financialapp.activities.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J10: forgotten login password → SMS code → new password, which then logs in. */
public class J10ForgotPasswordTest extends AccountTestSupport {

    @Test
    public void resetForgottenPassword() {
        LoginActivity login = launch(LoginActivity.class);
        click(root(login), R.id.tv_forget_password);
        FindBackPasswordActivity find = open(login, FindBackPasswordActivity.class);
        View root = root(find);
        String code = requestSmsCode(root, DEMO_PHONE);
        type(root, R.id.cet_dynamic_password, code);
        click(root, R.id.tv_registered);

        Intent intent = waitForStarted(find, FindBackLoginPasswordNextActivity.class);
        assertEquals(DEMO_PHONE, intent.getStringExtra("phone_num"));
        assertEquals(code, intent.getStringExtra("code"));
        // Launching from the captured intent carries phone_num and code into the new-password
        // screen.
        FindBackLoginPasswordNextActivity next = launch(FindBackLoginPasswordNextActivity.class, intent);
        View nextRoot = root(next);
        type(nextRoot, R.id.cet_login_password, "newpass99");
        type(nextRoot, R.id.cet_true_login_password, "newpass99");
        click(nextRoot, R.id.tv_true);
        // Saving must close all three screens, not only the last one.
        waitUntil("screens closed", () -> next.isFinishing() && find.isFinishing() && login.isFinishing());

        // The new password logs in.
        login(DEMO_PHONE, "newpass99");
        waitForToast("登录成功");
    }
}
