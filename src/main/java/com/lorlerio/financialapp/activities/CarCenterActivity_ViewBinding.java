/*
 * Binds CarCenterActivity's toolbar, tab indicator and pager to views under a root view, and nulls
 * those fields on unbind.
 */
package com.lorlerio.financialapp.activities;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CarCenterActivity_ViewBinding implements Unbinder {
    private CarCenterActivity target;

    /**
     * Uses the window's decor view as the search root.
     */
    public CarCenterActivity_ViewBinding(CarCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of another type throws immediately, naming the field in the message.
     */
    public CarCenterActivity_ViewBinding(CarCenterActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind call throws instead of clearing again.
        CarCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
