/*
 * Binds InviteFriendsActivity's four view fields by id and nulls them again on unbind. Each lookup
 * uses findRequiredViewAsType, which throws at bind time if an id is absent or the view has
 * another type.
 */
package com.lorlerio.financialapp.activities.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Searches the window's decor view, which holds the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.er_code = Utils.findRequiredViewAsType(source, R.id.er_code, "field 'er_code'", ImageView.class);
    target.tv_invite_friend = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend, "field 'tv_invite_friend'", TextView.class);
    target.tv_my_invited = Utils.findRequiredViewAsType(source, R.id.tv_my_invited, "field 'tv_my_invited'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.er_code = null;
    target.tv_invite_friend = null;
    target.tv_my_invited = null;
  }
}
