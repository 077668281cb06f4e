/*
 * Opens 我的定期 for DEMO_PHONE and one regular holding, and from its details screen visits the
 * repayment plan, the fund details and the instructions PDF. The list screen's sums and tab counts
 * are read once the held count appears. The details are awaited before any of their buttons is
 * clicked, and each linked page is opened from the details screen. allowDownloads is called first
 * so that the PDF can be fetched later.
 */
package com.lorlerio.financialapp.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AgentWebActivity;
import com.lorlerio.financialapp.activities.FundDetailsActivity;
import com.lorlerio.financialapp.activities.HoldingDetailsActivity;
import com.lorlerio.financialapp.activities.HoldingPaymentPlanActivity;
import com.lorlerio.financialapp.activities.MyRegularActivity;
import com.lorlerio.financialapp.fragments.HoldingFragment;
import com.lorlerio.financialapp.fragments.InvestmentFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J25: Mine → 我的定期 → a holding → its repayment, its fund details and its instructions. */
public class J25MyRegularTest extends HoldingJobSupport {

    @Test
    public void regularHoldingWithPlanFundDetailsAndInstructions() {
        allowDownloads();
        MyRegularActivity regular = openFrom(minePage(DEMO_PHONE), R.id.ll_my_regular, MyRegularActivity.class);
        // Waiting for the held count means the list screen has loaded before its other texts are
        // read.
        waitForText(root(regular), "持有中(2)");
        assertTrue(texts(root(regular)).containsAll(java.util.Arrays.asList(
                "55,000.00", "昨日增值  7.62", "累计增值  503.01", "申请中(1)", "已结清(1)")));

        RecyclerView holdings = fragmentView(regular, HoldingFragment.class).findViewById(R.id.recyclerView);
        row(holdings, 0).performClick();
        HoldingDetailsActivity details = open(regular, HoldingDetailsActivity.class);
        View d = root(details);
        // 20,256.44 is the 20,000.00 invested plus 256.44 of growth.
        waitUntil("details", () -> text(d, R.id.tv_total_assets).equals("20,256.44"));
        assertEquals("稳盈 90 天", text(d, R.id.tv_title));
        assertEquals("投资金额 20,000.00", text(d, R.id.tv_available_balance));
        assertEquals("一次性还本付息", text(d, R.id.repaymentMethodsType));

        // A one-off repayment: its single plan entry, not yet paid.
        click(d, R.id.rl_back_money);
        // The rl_back_money button of the regular holding opens its repayment plan.
        View plan = root(open(details, HoldingPaymentPlanActivity.class));
        waitUntil("plan", () -> text(plan, R.id.tv_day).equals("2024-06-30"));
        // A one-off repayment has a single period, 1/1.
        assertEquals("1/1", text(plan, R.id.tv_period));
        assertEquals("-", text(plan, R.id.tv_principal));
        assertEquals("20000.0", text(plan, R.id.tv_interest));

        click(d, R.id.tv_mx);
        FundDetailsActivity fund = open(details, FundDetailsActivity.class);
        // The 投资记录 tab is selected by its label before InvestmentFragment's view is read.
        clickText(root(fund), "投资记录");
        View invest = fragmentView(fund, InvestmentFragment.class);
        waitForText(invest, "+20,000.00");

        // The rl_Instruction_Manual button of a regular holding opens a web screen titled 产品说明书.
        click(d, R.id.rl_Instruction_Manual);
        AgentWebActivity manual = open(details, AgentWebActivity.class);
        assertEquals("产品说明书", text(root(manual), R.id.tv_title));
        PDFView pdf = manual.findViewById(R.id.pdfView);
        // The download counts as done once the viewer reports one page. The file is named after
        // the product code, P0001.
        waitUntil("instructions downloaded", () -> pdf.getPageCount() == 1);
        assertTrue(pdf.getLoadedFile().getName().equals("P0001.pdf"));
    }
}
