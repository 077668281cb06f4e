package com.lorlerio.financialapp.activities;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.fragments.PasswordLoginFragment;
import com.lorlerio.financialapp.jobs.AccountTestSupport;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

/** A wrong login, old login or transaction password: the server's message, and the screen stays. */
public class WrongPasswordTest extends AccountTestSupport {

    @Test
    public void wrongPasswords() {
        LoginActivity login = launch(LoginActivity.class);
        View page = loginPage(login, PasswordLoginFragment.class);
        type(page, R.id.et_phone, DEMO_PHONE);
        type(page, R.id.et_password, "wrong123");
        click(page, R.id.tv_password_login);
        waitForToast("登录密码错误");
        assertFalse(login.isFinishing());
        assertFalse(StoreService.getInstance().getUserInfo().isAndLogin());

        loginAs(DEMO_PHONE, DEMO_PASSWORD);
        ModifyLoginPasswordActivity modify = launch(ModifyLoginPasswordActivity.class);
        type(modify.getWindow().getDecorView(), R.id.cet_modify_password, "wrong123");
        click(modify.getWindow().getDecorView(), R.id.tv_next_step);
        waitForToast("原登录密码错误");

        ChangePhoneActivity changePhone = launch(ChangePhoneActivity.class);
        type(changePhone.getWindow().getDecorView(), R.id.cet_pay_password, "654321");
        click(changePhone.getWindow().getDecorView(), R.id.tv_next_step);
        waitForToast("交易密码错误");

        ModifyPayPasswordActivity modifyPay = launch(ModifyPayPasswordActivity.class);
        type(modifyPay.getWindow().getDecorView(), R.id.cet_pay_password, "654321");
        type(modifyPay.getWindow().getDecorView(), R.id.cet_true_password, "112233");
        click(modifyPay.getWindow().getDecorView(), R.id.tv_next_step);
        waitForToast("原交易密码错误");
        assertFalse(modifyPay.isFinishing());
    }
}
