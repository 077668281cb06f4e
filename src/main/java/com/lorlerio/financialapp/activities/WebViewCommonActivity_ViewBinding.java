/*
 * Wires a WebViewCommonActivity to its inflated layout. The two-argument constructor looks up
 * twelve views under source and stores each in the activity's same-named field. It gives iv_share
 * and tv_right_title debouncing listeners that call target.onClick. unbind nulls those fields and
 * detaches the two listeners, and a second unbind throws.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

/**
 * Binds the views of WebViewCommonActivity, which has no annotations: its fields by their own
 * names as ids, and the share icon and the right-hand title to its onClick. web_rightIv is only
 * bound here: initClick gives it its own listener. web_loading_progress is found by the class.
 */
public class WebViewCommonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; it is the reference each listener closure also
   * captures.
   */
  private WebViewCommonActivity target;

  private View viewIvShare;

  private View viewTvRightTitle;

  public WebViewCommonActivity_ViewBinding(WebViewCommonActivity target) {
    // Searches from the window's decor view, so it needs the content view to be set before
    // construction.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewCommonActivity_ViewBinding(final WebViewCommonActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes this throw, naming the field in the quoted text.
    target.web_view_common_toolbar = Utils.findRequiredViewAsType(source, R.id.web_view_common_toolbar, "field 'web_view_common_toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.web_rightIv = Utils.findRequiredViewAsType(source, R.id.web_rightIv, "field 'web_rightIv'", ImageView.class);
    // A view that is both a field and a click target is found once, cast, then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    viewIvShare = view;
    // Repeat taps that arrive before the first is handled are dropped, so onClick fires once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tv_right_title' and method 'onClick'");
    target.tv_right_title = Utils.castView(view, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    viewTvRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups are fields only and get no listener here.
    target.ll_news = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'll_news'", LinearLayout.class);
    target.tv_newsTitle = Utils.findRequiredViewAsType(source, R.id.tv_newsTitle, "field 'tv_newsTitle'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_see = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tv_see'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.errorPageLayout = Utils.findRequiredViewAsType(source, R.id.errorPageLayout, "field 'errorPageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewCommonActivity target = this.target;
    // Fails fast on a repeated unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views, including the WebView, be collected while the activity object
    // stays reachable.
    target.web_view_common_toolbar = null;
    target.mTitle = null;
    target.web_rightIv = null;
    target.iv_share = null;
    target.tv_right_title = null;
    target.ll_news = null;
    target.tv_newsTitle = null;
    target.tv_from = null;
    target.tv_time = null;
    target.tv_see = null;
    target.mWebView = null;
    target.errorPageLayout = null;

    // Detaching clears the closures that still reference the activity.
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvRightTitle.setOnClickListener(null);
    viewTvRightTitle = null;
  }
}
