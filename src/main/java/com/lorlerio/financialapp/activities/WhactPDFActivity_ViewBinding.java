/*
 * Looks up the toolbar, title text and PDF view by id in the activity's view tree and stores them
 * in the activity's fields. unbind clears those fields and drops target, so a second unbind throws
 * IllegalStateException.
 */
package com.lorlerio.financialapp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorlerio.financialapp.R;

public class WhactPDFActivity_ViewBinding implements Unbinder {
  private WhactPDFActivity target;

  @UiThread
  public WhactPDFActivity_ViewBinding(WhactPDFActivity target) {
    // With no explicit root, the window's decor view is searched, so it must already hold the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhactPDFActivity_ViewBinding(WhactPDFActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not of the given type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhactPDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_title = null;
    target.pdfView = null;
  }
}
