/*
 * Connects InstitutionalAreaFragment to its inflated layout. The constructor looks up the recycler
 * and the empty layout by id and writes them into the fragment's fields. unbind sets those fields
 * back to null.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

@SuppressWarnings("ResourceType")
public class InstitutionalAreaFragment_ViewBinding implements Unbinder {
    private InstitutionalAreaFragment target;

    public InstitutionalAreaFragment_ViewBinding(InstitutionalAreaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, and
        // its message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InstitutionalAreaFragment target = this.target;
        // target is nulled on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mEmptyLayout = null;
    }
}
