/*
 * Builds a FragmentPagerAdapter from two parallel inputs: the fragment list sets the page count
 * and supplies each page, and the titles array gives the tab label at the same index.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 分页，标题与页面按下标对应
 */
public class ItemFragmentAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;

    public ItemFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments, Context context) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from fragments, so titles needs at least as many entries as
        // fragments. A shorter array throws ArrayIndexOutOfBoundsException for the trailing pages.
        return titles[position];
    }
}
