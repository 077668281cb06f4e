package com.lorlerio.financialapp.jobs;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.fragments.PhoneLoginFragment;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7: phone login with the image code, the SMS code and its countdown. */
public class J07PhoneLoginTest extends AccountTestSupport {

    @Test
    public void smsLogin() {
        LoginActivity login = launch(LoginActivity.class);
        View page = loginPage(login, PhoneLoginFragment.class);
        type(page, R.id.et_phone, DEMO_PHONE);
        click(page, R.id.tv_verification_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请输入算式答案（数字）", text(dialog.getWindow().getDecorView(), R.id.dialog_title_tv_img));
        answerImageCode(DEMO_PHONE, null);
        waitForToast("验证码已发送至您的手机,请注意查收您的短信");
        assertFalse(dialog.isShowing());
        assertEquals("重新发送120", text(page, R.id.tv_verification_code));
        assertFalse(page.findViewById(R.id.tv_verification_code).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新发送119", text(page, R.id.tv_verification_code));
        for (int second = 1; second < 130 && !page.findViewById(R.id.tv_verification_code).isEnabled(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("获取验证码", text(page, R.id.tv_verification_code));

        type(page, R.id.et_verification, backend.lastSmsCode(DEMO_PHONE));
        click(page, R.id.tv_login);
        waitForToast("登录成功");
        assertTrue(login.isFinishing());
        assertTrue(StoreService.getInstance().getUserInfo().isAndLogin());
        assertEquals(DEMO_PHONE, StoreService.getInstance().getUserInfo().getCurrentLoginAcc());
    }
}
