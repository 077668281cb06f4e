/*
 * Drives the Mine page's withdraw screen for DEMO_PHONE and checks how the single-trade limit is
 * displayed. The first test waits for the balance and the minimum note, and checks that the
 * records button lands on the 提现 tab. It then has an amount above the balance refused, and passes
 * the SMS code and the transaction password, where a wrong password is refused and cleared before
 * the right one succeeds. The second test changes the first bank's single limit in the backend
 * state before the screen opens, so the screen loads the changed value.
 */
package com.lorlerio.financialapp.jobs;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.RechargeWithdrawRecordingActivity;
import com.lorlerio.financialapp.activities.TransactionPasswordActivity;
import com.lorlerio.financialapp.activities.WithdrawActivity;
import com.lorlerio.financialapp.activities.WithdrawSuccessActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J21: Mine → 提现 (balance, amount, SMS code) → transaction password (a wrong one refused) →
 * success → records.
 */
public class J21WithdrawTest extends MoneyJobSupport {

    @Test
    public void withdrawFromMineTab() {
        WithdrawActivity withdraw = openFrom(minePage(DEMO_PHONE), R.id.tv_withdraw, WithdrawActivity.class);
        View screen = root(withdraw);
        waitUntil("balance", () -> text(screen, R.id.tv_balance).equals("25680.50"));
        waitUntil("minimum", () -> text(screen, R.id.tv_bottom_one).startsWith("1、最低提现金额为100元"));
        // The records button opens the records on the 提现 tab.
        click(screen, R.id.tv_withdraw_recording);
        RechargeWithdrawRecordingActivity records = open(withdraw, RechargeWithdrawRecordingActivity.class);
        // Pager index 2 is the third tab, 提现, after 全部 and 充值.
        assertEquals(2, ((ViewPager) root(records).findViewById(R.id.view_pager)).getCurrentItem());

        // 30000 is more than the 25680.50 balance, so the screen refuses it with a toast.
        type(screen, R.id.cet_amount_withdraw, "30000");
        click(screen, R.id.tv_amount_true_withdraw);
        waitForToast("可提现余额不足，无法提现");
        type(screen, R.id.cet_amount_withdraw, "2000");
        click(screen, R.id.tv_amount_true_withdraw);
        TransactionPasswordActivity password = confirmSmsCode(withdraw);
        assertEquals("withdraw", password.getIntent().getStringExtra("type"));

        // A wrong transaction password is refused and cleared; the right one goes through.
        type(root(password), R.id.passwordInputView, "654321");
        waitForToast("交易密码错误");
        assertFalse(password.isFinishing());
        // The input is emptied after the refusal, so the right password is typed in fresh.
        assertEquals("", text(root(password), R.id.passwordInputView));
        type(root(password), R.id.passwordInputView, DEMO_PAY_PASSWORD);
        WithdrawSuccessActivity success = open(password, WithdrawSuccessActivity.class);
        // 25680.50 less the 2000 withdrawn gives 23680.50.
        assertEquals("23680.50", demoBalance());
        click(root(success), R.id.tv_withdraw_true);
        assertTrue(success.isFinishing() && password.isFinishing() && withdraw.isFinishing());
    }

    @Test
    public void limitWithCentsIsShownInTenThousandsRoundedHalfUp() {
        // The demo card's bank (ICBC, the first) allows 11500.50 at once: 1.15 ten-thousands.
        backend.state().list("banks").get(0).getAsJsonObject().addProperty("withdrawOneLimit", "11500.50");
        View screen = root(openFrom(minePage(DEMO_PHONE), R.id.tv_withdraw, WithdrawActivity.class));
        waitUntil("single limit", () -> text(screen, R.id.tv_single_limit_withdraw).endsWith("万元"));
        // 11500.50 is 1.150050 ten-thousands, which rounds half up at one decimal to 1.2.
        assertEquals("1.2万元", text(screen, R.id.tv_single_limit_withdraw));
        // The unchanged day limit is a whole number of ten-thousands, so it reads 50万元 with no
        // decimal.
        assertEquals("50万元", text(screen, R.id.tv_day_limit_withdraw));
    }
}
