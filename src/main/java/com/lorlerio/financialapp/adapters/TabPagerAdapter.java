/*
 * Serves a fixed set of fragments and tab titles to a ViewPager, using the list's index as the
 * page position. FragmentStatePagerAdapter can destroy and recreate fragment state as pages move
 * out of view.
 */
package com.lorlerio.financialapp.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/** * 适配器 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
private ArrayList<Fragment> fragmentsList;
    private String[] titles;
    /**
     * Leaves both lists null; getCount, getPageTitle and getItem read them, so pages come only
     * from the three-argument constructor.
     */
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        // Both references are stored, not copied, so changes to them later show up in the adapter.
        this.fragmentsList = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position)//页卡标题
    {
        return titles[position];
    }

    @Override
    public int getCount()//获得页卡数
    {
        // The page count comes from titles, so fragments needs at least that many entries.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentsList.get(position);
    }

}
