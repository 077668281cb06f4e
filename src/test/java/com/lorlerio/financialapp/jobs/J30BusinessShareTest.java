/*
 * Follows an organisation account from the mine page into its partnership-share screen, where the
 * summary amount, the tab counts and the traded tab's paged list are checked. From that list it
 * goes three ways. The bidding row opens a web page signed with session values, a deposit row
 * opens a deposit page whose shortfall leads to the top-up account page, and the margin-record
 * screen shows its tail-payment tab. One step rebinds a holder at another position to check that
 * row captions are reset when views are reused.
 */
package com.lorlerio.financialapp.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.BusinessShareActivity;
import com.lorlerio.financialapp.activities.MarginRecordActivity;
import com.lorlerio.financialapp.activities.PayADepositActivity;
import com.lorlerio.financialapp.activities.PublicAgentWebviewActivity;
import com.lorlerio.financialapp.activities.TransferRechargeActivity;
import com.lorlerio.financialapp.fragments.BusinessTradedFragment;
import com.lorlerio.financialapp.fragments.MarginFinalFragment;
import com.lorlerio.financialapp.fragments.TransferRechargeFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J30 (organisation): 合伙企业份额 → the traded orders, all pages, 去竞价 → the bidding page; a
 * deposit larger than the balance → the top-up page; 保证金记录 with its four lists.
 */
public class J30BusinessShareTest extends HoldingJobSupport {

    @Test
    public void depositShortOfBalanceLeadsToTopUpAndMarginRecords() {
        // openFrom taps ll_business_share on the organisation's mine page and returns the activity
        // it starts.
        BusinessShareActivity shares = openFrom(minePage(ORGAN_PHONE), R.id.ll_business_share, BusinessShareActivity.class);
        View s = root(shares);
        // The tab caption carries its count only once data has arrived, so waiting for it also
        // waits for the summary amount read next.
        waitForText(s, "已交易(6)");
        assertEquals("150,000.00", text(s, R.id.tv_total_business));
        assertTrue(texts(s).containsAll(Arrays.asList("持有中(1)", "已申请(0)")));

        clickText(s, "已交易(6)");
        RecyclerView traded = fragmentView(shares, BusinessTradedFragment.class).findViewById(R.id.recyclerView);
        // At least five rows means the first page has loaded; the second page is checked
        // separately below.
        waitUntil("first page", () -> traded.getAdapter().getItemCount() >= 5);
        // The bidding switch may answer after the rows are shown.
        waitUntil("bidding button", () -> text(row(traded, 2), R.id.tv_true).equals("去竞价")
                && row(traded, 2).findViewById(R.id.tv_true).getVisibility() == View.VISIBLE);
        // Scrolling to the end loads the second page.
        waitUntil("second page", () -> {
            // Asking for the last row brings it into view, which loads the next page; the loop
            // repeats until the count reaches 7.
            row(traded, traded.getAdapter().getItemCount() - 1);
            return traded.getAdapter().getItemCount() == 7;
        });
        // Position 5 exists only after the second page, so its date shows that page was appended
        // after the first.
        assertEquals("2024-03-08", text(row(traded, 5), R.id.tv_application_time_content));
        // 去竞价 signs in to the bidding platform with the login password and opens its page.
        row(traded, 2).findViewById(R.id.tv_true).performClick();
        PublicAgentWebviewActivity bidding = open(shares, PublicAgentWebviewActivity.class);
        // The URL must carry a token and a session id made of word characters, the row's product
        // code and the organisation phone as account; the "?" is escaped because matches takes a
        // regular expression.
        assertTrue(shadowOf(firstView(root(bidding), WebView.class)).getLastLoadedUrl()
                .matches(backend.baseUrl() + "/h5/bidding\\?userToken=\\w+&sessionId=\\w+&productCode=HS0103&account=" + ORGAN_PHONE));
        // A 受让 order shown in the row that held a 转让 one gets its own captions back.
        RecyclerView.ViewHolder reused = traded.getChildViewHolder(row(traded, 4));
        // Binding position 3 into the holder shown at position 4 imitates recycling, and the
        // captions must switch to the 受让 wording instead of keeping those of the previous order.
        traded.getAdapter().bindViewHolder(reused, 3);
        assertEquals("受让状态", text(reused.itemView, R.id.tv_application_status));
        assertEquals("受让时间", text(reused.itemView, R.id.tv_application_time));

        View order = row(traded, 0);
        assertEquals("缴纳保证金", text(order, R.id.tv_true));
        order.findViewById(R.id.tv_true).performClick();
        PayADepositActivity deposit = open(shares, PayADepositActivity.class);
        View d = root(deposit);
        // The balance loads after the page opens; 580,000 is below the 650000 awaited as deposit,
        // which is why the button reads 余额不足.
        waitUntil("balance", () -> text(d, R.id.tv_apply_amount).equals("可用余额：580,000.00元"));
        assertEquals("远景科技", text(d, R.id.tv_deposit_title));
        assertEquals("650000  元", text(d, R.id.tv_waitDepositAmount));
        assertEquals("余额不足,请充值", text(d, R.id.tv_goDeposit));
        click(d, R.id.tv_goDeposit);
        TransferRechargeActivity topUp = open(deposit, TransferRechargeActivity.class);
        View t = fragmentView(topUp, TransferRechargeFragment.class);
        assertEquals("收款方户名：示例商贸有限公司", text(t, R.id.tv_name));
        // The account number is shown in groups of four digits.
        assertEquals("6236 6800 0009 8765 432", text(t, R.id.tv_account));
        click(t, R.id.tv_copy_account);
        waitForToast("复制成功");

        // s belongs to the share screen, still alive beneath the deposit and top-up screens, so
        // its record entry can be tapped directly.
        clickText(s, "保证金记录");
        MarginRecordActivity margins = open(shares, MarginRecordActivity.class);
        View m = root(margins);
        assertTrue(texts(m).containsAll(Arrays.asList("全部", "缴纳保证金", "退还保证金", "缴纳尾款")));
        clickText(m, "缴纳尾款");
        RecyclerView tail = fragmentView(margins, MarginFinalFragment.class).findViewById(R.id.recyclerView);
        // The fragment's adapter may be set only after loading, so it is checked for null before
        // counting.
        waitUntil("tail records", () -> tail.getAdapter() != null && tail.getAdapter().getItemCount() == 1);
        // texts returns the row's strings in layout order, so the whole list is compared exactly.
        assertEquals(Arrays.asList("缴纳尾款退还保证金成功", "2,400.00元", "2024-03-10 16:00:00"),
                texts(row(tail, 0)));
    }
}
