/*
 * Takes an unverified user from the Mine page's 充值 button into real-name verification, fills the
 * form in a fixed order, then checks what the submission stores. A wrong ID number is refused when
 * a code is requested. The bank picked by hand is replaced by the one the card number matches.
 * Once the backend's SMS code is entered and the form submitted, the stored user holds the bank
 * name and the full card and ID numbers, and the success button returns to MainActivity with a
 * type extra.
 */
package com.lorlerio.financialapp.jobs;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.VerifiedActivity;
import com.lorlerio.financialapp.activities.VerifiedSuccessActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J17: an unverified user taps 充值 → real-name verification with a debit card → success. */
public class J17VerifiedTest extends MoneyJobSupport {

    @Test
    public void verifyIdentityAndBindCard() {
        // For NEW_PHONE the 充值 button leads to verification, whereas for DEMO_PHONE the same
        // button opens RechargeActivity.
        VerifiedActivity verified = openFrom(minePage(NEW_PHONE), R.id.tv_Recharge, VerifiedActivity.class);
        View form = root(verified);

        type(form, R.id.cet_real_name, "李四");
        // This number differs from the accepted one only in its last digit, 5 instead of 4, and
        // that alone is enough for the tip.
        type(form, R.id.cet_idCard, "440301199001011235");
        click(form, R.id.tv_verification_code);
        waitForTips("请输入真实身份证号");
        type(form, R.id.cet_idCard, "440301199001011234");
        // The bank picked does not issue this card: the card-number lookup picks the right one.
        click(form, R.id.cet_choose_bank);
        pickRow(dialogWith(R.id.recyclerView), 0);
        assertEquals("中国工商银行", text(form, R.id.cet_choose_bank));
        type(form, R.id.cet_IDNumber, "6228480012345678901");
        type(form, R.id.cet_phone, NEW_PHONE);
        click(form, R.id.tv_verification_code);
        waitForToast(SMS_SENT);
        // The bank label still read 中国工商银行 before the code request, so the card-number lookup
        // takes effect during that request.
        assertEquals("中国农业银行", text(form, R.id.cet_choose_bank));

        // The code is read from the test backend's record of the last SMS sent to this phone.
        type(form, R.id.cet_dynamic_password, backend.lastSmsCode(NEW_PHONE));
        click(form, R.id.tv_submit_application);
        VerifiedSuccessActivity success = open(verified, VerifiedSuccessActivity.class);
        UserBean user = StoreService.getInstance().getUserInfo();
        assertEquals("中国农业银行", user.getBankName());
        assertEquals("6228480012345678901", user.getFullBankCardNum());
        assertEquals("440301199001011234", user.getFullIdNumb());
        click(root(success), R.id.tv_verified_true);
        assertEquals("VerifiedSuccess", waitForStarted(success, MainActivity.class).getStringExtra("type"));
    }
}
