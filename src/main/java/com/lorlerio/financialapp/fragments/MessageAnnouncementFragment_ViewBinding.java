/*
 * Binds MessageAnnouncementFragment's three view fields to views looked up by id in a root view,
 * and clears them again on unbind.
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

public class MessageAnnouncementFragment_ViewBinding implements Unbinder {
    private MessageAnnouncementFragment target;

    @UiThread
    public MessageAnnouncementFragment_ViewBinding(MessageAnnouncementFragment target, View source) {
        this.target = target;

        // A lookup throws when source has no view with the id or the view has another type, so the
        // layout must define all three.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MessageAnnouncementFragment target = this.target;
        // Calling unbind twice throws, since the first call nulls target; the fields are cleared
        // so the fragment stops referencing the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.rl_empty = null;
    }
}
