package com.lorlerio.financialapp.widgets.view;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Fills a PieChart as a ring: one slice per entry, coloured by the colour at the same index.
 */
public class PieChartManagger {

    private final PieChart pieChart;

    public PieChartManagger(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    public void showRingPieChart(List<PieEntry> yValues, List<Integer> colors) {
        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }
}
