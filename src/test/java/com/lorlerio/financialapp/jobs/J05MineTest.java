/*
 * Checks the mine tab in three states. Logged out, it starts the login screen with a from3 extra
 * of 3. For the personal demo account, the eye icon masks and shows the amounts. For the
 * organisation account, balance and total assets show different figures. A table of row ids and
 * the screens they start is clicked through on the demo account's page, and one row switches the
 * main pager to products.
 */
package com.lorlerio.financialapp.jobs;

import android.app.Activity;
import android.view.View;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AssetAnalysisActivity;
import com.lorlerio.financialapp.activities.BankCardContentActivity;
import com.lorlerio.financialapp.activities.CarCenterActivity;
import com.lorlerio.financialapp.activities.ExclusiveAssetsActivity;
import com.lorlerio.financialapp.activities.GeneralBondActivity;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.MessageCenterActivity;
import com.lorlerio.financialapp.activities.MyRegularActivity;
import com.lorlerio.financialapp.activities.NewTransactionDetailsActivity;
import com.lorlerio.financialapp.activities.RechargeActivity;
import com.lorlerio.financialapp.activities.RechargeWithdrawRecordingActivity;
import com.lorlerio.financialapp.activities.SettingCenterActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.activities.WithdrawActivity;
import com.lorlerio.financialapp.activities.mine.InviteFriendsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J5: the mine tab logged out, for the personal demo account and for the organisation account. */
public class J05MineTest extends JobTestSupport {

    @Test
    public void mineTabShowsAndHidesAmountsAndOpensEveryRow() {
        MainActivity loggedOut = launch(MainActivity.class);
        click(root(loggedOut), R.id.bottom_user_ll);
        assertEquals("3", waitForStarted(loggedOut, LoginActivity.class).getStringExtra("from3"));

        View mine = minePage(DEMO_PHONE);
        // minePage's view belongs to a MainActivity, which is where the rows' started screens are
        // looked for.
        MainActivity main = (MainActivity) mine.getContext();
        assertEquals("可用余额  25,680.50", text(mine, R.id.tv_available_balance));
        assertEquals("累计增值  3,560.28", text(mine, R.id.tv_cumulation_income));
        // The eye icon toggles masking: the first click masks the balance and total assets, and
        // the second shows them again.
        click(mine, R.id.iv_eyes);
        assertEquals("可用余额  ****", text(mine, R.id.tv_available_balance));
        assertEquals("****", text(mine, R.id.tv_total_assets));
        click(mine, R.id.iv_eyes);
        assertEquals("累计增值  3,560.28", text(mine, R.id.tv_cumulation_income));

        // Each pair is a view id on the mine page and the screen class its click must start.
        // Several ids lead to the same web page screen.
        Object[][] rows = {
                {R.id.ll_carcenter, CarCenterActivity.class}, {R.id.ll_general_bond, GeneralBondActivity.class},
                {R.id.ll_exclusive_assets, ExclusiveAssetsActivity.class}, {R.id.ll_my_regular, MyRegularActivity.class},
                {R.id.ll_my_card, BankCardContentActivity.class}, {R.id.ll_recharge_withdraw, RechargeWithdrawRecordingActivity.class},
                {R.id.ll_transaction_details, NewTransactionDetailsActivity.class}, {R.id.ll_invite_friend, InviteFriendsActivity.class},
                {R.id.ll_setting_center, SettingCenterActivity.class}, {R.id.ll_message_center, MessageCenterActivity.class},
                {R.id.tv_total_assets, AssetAnalysisActivity.class}, {R.id.tv_Recharge, RechargeActivity.class},
                {R.id.tv_withdraw, WithdrawActivity.class}, {R.id.tv_cumulation_income, WebViewCommonActivity.class},
                {R.id.ll_help, WebViewCommonActivity.class}, {R.id.ll_bid, WebViewCommonActivity.class},
                {R.id.ll_welfare_deposit, WebViewCommonActivity.class}, {R.id.ll_business_share, WebViewCommonActivity.class},
                {R.id.iv_customer, WebViewCommonActivity.class}};
        // Rows are clicked in table order, and each click is followed by a wait for its listed
        // screen before the next one.
        for (Object[] row : rows) {
            click(mine, (Integer) row[0]);
            // The element is cast back from Object, so a mistyped entry fails here at run time.
            waitForStarted(main, (Class<? extends Activity>) row[1]);
        }
        // The zone row switches to the products tab.
        click(mine, R.id.ll_industry_zone);
        // Page 1 of the main pager is the products tab.
        waitUntil("products tab", () -> ((android.support.v4.view.ViewPager) main.findViewById(R.id.fragment_main_viewpager)).getCurrentItem() == 1);

        View organMine = minePage(ORGAN_PHONE);
        // The organisation's amounts load asynchronously, so the test waits for the balance text
        // before reading the others.
        waitUntil("organisation amounts", () -> text(organMine, R.id.tv_available_balance).equals("账户余额  580,000.00"));
        // Total assets are the summary's, as the analysis it opens shows, not the balance again.
        assertEquals("730,000.00", text(organMine, R.id.tv_total_assets));
        click(organMine, R.id.iv_eyes);
        // On the organisation account, masking keeps the 账户余额 label and hides only the figure.
        assertEquals("账户余额  ****", text(organMine, R.id.tv_available_balance));
        openFrom(organMine, R.id.ll_message_center, MessageCenterActivity.class);
    }
}
