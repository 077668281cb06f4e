/*
 * Opens the DEMO_PHONE user's exclusive assets list, checks its sums and first holding, and then
 * that holding's details with its three record tabs. The details are awaited before tabs are
 * switched by their labels. The dividend and transaction lists are waited on until their adapters
 * exist and hold the expected counts. The first transaction's voucher link opens a PDF viewer, and
 * its download is awaited. The second test edits the backend's yesterday income before the list
 * opens, to check how a value with a zero first decimal is shown.
 */
package com.lorlerio.financialapp.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.ExclusiveAssetsActivity;
import com.lorlerio.financialapp.activities.ExclusiveAssetsDetailsActivity;
import com.lorlerio.financialapp.activities.WhactPDFActivity;
import com.lorlerio.financialapp.fragments.DividendRecordFragment;
import com.lorlerio.financialapp.fragments.RevenueBreakDownFragment;
import com.lorlerio.financialapp.fragments.TransactionRecordFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J27: Mine → 专属资产 → a holding → its revenue, dividends and transactions with a voucher. */
public class J27ExclusiveAssetsTest extends HoldingJobSupport {

    @Test
    public void exclusiveAssetWithItsThreeRecordTabs() {
        allowDownloads();
        ExclusiveAssetsActivity assets = openFrom(minePage(DEMO_PHONE), R.id.ll_exclusive_assets, ExclusiveAssetsActivity.class);
        View a = root(assets);
        // The list shows the total as 1520 with no decimals; the details screen shows 1520.00.
        waitUntil("sums", () -> text(a, R.id.tv_total_amount).equals("1520"));
        assertEquals("8.36", text(a, R.id.tv_yesterday_amount));
        View holding = row(assets.findViewById(R.id.recyclerView), 0);
        assertEquals(Arrays.asList("专享收益一号", "50000元"), texts(holding).subList(0, 2));

        holding.performClick();
        ExclusiveAssetsDetailsActivity details = open(assets, ExclusiveAssetsDetailsActivity.class);
        View d = root(details);
        waitUntil("details", () -> text(d, R.id.tv_total_assets).equals("1520.00"));
        assertEquals("专享收益一号", text(d, R.id.tv_title));
        // 1020.00 allocated plus 500.00 unallocated makes the 1520.00 total.
        assertEquals("1020.00", text(d, R.id.tv_allocateIncome));
        assertEquals("500.00", text(d, R.id.tv_unallocateIncome));
        assertEquals("未分配收益", text(d, R.id.tv_unit));

        // The revenue breakdown is the tab shown first, so its fragment is read without any click.
        View revenue = fragmentView(details, RevenueBreakDownFragment.class);
        waitUntil("revenue", () -> texts(revenue).containsAll(Arrays.asList("2024-03-31", "510.00")));

        clickText(d, "分红记录");
        RecyclerView dividends = fragmentView(details, DividendRecordFragment.class).findViewById(R.id.recyclerView);
        // The adapter can still be null just after the tab switch, so it is checked before its
        // rows are counted.
        waitUntil("dividends", () -> dividends.getAdapter() != null && dividends.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(dividends, 1)).containsAll(Arrays.asList("2024-03-31", "510.00")));

        clickText(d, "交易记录");
        RecyclerView trades = fragmentView(details, TransactionRecordFragment.class).findViewById(R.id.recyclerView);
        waitUntil("transactions", () -> trades.getAdapter() != null && trades.getAdapter().getItemCount() == 3);
        View invest = row(trades, 0);
        // Buying in, 受让, is shown as an outflow of -50,000.00, the same 50000 the list shows for
        // the holding.
        assertTrue(texts(invest).containsAll(Arrays.asList("受让", "-50,000.00", "2023-12-01")));
        invest.findViewById(R.id.tv_transaction_voucher).performClick();
        WhactPDFActivity voucher = open(details, WhactPDFActivity.class);
        assertEquals("一般债权资产转让登记凭证", text(root(voucher), R.id.tv_title));
        PDFView pdf = voucher.findViewById(R.id.pdfView);
        waitUntil("voucher downloaded", () -> pdf.getPageCount() == 1);
        // The file name is voucher- followed by the transaction's order code.
        assertEquals("voucher-SO202312010001.pdf", pdf.getLoadedFile().getName());
    }

    @Test
    public void incomeWithAZeroFirstDecimalKeepsItsCents() {
        // The backend is edited before the screen is opened, so the list loads 8.05.
        backend.state().findAccount(DEMO_PHONE).getAsJsonArray("exclusive").get(0).getAsJsonObject()
                .addProperty("yesterdayIncome", "8.05");
        ExclusiveAssetsActivity assets = openFrom(minePage(DEMO_PHONE), R.id.ll_exclusive_assets, ExclusiveAssetsActivity.class);
        View a = root(assets);
        // Waiting for the total means the list has loaded before the yesterday value is read.
        waitUntil("sums", () -> text(a, R.id.tv_total_amount).equals("1520"));
        // A zero first decimal must still give the exact text 8.05.
        assertEquals("8.05", text(a, R.id.tv_yesterday_amount));
    }
}
