/*
 * Binds GestureActivity's seven view fields by id. Every view is required, and unbind clears them
 * all once.
 */
package com.lorlerio.financialapp.activities.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.view.GestureView;

public class GestureActivity_ViewBinding implements Unbinder {
    private GestureActivity target;

    /**
     * Looks up views from the window's decor view, so any id in the activity's layout can be
     * found.
     */
    public GestureActivity_ViewBinding(GestureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GestureActivity_ViewBinding(GestureActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. That way
        // GestureActivity never sees these fields as null while it is bound.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.gesture_view = Utils.findRequiredViewAsType(source, R.id.gesture_view, "field 'gesture_view'", GestureView.class);
        target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
        target.error_tv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'error_tv'", TextView.class);
        target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
        target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
        target.tv_forget_gesture_password = Utils.findRequiredViewAsType(source, R.id.tv_forget_gesture_password, "field 'tv_forget_gesture_password'", TextView.class);
    }

    /**
     * Clearing target first makes a second unbind throw IllegalStateException. Afterwards the
     * activity's view fields are null, so its code must not touch them.
     */
    @Override
    public void unbind() {
        GestureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.gesture_view = null;
        target.tip_tv = null;
        target.error_tv = null;
        target.tv_pass = null;
        target.tv_welcome = null;
        target.tv_forget_gesture_password = null;
    }
}
