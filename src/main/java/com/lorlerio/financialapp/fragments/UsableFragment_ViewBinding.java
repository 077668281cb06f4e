/*
 * Fills UsableFragment's three annotated view fields from the inflated layout by id, and clears
 * them again on unbind. findRequiredViewAsType throws if an id is missing or has the wrong view
 * type, so binding fails at once instead of leaving a null field.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class UsableFragment_ViewBinding implements Unbinder {
    private UsableFragment target;

    public UsableFragment_ViewBinding(UsableFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UsableFragment target = this.target;
        // unbind may run only once: target is set to null before the fields are cleared, so a
        // second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.rl_empty = null;
    }
}
