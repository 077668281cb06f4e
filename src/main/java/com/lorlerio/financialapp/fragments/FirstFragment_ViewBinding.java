/*
 * Binds a FirstFragment to its inflated layout through ButterKnife. The constructor looks up each
 * required view in source by id, casts it and writes it into a fragment field. It also gives four
 * views a debouncing click listener that forwards to target.onClick. The binding keeps the
 * fragment and those four views because unbind() needs them after it has nulled the fragment's
 * fields. The intended order is one constructor call on the UI thread once the layout exists, then
 * at most one unbind().
 */
package com.lorlerio.financialapp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.scrollview.MyScrollView;
import com.zhoubo07.bannerlib.ConvenientBanner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Connects FirstFragment's view fields to the views in source and sends the notice, invite, more
 * and right-arrow clicks to its onClick; the fields stay set until unbind().
 */
public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); null is how unbind() recognises a second call.
   */
  private FirstFragment target;

  /**
   * Clickable views are kept so unbind() can detach their listeners.
   */
  private View viewRlNotice;

  /**
   * Same object as target.iv_invite; unbind() nulls that field before detaching listeners, so its
   * listener is removed through this copy.
   */
  private View viewIvInvite;

  /**
   * rl_more has no fragment field, so this is the binding's only handle on that view.
   */
  private View viewRlMore;

  /**
   * The last of the four click targets; unbind() detaches it with the others.
   */
  private View viewRlRight;

  /**
   * Each lookup throws if source lacks the id or the view has another type; a throw leaves the
   * fields assigned so far set and no later listener attached.
   */
  @UiThread
  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    this.target = target;

    // Holds only the latest view that needs a listener; each listener is attached right after its
    // lookup, before the variable is reused.
    View view;
    // The quoted description only feeds the error message of a failed lookup; it has no effect on
    // the binding itself.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.mLlCooperativeInstitution = Utils.findRequiredViewAsType(source, R.id.mLlCooperativeInstitution, "field 'mLlCooperativeInstitution'", LinearLayout.class);
    target.llUnknowViewPager = Utils.findRequiredViewAsType(source, R.id.llUnknowViewPager, "field 'llUnknowViewPager'", LinearLayout.class);
    target.unknowViewPager = Utils.findRequiredViewAsType(source, R.id.unknowViewPager, "field 'unknowViewPager'", ViewPager.class);
    target.unknowIndicator = Utils.findRequiredViewAsType(source, R.id.unknowIndicator, "field 'unknowIndicator'", MagicIndicator.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.serviceViewPager = Utils.findRequiredViewAsType(source, R.id.serviceViewPager, "field 'serviceViewPager'", ViewPager.class);
    target.serviceIndicator = Utils.findRequiredViewAsType(source, R.id.serviceIndicator, "field 'serviceIndicator'", MagicIndicator.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mMembers = Utils.findRequiredViewAsType(source, R.id.mMembers, "field 'mMembers'", TextView.class);
    target.mSettlementAmount = Utils.findRequiredViewAsType(source, R.id.mSettlementAmount, "field 'mSettlementAmount'", TextView.class);
    target.mRegistrationAmout = Utils.findRequiredViewAsType(source, R.id.mRegistrationAmout, "field 'mRegistrationAmout'", TextView.class);
    target.mTrustAmount = Utils.findRequiredViewAsType(source, R.id.mTrustAmount, "field 'mTrustAmount'", TextView.class);
    target.rl_banner_bg = Utils.findRequiredViewAsType(source, R.id.rl_banner_bg, "field 'rl_banner_bg'", RelativeLayout.class);
    target.llPlatformViewPager = Utils.findRequiredViewAsType(source, R.id.llPlatformViewPager, "field 'llPlatformViewPager'", LinearLayout.class);
    target.ll_deposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'll_deposit'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.iv_main_logo = Utils.findRequiredViewAsType(source, R.id.iv_main_logo, "field 'iv_main_logo'", ImageView.class);
    // A view that is both a field and a click target is found once, cast, then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'iv_invite' and method 'onClick'");
    // castView type-checks the view already found instead of searching source a second time.
    target.iv_invite = Utils.castView(view, R.id.iv_invite, "field 'iv_invite'", ImageView.class);
    viewIvInvite = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread has run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick must tell iv_invite, rl_notice, rl_more and rl_right
        // apart by their ids.
        target.onClick(p0);
      }
    });
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.tv_main_text = Utils.findRequiredViewAsType(source, R.id.tv_main_text, "field 'tv_main_text'", TextView.class);
    target.mRecycleviewHighlyRecommented = Utils.findRequiredViewAsType(source, R.id.mRecycleviewHighlyRecommented, "field 'mRecycleviewHighlyRecommented'", RecyclerView.class);
    target.mLlHighlyRecommented = Utils.findRequiredViewAsType(source, R.id.mLlHighlyRecommented, "field 'mLlHighlyRecommented'", LinearLayout.class);
    target.platformViewPager = Utils.findRequiredViewAsType(source, R.id.platformViewPager, "field 'platformViewPager'", ViewPager.class);
    target.platformIndicator = Utils.findRequiredViewAsType(source, R.id.platformIndicator, "field 'platformIndicator'", MagicIndicator.class);
    target.industryViewPager = Utils.findRequiredViewAsType(source, R.id.industryViewPager, "field 'industryViewPager'", ViewPager.class);
    target.industryIndicator = Utils.findRequiredViewAsType(source, R.id.industryIndicator, "field 'industryIndicator'", MagicIndicator.class);
    target.ll_industry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'll_industry'", LinearLayout.class);
    target.depositAreaViewPager = Utils.findRequiredViewAsType(source, R.id.depositAreaViewPager, "field 'depositAreaViewPager'", ViewPager.class);
    target.depositAreaIndicator = Utils.findRequiredViewAsType(source, R.id.depositAreaIndicator, "field 'depositAreaIndicator'", MagicIndicator.class);
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", ViewPager.class);
    target.topicIndicator = Utils.findRequiredViewAsType(source, R.id.topicIndicator, "field 'topicIndicator'", MagicIndicator.class);
    // A second ConvenientBanner, independent of convenientBanner; each needs its own id in the
    // layout.
    target.conbanner_business = Utils.findRequiredViewAsType(source, R.id.conbanner_business, "field 'conbanner_business'", ConvenientBanner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", SimpleMarqueeView.class);
    // Click-only views are not stored on the target; each routes to target.onClick().
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onClick'");
    viewRlNotice = view;
    // The anonymous listener captures the final target parameter, so it keeps the fragment
    // reachable from this view until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onClick'");
    viewRlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; once it returns, all 35 fields and four listeners are in place.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    viewRlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the fragment's view references and the listeners; it may run only once, and the views
   * themselves stay in their layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    FirstFragment target = this.target;
    // Without this check a second call would fail with a NullPointerException at the first field
    // write instead of this clearer message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order; a field added to the
    // constructor needs a matching line here.
    target.convenientBanner = null;
    target.mLlCooperativeInstitution = null;
    target.llUnknowViewPager = null;
    target.unknowViewPager = null;
    target.unknowIndicator = null;
    target.ll_service = null;
    target.serviceViewPager = null;
    target.serviceIndicator = null;
    target.mToolbar = null;
    target.mMembers = null;
    target.mSettlementAmount = null;
    target.mRegistrationAmout = null;
    target.mTrustAmount = null;
    target.rl_banner_bg = null;
    target.llPlatformViewPager = null;
    target.ll_deposit = null;
    target.mRefreshLayout = null;
    target.myScrollView = null;
    target.iv_main_logo = null;
    target.iv_invite = null;
    target.iv_message = null;
    target.tv_main_text = null;
    target.mRecycleviewHighlyRecommented = null;
    target.mLlHighlyRecommented = null;
    target.platformViewPager = null;
    target.platformIndicator = null;
    target.industryViewPager = null;
    target.industryIndicator = null;
    target.ll_industry = null;
    target.depositAreaViewPager = null;
    target.depositAreaIndicator = null;
    target.topicViewPager = null;
    target.topicIndicator = null;
    target.conbanner_business = null;
    target.marqueeView = null;

    // Removing the listener ends the path from the view back to the fragment through the captured
    // target.
    viewRlNotice.setOnClickListener(null);
    viewRlNotice = null;
    viewIvInvite.setOnClickListener(null);
    viewIvInvite = null;
    viewRlMore.setOnClickListener(null);
    viewRlMore = null;
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;
  }
}
