/*
 * Finds the eight views AssetAnalysisActivity uses by id under a root view, casts each to its
 * declared type and stores it in the matching field. Clicks on tv_invest_now are routed to the
 * activity's onClick through a DebouncingOnClickListener. unbind undoes this: it nulls every
 * field, removes the click listener and may run only once.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.lorlerio.financialapp.R;

public class AssetAnalysisActivity_ViewBinding implements Unbinder {
    private AssetAnalysisActivity target;

    /**
     * The clickable view is kept so unbind can detach its listener.
     */
    private View view2131297020;

    public AssetAnalysisActivity_ViewBinding(AssetAnalysisActivity target) {
        // With only the activity given, the window's decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    public AssetAnalysisActivity_ViewBinding(AssetAnalysisActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
        target.tv_regular_assets = Utils.findRequiredViewAsType(source, R.id.tv_regular_assets, "field 'tv_regular_assets'", TextView.class);
        target.tv_enterprise_share = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_share, "field 'tv_enterprise_share'", TextView.class);
        target.tv_exclusive_assets = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_assets, "field 'tv_exclusive_assets'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", PieChart.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
        // The text passed here names what needed the view and goes into the error raised if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.tv_invest_now, "method 'onClick'");
        view2131297020 = view;
        // Debouncing drops a second tap that arrives right after the first, so a quick double tap
        // cannot post the page event or call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AssetAnalysisActivity target = this.target;
        // Binding is one-shot: a second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.tv_current = null;
        target.tv_regular_assets = null;
        target.tv_enterprise_share = null;
        target.tv_exclusive_assets = null;
        target.mChart = null;
        target.tv_amount = null;
        target.tv_transfer = null;

        // The listener must be removed before the reference is dropped, since the view cannot be
        // reached afterwards.
        view2131297020.setOnClickListener(null);
        view2131297020 = null;
    }
}
