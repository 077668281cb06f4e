/*
 * Binds a MineFragment to its inflated layout through ButterKnife. The constructor looks up
 * required views in source by id and writes nine of them into fragment fields. It gives twenty-two
 * views a debouncing click listener that forwards to target.onClick; three of these (total assets,
 * eyes, cumulation income) are fields as well. The binding keeps the fragment and all twenty-two
 * clickable views so that unbind() can null the nine fields and then detach every listener.
 * Construct once on the UI thread after inflation; unbind() may run only once.
 */
package com.lorlerio.financialapp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

/**
 * Connects MineFragment's view fields to the views in source and sends every id of its onClick
 * switch to onClick (the fragment registers no listeners itself); the fields stay set until
 * unbind().
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); null is how unbind() recognises a second call.
   */
  private MineFragment target;

  /**
   * Clickable views are kept so unbind() can detach their listeners.
   */
  private View viewIvEyes;

  /**
   * Same object as target.mTvTotalAssets; unbind() nulls that field first, so its listener is
   * removed through this copy.
   */
  private View viewTvTotalAssets;

  /**
   * From here to viewLlBusinessShare, except viewTvCumulationIncome, the views have no fragment
   * field, so these are the binding's only handles on them.
   */
  private View viewLlCarcenter;

  private View viewLlGeneralBond;

  private View viewLlExclusiveAssets;

  private View viewLlMyRegular;

  private View viewLlMyCard;

  private View viewLlRechargeWithdraw;

  private View viewLlTransactionDetails;

  private View viewLlInviteFriend;

  private View viewTvRecharge;

  private View viewTvWithdraw;

  private View viewLlSettingCenter;

  private View viewLlMessageCenter;

  private View viewIvCustomer;

  private View viewIvMoveImageview;

  private View viewLlHelp;

  private View viewLlBid;

  /**
   * Same object as target.mTvCumulationIncome, which unbind() nulls before it detaches listeners
   * through this field.
   */
  private View viewTvCumulationIncome;

  private View viewLlWelfareDeposit;

  private View viewLlIndustryZone;

  private View viewLlBusinessShare;

  /**
   * Lookups run in the order written; each throws if source lacks the id or the view has another
   * type, leaving earlier fields set and later listeners unattached.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every view that needs a listener; each listener is attached before the next
    // lookup overwrites it.
    View view;
    // A view that is both a field and a click target is found once, cast, then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_total_assets, "field 'mTvTotalAssets' and method 'onClick'");
    // castView type-checks the view just found rather than searching source again; the field name
    // differs from its id here, as for all nine fields of this class.
    target.mTvTotalAssets = Utils.castView(view, R.id.tv_total_assets, "field 'mTvTotalAssets'", TextView.class);
    viewTvTotalAssets = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; one onClick serves all twenty-two views, so it must branch on
        // the view's id.
        target.onClick(p0);
      }
    });
    // mToolbar and mRefreshLayout bind to R.id.toolbar and R.id.refreshLayout, so renaming the
    // layout ids means changing the R.id references here, not the fields.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'mIvEyes' and method 'onClick'");
    target.mIvEyes = Utils.castView(view, R.id.iv_eyes, "field 'mIvEyes'", ImageView.class);
    viewIvEyes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'mTvAvailableBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cumulation_income, "field 'mTvCumulationIncome' and method 'onClick'");
    target.mTvCumulationIncome = Utils.castView(view, R.id.tv_cumulation_income, "field 'mTvCumulationIncome'", TextView.class);
    viewTvCumulationIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id names are case-sensitive, so tv_T0 and tv_Tn must keep their capital T to match the
    // layout.
    target.mT0CapitalAmount = Utils.findRequiredViewAsType(source, R.id.tv_T0_capital_amount, "field 'mT0CapitalAmount'", TextView.class);
    target.mTnCapitalAmount = Utils.findRequiredViewAsType(source, R.id.tv_Tn_capital_amount, "field 'mTnCapitalAmount'", TextView.class);
    // The id is spelled with a double underscore and must match the layout exactly, or the lookup
    // throws.
    target.mStockTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_stock__total_assets, "field 'mStockTotalAssets'", TextView.class);
    // Click-only views are not stored on the target; each routes to target.onClick().
    view = Utils.findRequiredView(source, R.id.ll_carcenter, "method 'onClick'");
    viewLlCarcenter = view;
    // Each anonymous listener captures the final target parameter, so the fragment stays reachable
    // from these views until unbind() clears the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_general_bond, "method 'onClick'");
    viewLlGeneralBond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_assets, "method 'onClick'");
    viewLlExclusiveAssets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_regular, "method 'onClick'");
    viewLlMyRegular = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_card, "method 'onClick'");
    viewLlMyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_withdraw, "method 'onClick'");
    viewLlRechargeWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transaction_details, "method 'onClick'");
    viewLlTransactionDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friend, "method 'onClick'");
    viewLlInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_Recharge and tv_withdraw are separate views from ll_recharge_withdraw above; all three
    // reach the same onClick and are told apart by id.
    view = Utils.findRequiredView(source, R.id.tv_Recharge, "method 'onClick'");
    viewTvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    viewTvWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_center, "method 'onClick'");
    viewLlSettingCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_center, "method 'onClick'");
    viewLlMessageCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer, "method 'onClick'");
    viewIvCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_moveImageview, "method 'onClick'");
    viewIvMoveImageview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    viewLlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bid, "method 'onClick'");
    viewLlBid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_welfare_deposit, "method 'onClick'");
    viewLlWelfareDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry_zone, "method 'onClick'");
    viewLlIndustryZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; once it returns, all nine fields and twenty-two listeners are in place.
    view = Utils.findRequiredView(source, R.id.ll_business_share, "method 'onClick'");
    viewLlBusinessShare = view;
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
    MineFragment target = this.target;
    // Without this check a second call would fail with a NullPointerException at the first field
    // write instead of this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    // All nine fields set in the constructor are nulled before any listener is removed; a field
    // added above needs a matching line here.
    target.mTvTotalAssets = null;
    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mIvEyes = null;
    target.mTvAvailableBalance = null;
    target.mTvCumulationIncome = null;
    target.mT0CapitalAmount = null;
    target.mTnCapitalAmount = null;
    target.mStockTotalAssets = null;

    // Listeners are detached in field declaration order, not binding order; the order does not
    // matter because each view is handled on its own.
    viewIvEyes.setOnClickListener(null);
    viewIvEyes = null;
    // Detaching through the binding's copy works even though target.mTvTotalAssets is already
    // null.
    viewTvTotalAssets.setOnClickListener(null);
    viewTvTotalAssets = null;
    viewLlCarcenter.setOnClickListener(null);
    viewLlCarcenter = null;
    viewLlGeneralBond.setOnClickListener(null);
    viewLlGeneralBond = null;
    viewLlExclusiveAssets.setOnClickListener(null);
    viewLlExclusiveAssets = null;
    viewLlMyRegular.setOnClickListener(null);
    viewLlMyRegular = null;
    viewLlMyCard.setOnClickListener(null);
    viewLlMyCard = null;
    viewLlRechargeWithdraw.setOnClickListener(null);
    viewLlRechargeWithdraw = null;
    viewLlTransactionDetails.setOnClickListener(null);
    viewLlTransactionDetails = null;
    viewLlInviteFriend.setOnClickListener(null);
    viewLlInviteFriend = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewLlSettingCenter.setOnClickListener(null);
    viewLlSettingCenter = null;
    viewLlMessageCenter.setOnClickListener(null);
    viewLlMessageCenter = null;
    viewIvCustomer.setOnClickListener(null);
    viewIvCustomer = null;
    viewIvMoveImageview.setOnClickListener(null);
    viewIvMoveImageview = null;
    viewLlHelp.setOnClickListener(null);
    viewLlHelp = null;
    viewLlBid.setOnClickListener(null);
    viewLlBid = null;
    // Likewise reached through the copy, since target.mTvCumulationIncome was nulled above.
    viewTvCumulationIncome.setOnClickListener(null);
    viewTvCumulationIncome = null;
    viewLlWelfareDeposit.setOnClickListener(null);
    viewLlWelfareDeposit = null;
    viewLlIndustryZone.setOnClickListener(null);
    viewLlIndustryZone = null;
    viewLlBusinessShare.setOnClickListener(null);
    // Nulling each copy lets the binding object drop its last references to the layout.
    viewLlBusinessShare = null;
  }
}
