/*
 * Finds the nine views ExclusiveAssetsDetailsActivity uses, writes them into its package-private
 * fields, and clears them on unbind. findRequiredViewAsType throws when an id is absent or the
 * view is not of the stated class, quoting the field name from its third argument.
 */
package com.lorlerio.financialapp.activities;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExclusiveAssetsDetailsActivity_ViewBinding implements Unbinder {
    private ExclusiveAssetsDetailsActivity target;




    public ExclusiveAssetsDetailsActivity_ViewBinding(ExclusiveAssetsDetailsActivity target) {
        // Views are looked up from the window's decor view, so the activity's content view has to
        // be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ExclusiveAssetsDetailsActivity_ViewBinding(ExclusiveAssetsDetailsActivity target, View source) {
        this.target = target;

        // Each id must exist under source; the tab strip and pager found here are later bound
        // together by initMagicIndicator.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'mTvTotalAssets'", TextView.class);
        target.mTvAllocateIncome = Utils.findRequiredViewAsType(source, R.id.tv_allocateIncome, "field 'mTvAllocateIncome'", TextView.class);
        target.mTvUnallocateIncome = Utils.findRequiredViewAsType(source, R.id.tv_unallocateIncome, "field 'mTvUnallocateIncome'", TextView.class);
        target.mTvTotalVolume = Utils.findRequiredViewAsType(source, R.id.tv_totalVolume, "field 'mTvTotalVolume'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    }

    @Override
    public void unbind() {
        ExclusiveAssetsDetailsActivity target = this.target;
        // Clearing target first makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity must not touch these
        // views after unbind.
        target.mToolbar = null;
        target.magicIndicator = null;
        target.mViewPager = null;
        target.mTvTitle = null;
        target.mTvTotalAssets = null;
        target.mTvAllocateIncome = null;
        target.mTvUnallocateIncome = null;
        target.mTvTotalVolume = null;
        target.tv_unit = null;
    }
}
