/*
 * Unbinds and rebinds the DEMO_PHONE user's bank card, starting from the Mine page's card entry
 * and ending back on the card screen. BankCardContentActivity is built through its own Robolectric
 * controller from the intent MainActivity started. That lets the test pause and resume it at the
 * end to see the new card. Each later screen opens from the one before. The success button must
 * finish the success, change and unbind screens together.
 */
package com.lorlerio.financialapp.jobs;

import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.BankCardContentActivity;
import com.lorlerio.financialapp.activities.ChangeBankCardActivity;
import com.lorlerio.financialapp.activities.ChangeBankCardSuccessActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.UnBindBankCardActivity;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J18: Mine → 银行卡 → unbind → change the card (bank, card, phone, SMS code) → the new card. */
public class J18BankCardTest extends MoneyJobSupport {

    @Test
    public void changeTheBoundCard() {
        View mine = minePage(DEMO_PHONE);
        click(mine, R.id.ll_my_card);
        // Keeping this controller is what makes the pause().resume() near the end possible.
        ActivityController<BankCardContentActivity> cards = Robolectric.buildActivity(BankCardContentActivity.class,
                waitForStarted((MainActivity) mine.getContext(), BankCardContentActivity.class)).setup();
        View card = root(cards.get());
        // The masked number keeps only the last four digits, 3445, behind four groups of
        // asterisks.
        waitUntil("card", () -> text(card, R.id.tv_account).equals("**** **** **** **** 3445"));
        assertEquals("单笔限额无上限", text(card, R.id.tv_one));
        assertEquals("单日限额200,000元", text(card, R.id.tv_two));

        click(card, R.id.tv_unbindCard);
        // The unbind screen opens only after the confirm dialog's positive button is pressed.
        click(dialogWith(R.id.positive_btn_tv), R.id.positive_btn_tv);
        UnBindBankCardActivity unbind = open(cards.get(), UnBindBankCardActivity.class);
        click(root(unbind), R.id.tv_next_step);
        ChangeBankCardActivity change = open(unbind, ChangeBankCardActivity.class);
        View form = root(change);
        click(form, R.id.cet_choose_bank);
        pickRow(dialogWith(R.id.recyclerView), 3);
        assertEquals("中国建设银行", text(form, R.id.cet_choose_bank));
        // Typed in groups, as a user does; the new card is stored as its digits.
        type(form, R.id.cet_card_number, "6217 0000 1001 2345 679");
        type(form, R.id.cet_phone, "13912345678");
        click(form, R.id.tv_verification_code);
        waitForToast(SMS_SENT);
        type(form, R.id.cet_dynamic_password, backend.lastSmsCode("13912345678"));
        click(form, R.id.tv_submit_application);

        ChangeBankCardSuccessActivity success = open(change, ChangeBankCardSuccessActivity.class);
        click(root(success), R.id.tv_verified_true);
        assertTrue(success.isFinishing() && change.isFinishing() && unbind.isFinishing());
        // The spaces typed into the card field are gone, leaving the 19 digits.
        assertEquals("6217000010012345679", StoreService.getInstance().getUserInfo().getFullBankCardNum());
        // Pausing and resuming the card screen makes it show the rebound card. The wait allows for
        // that reload to finish.
        cards.pause().resume();
        waitUntil("new card", () -> text(card, R.id.tv_account).equals("**** **** **** **** 5679"));
        assertEquals("中国建设银行", text(card, R.id.tv_name));
        // The new phone 13912345678 is shown with only its first three and last four digits.
        assertEquals("139****5678", text(card, R.id.tv_card_phone_content));
    }
}
