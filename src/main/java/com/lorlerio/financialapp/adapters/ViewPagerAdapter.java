/*
 * Supplies a ViewPager with a fixed list of fragments. getItem returns the stored instance at each
 * position, and getCount is the list size, or zero when the list is null. getPageTitle reads the
 * title from the fragment's arguments bundle.
 */
package com.lorlerio.financialapp.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorlerio.financialapp.base.BaseLazyFragment;

import java.util.ArrayList;

/**
 * Pages of prebuilt fragments, in list order. A page's title is the "title" argument its
 * newInstance(title) stored.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The constructor keeps this list by reference; FragmentPagerAdapter calls getItem only when
     * it has no fragment for a position yet.
     */
    private final ArrayList<BaseLazyFragment> mFragments;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<BaseLazyFragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Bundle arguments = mFragments.get(position).getArguments();
        // A fragment with no arguments, or with no "title" key, gives a null title.
        return arguments == null ? null : arguments.getString("title");
    }
}
