/*
 * Binds the three @BindView fields of OtherRecordingFragment to views of the inflated layout by
 * id, and unbind clears them again.
 */
package com.lorlerio.financialapp.fragments;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class OtherRecordingFragment_ViewBinding implements Unbinder {
    private OtherRecordingFragment target;

    @UiThread
    public OtherRecordingFragment_ViewBinding(OtherRecordingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view is of another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OtherRecordingFragment target = this.target;
        // A second unbind throws instead of passing silently, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of the old layout.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.rl_empty = null;
    }
}
