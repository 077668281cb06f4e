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

/** J15: account security → pay password → new phone with SMS code → logged out; the new phone logs in. */
public class J15ChangePhoneTest extends AccountTestSupport {

    @Test
    public void changePhone() {
        String newPhone = "13312345678";
        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        View root = security.getWindow().getDecorView();
        waitUntil("change-phone row", () -> root.findViewById(R.id.rl_change_phone).getVisibility() == View.VISIBLE);
        click(root, R.id.rl_change_phone);
        ChangePhoneActivity check = open(security, ChangePhoneActivity.class);
        type(check.getWindow().getDecorView(), R.id.cet_pay_password, DEMO_PAY_PASSWORD);
        click(check.getWindow().getDecorView(), R.id.tv_next_step);
        ChangePhoneNextActivity next = open(check, ChangePhoneNextActivity.class);
        View nextRoot = next.getWindow().getDecorView();
        type(nextRoot, R.id.cet_phone, newPhone);
        click(nextRoot, R.id.tv_code);
        waitForToast("验证码已发送至您的手机,请注意查收您的短信");
        type(nextRoot, R.id.cet_captcha, backend.lastSmsCode(newPhone));
        click(nextRoot, R.id.tv_submit_certification);
        waitForToast("修改成功，请重新登录");
        assertEquals("exit", waitForStarted(next, MainActivity.class).getStringExtra("type"));
        assertTrue(next.isFinishing() && security.isFinishing());
        assertFalse(StoreService.getInstance().getUserInfo().isAndLogin());

        loginAs(newPhone, DEMO_PASSWORD);
        assertEquals(newPhone, StoreService.getInstance().getUserInfo().getUserAcc());
    }
}
