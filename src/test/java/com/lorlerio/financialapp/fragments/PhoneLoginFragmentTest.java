package com.lorlerio.financialapp.fragments;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.jobs.AccountTestSupport;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Phone login with a blank or wrong image code, then a short or wrong SMS code. */
public class PhoneLoginFragmentTest extends AccountTestSupport {

    @Test
    public void wrongImageCodeAndWrongSmsCode() {
        LoginActivity login = launch(LoginActivity.class);
        View page = loginPage(login, PhoneLoginFragment.class);
        type(page, R.id.et_phone, DEMO_PHONE);
        click(page, R.id.tv_verification_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ImageView image = (ImageView) root.findViewById(R.id.img_code_iv_img);
        waitUntil("image", () -> image.getDrawable() != null);
        Drawable first = image.getDrawable();
        click(root, R.id.positive_btn_tv_img);
        waitForToast("请输入图形验证码的结果");

        String wrong = String.valueOf(Integer.parseInt(backend.lastImageCode(DEMO_PHONE)) + 1);
        answerImageCode(DEMO_PHONE, wrong);
        waitUntil("error", () -> "图形验证码不正确！".equals(text(root, R.id.error_message_tv)));
        assertTrue(dialog.isShowing());
        waitUntil("new image", () -> image.getDrawable() != null && image.getDrawable() != first);
        assertNull(backend.lastSmsCode(DEMO_PHONE));
        assertEquals("获取验证码", text(page, R.id.tv_verification_code));
        assertTrue(page.findViewById(R.id.tv_verification_code).isEnabled());

        answerImageCode(DEMO_PHONE, null);
        waitForToast("验证码已发送至您的手机,请注意查收您的短信");
        String code = backend.lastSmsCode(DEMO_PHONE);
        type(page, R.id.et_verification, code.substring(1));
        click(page, R.id.tv_login);
        waitForToast("短信验证码错误");
        ShadowToast.reset();
        type(page, R.id.et_verification, code.equals("000000") ? "111111" : "000000");
        click(page, R.id.tv_login);
        waitForToast("短信验证码错误");
        assertFalse(login.isFinishing());
        assertFalse(StoreService.getInstance().getUserInfo().isAndLogin());
    }
}
