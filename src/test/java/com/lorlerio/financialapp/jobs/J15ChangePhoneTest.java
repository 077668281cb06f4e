/*
 * Changes the demo account's phone number. ChangePhoneActivity first checks the pay password,
 * refusing a wrong one. ChangePhoneNextActivity then sends an SMS code to the new number and
 * submits it. Success logs the user out, restarts MainActivity with type "exit" and finishes the
 * next and security screens. Logging in with the new number and the unchanged login password shows
 * the account moved.
 */
package com.lorlerio.financialapp.jobs;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AccountSecurityActivity;
import com.lorlerio.financialapp.activities.ChangePhoneActivity;
import com.lorlerio.financialapp.activities.ChangePhoneNextActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J15: account security → pay password (a wrong one refused) → new phone with SMS code → logged out; the new phone logs in. */
public class J15ChangePhoneTest extends AccountTestSupport {

    @Test
    public void changePhone() {
        String newPhone = "13312345678";
        loginAsDemo();
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        View root = root(security);
        // The test waits until the change-phone row is visible before tapping it.
        waitUntil("change-phone row", () -> root.findViewById(R.id.rl_change_phone).getVisibility() == View.VISIBLE);
        click(root, R.id.rl_change_phone);
        ChangePhoneActivity check = open(security, ChangePhoneActivity.class);
        type(root(check), R.id.cet_pay_password, "654321");
        click(root(check), R.id.tv_next_step);
        waitForToast("交易密码错误");
        type(root(check), R.id.cet_pay_password, DEMO_PAY_PASSWORD);
        click(root(check), R.id.tv_next_step);
        ChangePhoneNextActivity next = open(check, ChangePhoneNextActivity.class);
        View nextRoot = root(next);
        type(nextRoot, R.id.cet_phone, newPhone);
        click(nextRoot, R.id.tv_code);
        waitForToast(SMS_SENT);
        // The code is the one sent to the new phone, not the old one.
        type(nextRoot, R.id.cet_captcha, backend.lastSmsCode(newPhone));
        click(nextRoot, R.id.tv_submit_certification);
        waitForToast("修改成功，请重新登录");
        assertEquals("exit", waitForStarted(next, MainActivity.class).getStringExtra("type"));
        // Both the next screen and the security screen close once the change succeeds.
        assertTrue(next.isFinishing() && security.isFinishing());
        assertFalse(StoreService.getInstance().getUserInfo().isAndLogin());

        // Only the phone changed; the login password is still the demo one.
        login(newPhone, DEMO_PASSWORD);
        assertEquals(newPhone, StoreService.getInstance().getUserInfo().getUserAcc());
    }
}
