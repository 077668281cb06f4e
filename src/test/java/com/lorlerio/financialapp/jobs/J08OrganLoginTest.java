/*
 * Checks organisation login starting from LoginActivity. loginAsOrgan is given that activity and
 * returns the EnterpriseLoginActivity it used. The test then expects both login screens to finish,
 * MainActivity to start with the "enterprise" type extra, and StoreService to hold a logged-in
 * ORGAN user.
 */
package com.lorlerio.financialapp.jobs;

import android.content.Intent;

import com.lorlerio.financialapp.activities.EnterpriseLoginActivity;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J8: organisation login → logged in as ORGAN, back on MainActivity's organisation page. */
public class J08OrganLoginTest extends AccountTestSupport {

    @Test
    public void organLogin() {
        LoginActivity login = launch(LoginActivity.class);
        EnterpriseLoginActivity organ = loginAsOrgan(login);
        waitForToast("登录成功");
        Intent main = waitForStarted(organ, MainActivity.class);
        assertEquals("enterprise", main.getStringExtra("type"));
        assertTrue(organ.isFinishing());
        assertTrue(login.isFinishing());
        assertTrue(StoreService.getInstance().getUserInfo().isAndLogin());
        // ORGAN separates this account from the PERSONAL demo user.
        assertEquals("ORGAN", StoreService.getInstance().getUserInfo().getInvestorType());
    }
}
