/*
 * Opens the demo user's holding of product P0002 twice, with type 1 and then with type 2. The
 * first opening checks the amounts, the repayment method, the coupon and the visible rows. It then
 * follows the repayment row into FundDetailsActivity's PayBackFragment.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.fragments.PayBackFragment;
import com.lorlerio.financialapp.jobs.HoldingJobSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A holding repaid in instalments, and the same holding opened from the asset query. */
public class HoldingDetailsActivityTest extends HoldingJobSupport {

    @Test
    public void instalmentHoldingShowsReceivedAndPendingAndItsRepaymentsInFundDetails() {
        loginAsDemo();
        HoldingDetailsActivity details = launch(HoldingDetailsActivity.class, holding("1"));
        View d = root(details);
        // Once the received amount shows, the server's answer has been applied, so the remaining
        // fields can be read directly.
        waitUntil("details", () -> text(d, R.id.tv_available_balance).equals("已收金额 429.04"));
        assertEquals("待收金额 30,429.04", text(d, R.id.tv_cumulation_income));
        assertEquals("先息后本", text(d, R.id.repaymentMethodsType));
        assertEquals("加息券 0.5%", text(d, R.id.tv_coupon));
        assertEquals(View.VISIBLE, d.findViewById(R.id.rl_two).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.rl_three).getVisibility());

        // Not repaid at once: the repayments are in the fund details.
        click(d, R.id.rl_back_money);
        FundDetailsActivity fund = open(details, FundDetailsActivity.class);
        // The 429.04 already received appears as a negative entry in the repayment list.
        waitForText(fragmentView(fund, PayBackFragment.class), "-429.04");

        // From the asset query (type 2) the invested amount is not shown.
        View query = root(launch(HoldingDetailsActivity.class, holding("2")));
        // The same received amount confirms the data is in before rl_three's visibility is
        // checked.
        waitUntil("asset query details", () -> text(query, R.id.tv_available_balance).equals("已收金额 429.04"));
        assertEquals(View.GONE, query.findViewById(R.id.rl_three).getVisibility());
    }

    /**
     * Both openings differ only in type; productOid and title are the same.
     */
    private static Intent holding(String type) {
        return new Intent(RuntimeEnvironment.getApplication(), HoldingDetailsActivity.class)
                .putExtra("productOid", "P0002")
                .putExtra("title", "安享 180 天")
                .putExtra("type", type);
    }
}
