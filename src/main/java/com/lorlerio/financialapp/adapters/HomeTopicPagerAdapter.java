/*
 * Serves a fixed list of prebuilt RecyclerViews as ViewPager pages, one view per position.
 * instantiateItem attaches the stored view to the pager container and returns the view as the page
 * key. isViewFromObject compares by identity, and destroyItem detaches the view, so views are
 * reused rather than rebuilt.
 */
package com.lorlerio.financialapp.adapters;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages of the home topic areas: one prebuilt RecyclerView grid per page.
 */
public class HomeTopicPagerAdapter extends PagerAdapter {

    /**
     * The constructor keeps this list by reference and does not copy it; the pager sees changes to
     * it only after notifyDataSetChanged.
     */
    private final ArrayList<RecyclerView> mViews;

    public HomeTopicPagerAdapter(ArrayList<RecyclerView> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView view = mViews.get(position);
        // A View may have only one parent, so a view still attached elsewhere is detached first;
        // addView would otherwise throw IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        // The view itself is the page key, which is why isViewFromObject can use ==.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
