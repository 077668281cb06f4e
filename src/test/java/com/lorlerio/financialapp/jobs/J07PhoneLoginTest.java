/*
 * Covers SMS login on PhoneLoginFragment end to end. Requesting a code opens an image-code dialog
 * whose arithmetic answer must be right before any SMS is sent. A 120-second resend countdown then
 * runs on the Robolectric main looper, and the login button checks the typed SMS code. Expected
 * image and SMS codes are read from backend, so wrong answers are built from the right ones. The
 * latest ShadowDialog is the image-code dialog, and idleFor on the main looper advances the
 * countdown's clock.
 */
package com.lorlerio.financialapp.jobs;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.fragments.PhoneLoginFragment;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7: phone login with the image code (blank, wrong, right), the SMS countdown and code (short, wrong, right). */
public class J07PhoneLoginTest extends AccountTestSupport {

    @Test
    public void smsLogin() {
        LoginActivity login = launch(LoginActivity.class);
        View page = loginPage(login, PhoneLoginFragment.class);
        type(page, R.id.et_phone, DEMO_PHONE);
        click(page, R.id.tv_verification_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View codeRoot = root(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("请输入算式答案（数字）", text(codeRoot, R.id.dialog_title_tv_img));
        ImageView image = (ImageView) codeRoot.findViewById(R.id.img_code_iv_img);
        // The image appears later than the dialog, so the test waits for a drawable before keeping
        // it; later checks compare against this instance.
        waitUntil("image", () -> image.getDrawable() != null);
        Drawable first = image.getDrawable();
        // Confirming with nothing typed is refused with a toast asking for the image-code result.
        click(codeRoot, R.id.positive_btn_tv_img);
        waitForToast("请输入图形验证码的结果");

        // A wrong answer: the dialog stays with a new image, and no SMS goes out.
        answerImageCode(DEMO_PHONE, String.valueOf(Integer.parseInt(backend.lastImageCode(DEMO_PHONE)) + 1));
        waitUntil("error", () -> "图形验证码不正确！".equals(text(codeRoot, R.id.error_message_tv)));
        assertTrue(dialog.isShowing());
        // A new image is detected as a different Drawable instance, compared by reference with
        // first.
        waitUntil("new image", () -> image.getDrawable() != null && image.getDrawable() != first);
        // After the wrong answer the backend holds no SMS code for the phone, and the request
        // button is unchanged and still enabled.
        assertNull(backend.lastSmsCode(DEMO_PHONE));
        assertEquals("获取验证码", text(page, R.id.tv_verification_code));
        assertTrue(page.findViewById(R.id.tv_verification_code).isEnabled());

        answerImageCode(DEMO_PHONE, null);
        waitForToast(SMS_SENT);
        assertFalse(dialog.isShowing());
        // The button counts down from 120 and stays disabled while counting.
        assertEquals("重新发送120", text(page, R.id.tv_verification_code));
        assertFalse(page.findViewById(R.id.tv_verification_code).isEnabled());
        // Advancing the main looper by one second ticks the counter once, from 120 to 119.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新发送119", text(page, R.id.tv_verification_code));
        // Ticks one second at a time until the button enables again; the 130 bound lets the
        // 120-second countdown finish while keeping the loop finite, so a stuck timer fails the
        // next assertion.
        for (int second = 1; second < 130 && !page.findViewById(R.id.tv_verification_code).isEnabled(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("获取验证码", text(page, R.id.tv_verification_code));

        // A short or wrong SMS code is refused and nobody is logged in.
        String code = backend.lastSmsCode(DEMO_PHONE);
        // Dropping the first character makes the code one digit short.
        type(page, R.id.et_verification, code.substring(1));
        click(page, R.id.tv_login);
        waitForToast("短信验证码错误");
        // Clearing the recorded toasts means the identical message expected next must come from
        // the second attempt.
        ShadowToast.reset();
        // Chooses a six-digit code that always differs from the real one: 111111 when the real
        // code is 000000, otherwise 000000.
        type(page, R.id.et_verification, code.equals("000000") ? "111111" : "000000");
        click(page, R.id.tv_login);
        waitForToast("短信验证码错误");
        assertFalse(login.isFinishing());
        assertFalse(StoreService.getInstance().getUserInfo().isAndLogin());

        type(page, R.id.et_verification, code);
        click(page, R.id.tv_login);
        waitForToast("登录成功");
        assertTrue(login.isFinishing());
        assertTrue(StoreService.getInstance().getUserInfo().isAndLogin());
        // The stored login account is the phone that was typed on the form.
        assertEquals(DEMO_PHONE, StoreService.getInstance().getUserInfo().getCurrentLoginAcc());
    }
}
