/*
 * Finds the four views of the detail layout and stores them in the activity's fields, and unbind
 * sets them back to null. The one-argument constructor searches from the window's decor view, so
 * the content view must already be set. findRequiredViewAsType throws if an id is missing or its
 * view has another type.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

/**
 * Binds the toolbar, its title and the message title and text of
 * StationLetterAndAnnouncementActivity.
 */
public class StationLetterAndAnnouncementActivity_ViewBinding implements Unbinder {
  private StationLetterAndAnnouncementActivity target;

  public StationLetterAndAnnouncementActivity_ViewBinding(StationLetterAndAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StationLetterAndAnnouncementActivity_ViewBinding(StationLetterAndAnnouncementActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_mes_title = Utils.findRequiredViewAsType(source, R.id.tv_mes_title, "field 'tv_mes_title'", TextView.class);
    target.tv_mes_content = Utils.findRequiredViewAsType(source, R.id.tv_mes_content, "field 'tv_mes_content'", TextView.class);
  }

  @Override
  public void unbind() {
    StationLetterAndAnnouncementActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_title = null;
    target.tv_mes_title = null;
    target.tv_mes_content = null;
  }
}
