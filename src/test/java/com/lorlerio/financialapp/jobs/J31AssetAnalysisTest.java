/*
 * Opens the asset analysis from the mine page's total-assets view twice, once as the demo person
 * and once as the organisation, and checks each screen's amounts and pie chart slices. The
 * person's screen also shows that 立即投资 returns to the main screen on its products tab. slices
 * turns a chart's entries into one string that can be compared.
 */
package com.lorlerio.financialapp.jobs;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AssetAnalysisActivity;
import com.lorlerio.financialapp.activities.OrganAssetAnalysisActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J31: Mine → 总资产 → the asset analysis and its ring chart, person and organisation. */
public class J31AssetAnalysisTest extends HoldingJobSupport {

    @Test
    public void personAndOrganisationAssetAnalysis() {
        View mine = minePage(DEMO_PHONE);
        // The mine page's context is the main activity, kept so its view pager can be read after
        // the analysis closes.
        Activity main = (Activity) mine.getContext();
        AssetAnalysisActivity analysis = openFrom(mine, R.id.tv_total_assets, AssetAnalysisActivity.class);
        View a = root(analysis);
        // The total is waited for because the amounts load after the screen opens; the other
        // figures are read once it shows.
        waitUntil("amounts", () -> text(a, R.id.tv_amount).equals("174,680.50"));
        assertEquals("55,000.00", text(a, R.id.tv_regular_assets));
        assertEquals("25,680.50", text(a, R.id.tv_enterprise_share));
        assertEquals("36,000.00", text(a, R.id.tv_exclusive_assets));
        assertEquals("8,000.00", text(a, R.id.tv_transfer));
        assertEquals("[天金宝资产=0.0, 定期资产=55000.0, 可用余额=25680.5, LP总份额=36000.0, 债权转让=8000.0]",
                slices(analysis.findViewById(R.id.mChart)));
        // 立即投资 closes the analysis on the products tab.
        click(a, R.id.tv_invest_now);
        assertTrue(analysis.isFinishing());
        // Page index 1 of the main view pager is the products tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.fragment_main_viewpager)).getCurrentItem());

        OrganAssetAnalysisActivity organ = openFrom(minePage(ORGAN_PHONE), R.id.tv_total_assets, OrganAssetAnalysisActivity.class);
        View o = root(organ);
        waitUntil("organisation amounts", () -> text(o, R.id.tv_amount).equals("730,000.00"));
        assertEquals("150,000.00", text(o, R.id.tv_exclusive_assets));
        assertEquals("0.00", text(o, R.id.tv_transfer));
        // The organisation chart has three slices, without the regular-assets and balance slices
        // of the person's chart.
        assertEquals("[天金宝资产=0.0, LP总份额=150000.0, 债权转让=0.0]", slices(organ.findViewById(R.id.mChart)));
    }

    /**
     * Lists each entry of the chart's data set as label=value in entry order, then formats the
     * list with brackets and commas, e.g. "[定期资产=55000.0]"; values are floats, hence the ".0".
     */
    private static String slices(PieChart chart) {
        List<String> out = new ArrayList<>();
        for (PieEntry e : chart.getData().getDataSet().getValues()) {
            out.add(e.getLabel() + "=" + e.getValue());
        }
        return out.toString();
    }
}
