/*
 * Registers a new phone number from the login screen. RegisteredActivity obtains an SMS code
 * through requestSmsCode, then takes the code and a matching password pair. On success it opens
 * RegisteredSuccessActivity, with the new user already logged in. Confirming on that screen
 * returns to MainActivity with type "RegisteredSuccess" and finishes both the success screen and
 * the original login screen.
 */
package com.lorlerio.financialapp.jobs;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.RegisteredActivity;
import com.lorlerio.financialapp.activities.RegisteredSuccessActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J9: login → register with image and SMS code → success screen → a logged-in user on Mine. */
public class J09RegisterTest extends AccountTestSupport {

    @Test
    public void register() {
        // The phone being registered; it is later checked as the stored user's account.
        String phone = "13600136000";
        LoginActivity login = launch(LoginActivity.class);
        click(root(login), R.id.tv_registered);
        RegisteredActivity regist = open(login, RegisteredActivity.class);
        View root = root(regist);
        String code = requestSmsCode(root, phone);
        // The resend countdown shows 120 right after the code is sent.
        assertEquals("重新发送120", text(root, R.id.tv_registred_code));

        type(root, R.id.cet_dynamic_password, code);
        type(root, R.id.cet_login_password, "pass1234");
        type(root, R.id.cet_true_login_password, "pass1234");
        click(root, R.id.tv_registered);
        waitForToast("注册成功");
        RegisteredSuccessActivity success = open(regist, RegisteredSuccessActivity.class);
        UserBean user = StoreService.getInstance().getUserInfo();
        assertTrue(user.isAndLogin());
        assertEquals(phone, user.getUserAcc());

        click(root(success), R.id.tv_registered_true);
        assertEquals("RegisteredSuccess", waitForStarted(success, MainActivity.class).getStringExtra("type"));
        // The flow began at LoginActivity, so its finishing shows the whole registration chain
        // closed.
        assertTrue(login.isFinishing());
        assertTrue(success.isFinishing());
    }
}
