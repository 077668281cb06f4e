/*
 * Binds MarginRecordActivity's toolbar, tab indicator and pager from the decor view, and sets them
 * back to null on unbind.
 */
package com.lorlerio.financialapp.activities;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MarginRecordActivity_ViewBinding implements Unbinder {
    private MarginRecordActivity target;

    public MarginRecordActivity_ViewBinding(MarginRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MarginRecordActivity_ViewBinding(MarginRecordActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MarginRecordActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
