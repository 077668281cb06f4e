/*
 * Checks the four tabs of the recharge and withdrawal records screen, and what happens when a
 * refresh fails. The first test reads the all-records list, switches tabs by their labels, and
 * finds each tab's rows by order number. The second test stops the backend and starts a refresh by
 * hand. It waits for the spinner to stop and for the list's footer row to offer a retry. Its
 * finally block starts a backend again so later tests find one running.
 */
package com.lorlerio.financialapp.jobs;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.RechargeWithdrawRecordingActivity;
import com.lorlerio.financialapp.backend.BackendServer;
import com.lorlerio.financialapp.fragments.AllRecordingFragment;
import com.lorlerio.financialapp.fragments.OtherRecordingFragment;
import com.lorlerio.financialapp.fragments.RechargeFragment;
import com.lorlerio.financialapp.fragments.WithdrawFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J22: Mine → 充值提现记录 with its four tabs. */
public class J22RecordsTest extends MoneyJobSupport {

    @Test
    public void recordsByTab() {
        RechargeWithdrawRecordingActivity records = openFrom(minePage(DEMO_PHONE), R.id.ll_recharge_withdraw,
                RechargeWithdrawRecordingActivity.class);

        RecyclerView all = rows(fragmentView(records, AllRecordingFragment.class), 4);
        // Amounts carry a sign and thousands separators: a recharge of 10000 reads +10,000.00元.
        assertEquals("+10,000.00元", text(rowOf(all, "BO202405180001"), R.id.tv_trading_amount_content));
        assertEquals("-2,000.00元", text(rowOf(all, "BO202405120002"), R.id.tv_trading_amount_content));
        // The withdrawal's fee is shown without the sign or the 元 unit.
        assertEquals("2.00", text(rowOf(all, "BO202405120002"), R.id.tv_fee_content));

        clickText(root(records), "充值");
        RecyclerView recharges = rows(fragmentView(records, RechargeFragment.class), 2);
        // An offline recharge is labelled 线下充值, while the plain one reads 充值; both are on the 充值
        // tab.
        assertEquals("线下充值", text(rowOf(recharges, "BO202404200004"), R.id.tv_status));
        assertEquals("充值", text(rowOf(recharges, "BO202405180001"), R.id.tv_status));

        clickText(root(records), "提现");
        RecyclerView withdrawals = rows(fragmentView(records, WithdrawFragment.class), 1);
        // The single withdrawal is the only row on this tab.
        assertEquals(1, withdrawals.getAdapter().getItemCount());
        assertEquals("-2,000.00元", text(rowOf(withdrawals, "BO202405120002"), R.id.tv_trading_amount_content));

        clickText(root(records), "其他");
        View other = fragmentView(records, OtherRecordingFragment.class);
        // The 其他 tab holds the remaining record, a +20.00 credit.
        assertEquals("+20.00元", text(rowOf(rows(other, 1), "BO202405010003"), R.id.tv_trading_amount_content));
    }

    @Test
    public void failedRefreshStopsTheSpinnerAndOffersARetry() {
        RechargeWithdrawRecordingActivity records = openFrom(minePage(DEMO_PHONE), R.id.ll_recharge_withdraw,
                RechargeWithdrawRecordingActivity.class);
        AllRecordingFragment page = fragment(records, AllRecordingFragment.class);
        RecyclerView all = rows(page.getView(), 4);
        SwipeRefreshLayout swipe = firstView(page.getView(), SwipeRefreshLayout.class);
        BackendServer.stop();
        try {
            // Setting the spinner on and then calling onRefresh directly stands in for a pull-down
            // gesture.
            swipe.setRefreshing(true);
            page.onRefresh();
            // The spinner has to stop even though the request fails.
            waitUntil("spinner stopped", () -> !swipe.isRefreshing());
            // Paging is on again: the end of the list asks for a page, and its failure offers a retry.
            waitUntil("retry footer", () -> "加载失败，请点我重试".equals(((TextView) row(all, 4)).getText().toString()));
        } finally {
            // Starting the backend again in finally keeps the backend field pointing at a running
            // server, even when an assertion above fails.
            backend = BackendServer.start();
        }
    }
}
