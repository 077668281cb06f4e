/*
 * Looks up the five views ExclusiveAssetsActivity needs, stores them in its package-private
 * fields, and clears them again on unbind. A missing view, or one of the wrong class, makes
 * findRequiredViewAsType throw, naming the field given in its third argument.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class ExclusiveAssetsActivity_ViewBinding implements Unbinder {
    private ExclusiveAssetsActivity target;

    public ExclusiveAssetsActivity_ViewBinding(ExclusiveAssetsActivity target) {
        // With no source given, the lookup starts from the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ExclusiveAssetsActivity_ViewBinding(ExclusiveAssetsActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mYesterdayAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'mYesterdayAmount'", TextView.class);
        target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ExclusiveAssetsActivity target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mYesterdayAmount = null;
        target.mTotalAmount = null;
        target.mRecyclerView = null;
        target.rl_empty = null;
    }
}
