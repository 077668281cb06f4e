/*
 * Connects AgentWebActivity's toolbar, title text, container layout and PDF view fields to views
 * found under a root view, and sets those fields back to null on unbind.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorlerio.financialapp.R;

/**
 * Binds the toolbar, the title, the web container and the PDF view of AgentWebActivity.
 */
public class AgentWebActivity_ViewBinding implements Unbinder {
  private AgentWebActivity target;

  /**
   * Uses the activity window's decor view as the search root, so any view in the content layout
   * can be found.
   */
  public AgentWebActivity_ViewBinding(AgentWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws at once if the id is missing or the view has another type, and the message
   * names the field.
   */
  public AgentWebActivity_ViewBinding(AgentWebActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'mLinearLayout'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws instead of clearing again;
    // afterwards the activity's view fields are null.
    AgentWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_title = null;
    target.mLinearLayout = null;
    target.pdfView = null;
  }
}
