/*
 * Connects InvestmentFragment to its inflated layout. The constructor finds the swipe layout,
 * recycler and empty layout by id and assigns them to the fragment's package-private fields, and
 * unbind nulls the same three fields.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

@SuppressWarnings("ResourceType")
public class InvestmentFragment_ViewBinding implements Unbinder {
    private InvestmentFragment target;

    public InvestmentFragment_ViewBinding(InvestmentFragment target, View source) {
        this.target = target;

        // Throws with the field name in the message if the id is missing or the view is of another
        // type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InvestmentFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.rl_empty = null;
    }
}
