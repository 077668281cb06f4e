/*
 * Connects MainActivity's view fields and bottom-bar clicks to the inflated layout. The
 * one-argument constructor uses the window's decor view as the root; the two-argument one looks up
 * each required view, stores it in the activity's field, and wires the four bottom-bar containers
 * to MainActivity.onClick through DebouncingOnClickListener. unbind reverses this by nulling the
 * fields and removing the click listeners, and it can succeed only once.
 */
package com.lorlerio.financialapp.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.viewpagers.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value here means the bindings are already cleared.
     */
    private MainActivity target;

    /**
     * The clickable containers are kept only so that unbind can detach their listeners.
     */
    private View viewBottomFirst;

    private View viewBottomProduct;

    private View viewBottomFind;

    private View viewBottomUser;

    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view spans the whole window, so lookups from it find the views placed by the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has another type, so a layout without matching ids fails at bind time.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_main_viewpager, "field 'mViewpager'", NoScrollViewPager.class);
        target.mFirstIvIcon = Utils.findRequiredViewAsType(source, R.id.first_icon, "field 'mFirstIvIcon'", ImageView.class);
        target.mProductIvIcon = Utils.findRequiredViewAsType(source, R.id.bottom_product_default_icon, "field 'mProductIvIcon'", ImageView.class);
        target.mFindIvIcon = Utils.findRequiredViewAsType(source, R.id.find_center_icon, "field 'mFindIvIcon'", ImageView.class);
        target.mMineIvIcon = Utils.findRequiredViewAsType(source, R.id.bottom_mine_icon, "field 'mMineIvIcon'", ImageView.class);
        target.mFirstTv = Utils.findRequiredViewAsType(source, R.id.bottom_first_tv, "field 'mFirstTv'", TextView.class);
        target.mProductTv = Utils.findRequiredViewAsType(source, R.id.bottom_product_tv, "field 'mProductTv'", TextView.class);
        target.mFindTv = Utils.findRequiredViewAsType(source, R.id.bottom_find_tv, "field 'mFindTv'", TextView.class);
        target.mMineTv = Utils.findRequiredViewAsType(source, R.id.bottom_mine_tv, "field 'mMineTv'", TextView.class);
        // The local view is reused for each container, and the copy saved in the matching field is
        // the one unbind uses later.
        view = Utils.findRequiredView(source, R.id.bottom_first_ll, "method 'onClick'");
        viewBottomFirst = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so a double
        // tap calls onClick once. All four containers route to the same onClick, which picks a
        // branch by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_product_ll, "method 'onClick'");
        viewBottomProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_find_ll, "method 'onClick'");
        viewBottomFind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_user_ll, "method 'onClick'");
        viewBottomUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of running against a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewpager = null;
        target.mFirstIvIcon = null;
        target.mProductIvIcon = null;
        target.mFindIvIcon = null;
        target.mMineIvIcon = null;
        target.mFirstTv = null;
        target.mProductTv = null;
        target.mFindTv = null;
        target.mMineTv = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        viewBottomFirst.setOnClickListener(null);
        viewBottomFirst = null;
        viewBottomProduct.setOnClickListener(null);
        viewBottomProduct = null;
        viewBottomFind.setOnClickListener(null);
        viewBottomFind = null;
        viewBottomUser.setOnClickListener(null);
        viewBottomUser = null;
    }
}
