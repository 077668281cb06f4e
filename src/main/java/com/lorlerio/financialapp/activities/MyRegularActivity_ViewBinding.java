/*
 * Connects MyRegularActivity to its layout. The constructor finds the toolbar, the three amount
 * text views, the eye icon, the tab strip and the ViewPager by id in the root view and stores them
 * in the activity's fields. Only the eye icon gets a click listener, a debouncing one that
 * forwards to the activity's onClick. unbind clears each field and detaches that listener.
 */
package com.lorlerio.financialapp.activities;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyRegularActivity_ViewBinding implements Unbinder {
  private MyRegularActivity target;

  private View view2131296496;

  /**
   * Searches from the window's decor view, so the content view must be set before this constructor
   * runs.
   */
  public MyRegularActivity_ViewBinding(MyRegularActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRegularActivity_ViewBinding(final MyRegularActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'mTvTotalAssets'", TextView.class);
    // The eye view is kept in view2131296496 so that unbind can detach its listener. The lookup
    // fails if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'mIvEyes' and method 'onClick'");
    target.mIvEyes = Utils.castView(view, R.id.iv_eyes, "field 'mIvEyes'", ImageView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'mTvAvailableBalance'", TextView.class);
    target.mTvCumulationIncome = Utils.findRequiredViewAsType(source, R.id.tv_cumulation_income, "field 'mTvCumulationIncome'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyRegularActivity target = this.target;
    // After the first unbind, target is null, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTotalAssets = null;
    target.mIvEyes = null;
    target.mTvAvailableBalance = null;
    target.mTvCumulationIncome = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
