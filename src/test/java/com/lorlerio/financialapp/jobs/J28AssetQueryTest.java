/*
 * Covers the home page's 资产查询 and 股权托管 entries after a demo login. The asset query screen has four
 * tabs, and in each tab's list position 0 is a header. Tapping a row starts a detail screen; the
 * test checks the started intent's extras, except for the company tab, where the company screen
 * and its equity card PDF are opened. A rebind check shows that the income list brings back the
 * invested-amount caption on a reused row. The escrow entry leads to the company, its shareholder
 * list and one holder's details, each awaited before it is read.
 */
package com.lorlerio.financialapp.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AssetDetailsActivity;
import com.lorlerio.financialapp.activities.AssetQueryActivity;
import com.lorlerio.financialapp.activities.CompanyHolderListDetailsActivity;
import com.lorlerio.financialapp.activities.EscrowInformationDetailsActivity;
import com.lorlerio.financialapp.activities.ExclusiveAssetsDetailsActivity;
import com.lorlerio.financialapp.activities.HoldingDetailsActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.ShareHolderInformationActivity;
import com.lorlerio.financialapp.activities.ShareholderInformationListActivity;
import com.lorlerio.financialapp.activities.WhactPDFActivity;
import com.lorlerio.financialapp.fragments.CompanyEquityFragment;
import com.lorlerio.financialapp.fragments.EnterpriseShareFragment;
import com.lorlerio.financialapp.fragments.ExclusiveFragment;
import com.lorlerio.financialapp.fragments.IncomeShareFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J28: home 资产查询 → the four asset tabs and a company's details with its equity card; home
 * 股权托管 → the escrowed company → its shareholders → one holder.
 */
public class J28AssetQueryTest extends HoldingJobSupport {

    @Test
    public void assetQueryTabsAndEscrowedCompanyShareholders() {
        allowDownloads();
        // Logging in before the launch lets the home page open for the demo account.
        loginAsDemo();
        MainActivity main = launch(MainActivity.class);
        clickText(root(main), "资产查询");
        AssetQueryActivity query = open(main, AssetQueryActivity.class);

        // Each tab's rows sit under a header (position 0).
        RecyclerView income = fragmentView(query, IncomeShareFragment.class).findViewById(R.id.recyclerView);
        row(income, 1).performClick();
        // Only the started intent's extras are checked; no HoldingDetailsActivity is built, so the
        // query screen stays in use for the next tabs.
        Intent holding = waitForStarted(query, HoldingDetailsActivity.class);
        assertEquals("P0001", holding.getStringExtra("productOid"));
        assertEquals("2", holding.getStringExtra("type"));
        // The repaying holding's row, shown again for the held one as a reused row is, gets the
        // invested-amount caption back.
        RecyclerView.ViewHolder reused = income.getChildViewHolder(row(income, 2));
        // Position 1 is the held holding; the row taken from position 2 is the repaying one being
        // bound again.
        income.getAdapter().bindViewHolder(reused, 1);
        assertEquals("投资金额", text(reused.itemView, R.id.tv_invest_amount));

        click(root(query), R.id.ll_exclusive);
        RecyclerView exclusive = fragmentView(query, ExclusiveFragment.class).findViewById(R.id.recyclerView);
        row(exclusive, 1).performClick();
        assertEquals("P0003", waitForStarted(query, ExclusiveAssetsDetailsActivity.class).getStringExtra("productOid"));

        click(root(query), R.id.ll_companyEquity);
        RecyclerView companies = fragmentView(query, CompanyEquityFragment.class).findViewById(R.id.recyclerView);
        assertEquals("远景科技股份有限公司", text(row(companies, 1), R.id.tv_holder_name));
        row(companies, 1).performClick();
        AssetDetailsActivity company = open(query, AssetDetailsActivity.class);
        RecyclerView facts = company.findViewById(R.id.recycleview);
        // The company screen lists eight facts, and row 4 pairs the 股权类别 label with its value.
        waitUntil("company facts", () -> facts.getAdapter().getItemCount() == 8);
        assertEquals(Arrays.asList("股权类别", "非上市股份公司"), texts(row(facts, 4)));
        RecyclerView stake = company.findViewById(R.id.recycleview_details);
        // The equity card is the last row of the stake list, showing its title and its file path.
        View card = row(stake, stake.getAdapter().getItemCount() - 1);
        assertEquals(Arrays.asList("股东权益卡", "/files/equity-card-C0001.pdf"), texts(card));
        card.findViewById(R.id.rl_pdf).performClick();
        WhactPDFActivity pdfPage = open(company, WhactPDFActivity.class);
        PDFView pdf = pdfPage.findViewById(R.id.pdfView);
        waitUntil("equity card downloaded", () -> pdf.getPageCount() == 1);
        // The downloaded file keeps the last segment of the path /files/equity-card-C0001.pdf.
        assertEquals("equity-card-C0001.pdf", pdf.getLoadedFile().getName());

        click(root(query), R.id.ll_enterpriseShare);
        RecyclerView shares = fragmentView(query, EnterpriseShareFragment.class).findViewById(R.id.recyclerView);
        row(shares, 1).performClick();
        // The started intent carries the tapped shareholder's id, SH0001, as dataId.
        assertEquals("SH0001", waitForStarted(query, ShareHolderInformationActivity.class).getStringExtra("dataId"));

        // The home page is clicked again directly, so the escrow entry is reached from
        // MainActivity and not from the query screen.
        clickText(root(main), "股权托管");
        EscrowInformationDetailsActivity escrow = open(main, EscrowInformationDetailsActivity.class);
        View e = root(escrow);
        waitUntil("escrowed company", () -> text(e, R.id.tv_company_name).equals("远景科技股份有限公司"));
        assertEquals("股权类别：非上市股份公司", text(e, R.id.tv_company_type));
        // The shareholder count shows as the bare number 4.
        assertEquals("4", text(e, R.id.tv_shareholder_persons));
        click(e, R.id.tv_shareholder_list);
        ShareholderInformationListActivity holders = open(escrow, ShareholderInformationListActivity.class);
        RecyclerView list = holders.findViewById(R.id.recyclerView);
        // An institution is shown by its own name.
        assertTrue(texts(row(list, 1)).containsAll(Arrays.asList("示例投资合伙企业（有限合伙）", "境内机构")));
        // This list has no header row: row 0 is already the first holder, 张三, and row 1 is the
        // institution.
        row(list, 0).performClick();
        View h = root(open(holders, CompanyHolderListDetailsActivity.class));
        waitUntil("holder", () -> text(h, R.id.tv_company_name).equals("张三"));
        // The holder's details reuse the company views, with captions for the ID number, the
        // equity state and the share number.
        assertEquals("身份证号码：110101199003071234", text(h, R.id.tv_company_code));
        assertEquals("股权状态：托管", text(h, R.id.tv_company_address));
        assertEquals("股票编号：YJ-GP-000123", text(h, R.id.tv_company_creditCode));
    }
}
