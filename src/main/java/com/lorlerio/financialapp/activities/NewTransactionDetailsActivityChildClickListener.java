/*
 * Click listener that passes each click straight to NewTransactionDetailsActivity.onClick. It also
 * stores six ImageViews handed in at construction, but its only method does nothing with them.
 */
package com.lorlerio.financialapp.activities;

import android.view.View;
import android.widget.ImageView;

/**
 * @des: 子项点击监听，转发给 NewTransactionDetailsActivity 处理
 */
public final class NewTransactionDetailsActivityChildClickListener implements View.OnClickListener {
  private final NewTransactionDetailsActivity activity;
  private final ImageView imageView1;
  private final ImageView imageView2;
  private final ImageView imageView3;
  private final ImageView imageView4;
  private final ImageView imageView5;
  private final ImageView imageView6;

  /**
   * The activity must not be null, because onClick calls it on every click. The image views are
   * only stored.
   */
  public NewTransactionDetailsActivityChildClickListener(NewTransactionDetailsActivity activity, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6) {
    this.activity = activity;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
  }

  /**
   * Sends the clicked view on unchanged, so the activity's own onClick decides what happens by the
   * view's id.
   */
  @Override
  public final void onClick(View view) {
    activity.onClick(view);
  }
}
