/*
 * Wires the tv_experience view of a WelcomeGuideActivity to the activity's onClick and can undo
 * that wiring. The constructor finds the view, keeps it and installs a debouncing listener. unbind
 * clears the target and the listener, and it may run only once: a second call finds target null
 * and throws.
 */
package com.lorlerio.financialapp.activities.welcome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

/**
 * Sends the tv_experience click of WelcomeGuideActivity to its onClick.
 */
public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  private WelcomeGuideActivity target;

  private View experienceView;

  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeGuideActivity_ViewBinding(final WelcomeGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source rather than returning null.
    view = Utils.findRequiredView(source, R.id.tv_experience, "method 'onClick'");
    experienceView = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling
    // has been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the view's reference to the activity.
    experienceView.setOnClickListener(null);
    experienceView = null;
  }
}
