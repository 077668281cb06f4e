/*
 * Opens the DEMO_PHONE user's general bond list, checks its sums and the one held bond's row, and
 * then the bond's details, payment plan and transfer voucher. On this details screen,
 * rl_Instruction_Manual opens the payment plan and rl_back_money opens the voucher PDF. On the
 * regular holding's details screen the same ids lead to the instructions and the plan.
 * allowDownloads comes first so that the voucher can be fetched.
 */
package com.lorlerio.financialapp.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.GeneralBondActivity;
import com.lorlerio.financialapp.activities.GeneralHoldingDetailsActivity;
import com.lorlerio.financialapp.activities.PaymentPlanActivity;
import com.lorlerio.financialapp.activities.WhactPDFActivity;
import com.lorlerio.financialapp.fragments.GeneralHoldingFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J26: Mine → 通用债 → a bond → its payment plan and its transfer voucher. */
public class J26GeneralBondTest extends HoldingJobSupport {

    @Test
    public void generalBondDetailsPlanAndVoucher() {
        allowDownloads();
        GeneralBondActivity bonds = openFrom(minePage(DEMO_PHONE), R.id.ll_general_bond, GeneralBondActivity.class);
        // The held count is awaited before the sums are read, since all of them come from the same
        // load.
        waitUntil("bonds", () -> text(root(bonds), R.id.tv_hold_title).equals("持有中(1)"));
        assertEquals("8,000.00", text(root(bonds), R.id.tv_total_assets));
        assertEquals("累计增值  190.11", text(root(bonds), R.id.tv_cumulation_income));

        RecyclerView list = fragmentView(bonds, GeneralHoldingFragment.class).findViewById(R.id.recyclerView);
        View bond = row(list, 0);
        // The row shows the bond's name, its rate 4.9%, the repayment kind, the amount and its end
        // date.
        assertTrue(texts(bond).containsAll(Arrays.asList("普惠债权 2024-05", "4.9%", "一次性还本付息", "8,000.00元", "2024-08-08")));
        bond.performClick();
        GeneralHoldingDetailsActivity details = open(bonds, GeneralHoldingDetailsActivity.class);
        View d = root(details);
        // 8,128.88 is the 8,000.00 held plus the 128.88 interest that the plan lists for its one
        // period.
        waitUntil("details", () -> text(d, R.id.tv_total_assets).equals("8,128.88"));
        assertEquals("8,000.00", text(d, R.id.tv_available_balance_content));
        assertEquals("2024-04-10", text(d, R.id.tv_intert_rate_day));
        assertEquals("4.9%", text(d, R.id.tv_discount_rate));

        click(d, R.id.rl_Instruction_Manual);
        PaymentPlanActivity plan = open(details, PaymentPlanActivity.class);
        RecyclerView periods = plan.findViewById(R.id.recyclerView);
        // Position 0 is the header.
        assertEquals(Arrays.asList("1", "2024-08-08", "8000.0", "128.88", "待回款"), texts(row(periods, 1)));

        click(d, R.id.rl_back_money);
        WhactPDFActivity voucher = open(details, WhactPDFActivity.class);
        assertEquals("一般债券资产转让登记凭证", text(root(voucher), R.id.tv_title));
        PDFView pdf = voucher.findViewById(R.id.pdfView);
        waitUntil("voucher downloaded", () -> pdf.getPageCount() == 1);
        // The file name is voucher- followed by an order code.
        assertEquals("voucher-GD202404100001.pdf", pdf.getLoadedFile().getName());
    }
}
