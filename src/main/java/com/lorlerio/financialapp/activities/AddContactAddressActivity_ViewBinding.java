/*
 * Connects AddContactAddressActivity to its layout with ButterKnife. The toolbar, refresh layout,
 * list and empty view are looked up and stored in the activity, and the add button's clicks go to
 * the activity's onClick. unbind() nulls those fields, removes the listener, and throws if called
 * a second time.
 */
package com.lorlerio.financialapp.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

public class AddContactAddressActivity_ViewBinding implements Unbinder {

    private AddContactAddressActivity target;
    /**
     * Holds the add button only so unbind() can remove its listener; the activity has no field for
     * it.
     */
    private View view2131297126;

    public AddContactAddressActivity_ViewBinding(AddContactAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddContactAddressActivity_ViewBinding(final AddContactAddressActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        // Throws if tv_submit_application is missing, so the layout must include this button even
        // though only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_submit_application, "method 'onClick'");
        view2131297126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddContactAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.rl_empty = null;

        view2131297126.setOnClickListener(null);
        view2131297126 = null;
    }
}
