/*
 * Drives one login scenario from MainActivity's bottom tab through PasswordLoginFragment, clicking
 * the same login button after each edit. First come the validation refusals in order: empty phone,
 * a malformed phone, then a missing password. Then a wrong password is refused, and finally the
 * demo credentials succeed. The expected toasts therefore also fix the order in which the form
 * checks its fields. Success is checked three ways: the login activity's result, the stored user
 * in StoreService, and the GestureActivity started with the first-login tip.
 */
package com.lorlerio.financialapp.jobs;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.mine.GestureActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.fragments.PasswordLoginFragment;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: Mine tab, logged out → password login (bad entries and a wrong password refused) → logged in, gesture setup offered. */
public class J06PasswordLoginTest extends AccountTestSupport {

    @Test
    public void passwordLoginFromMineTab() {
        MainActivity main = launch(MainActivity.class);
        click(root(main), R.id.bottom_user_ll);
        LoginActivity login = open(main, LoginActivity.class);
        View page = loginPage(login, PasswordLoginFragment.class);
        click(page, R.id.tv_password_login);
        waitForToast("手机号码不能为空");
        // Ten digits, one short of an eleven-digit mobile number, so it passes the empty check but
        // fails the format check.
        type(page, R.id.et_phone, "1380013800");
        click(page, R.id.tv_password_login);
        waitForToast("手机号码格式不正确");
        type(page, R.id.et_phone, DEMO_PHONE);
        click(page, R.id.tv_password_login);
        waitForToast("密码不能为空");
        // A wrong password: the server's message, and the screen stays.
        type(page, R.id.et_password, "wrong123");
        click(page, R.id.tv_password_login);
        waitForToast("登录密码错误");
        // A refused login must leave the login screen open and StoreService still logged out.
        assertFalse(login.isFinishing());
        assertFalse(StoreService.getInstance().getUserInfo().isAndLogin());
        type(page, R.id.et_password, DEMO_PASSWORD);
        click(page, R.id.tv_password_login);
        waitForToast("登录成功");
        assertTrue(login.isFinishing());
        // The login screen finishes with GestureActivity.CLOSE_GESTURE as its result code.
        assertEquals(GestureActivity.CLOSE_GESTURE, shadowOf(login).getResultCode());
        UserBean user = StoreService.getInstance().getUserInfo();
        assertTrue(user.isAndLogin());
        // The demo account logs in as PERSONAL, unlike the ORGAN account used in J8.
        assertEquals("PERSONAL", user.getInvestorType());
        // The -1 default only applies if the "tip" extra is absent, so equality proves the extra
        // was set to First_LOGIN_SET_GESTURE.
        assertEquals(GestureActivity.First_LOGIN_SET_GESTURE,
                waitForStarted(login, GestureActivity.class).getIntExtra("tip", -1));
    }
}
