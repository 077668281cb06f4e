/*
 * Binds the analysis activity's views to its fields and routes the invest-now click to its
 * onClick, then undoes all of this in unbind. The one-argument constructor searches the activity's
 * decor view. Each findRequired lookup throws if the id is absent or of the wrong type.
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

public class OrganAssetAnalysisActivity_ViewBinding implements Unbinder {
  private OrganAssetAnalysisActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view2131297020;

  public OrganAssetAnalysisActivity_ViewBinding(OrganAssetAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrganAssetAnalysisActivity_ViewBinding(final OrganAssetAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
    target.tv_exclusive_assets = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_assets, "field 'tv_exclusive_assets'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", PieChart.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invest_now, "method 'onClick'");
    view2131297020 = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // cannot post the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrganAssetAnalysisActivity target = this.target;
    // unbind may run only once: a second call throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_current = null;
    target.tv_exclusive_assets = null;
    target.mChart = null;
    target.tv_amount = null;
    target.tv_transfer = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
  }
}
