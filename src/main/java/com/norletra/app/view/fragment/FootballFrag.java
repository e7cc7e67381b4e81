/*
 * Shows three tabs, labelled by names, over a ViewPager whose pages are three
 * ConcernExpertFragment instances. onCreateView only finds the pager and the tab layout. init runs
 * on every onResume, builds fresh fragments and a new ItemFragmentAdapter each time, and relinks
 * tabs and pager.
 */
package com.norletra.app.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norletra.app.R;
import com.norletra.app.view.adapter.ItemFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class FootballFrag extends Fragment {

    private View view;
    private Context con;
    private List<Fragment> mFragments;
    /**
     * Tab titles, one per page, in the same order as mFragments.
     */
    private String[] names = {"周盈利榜", "周人气帮", "全部"};
    private ViewPager viewpager;
    private TabLayout tablayout2;
    private ItemFragmentAdapter imAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_footballrag, container, false);
        con = getActivity();
        viewpager = view.findViewById(R.id.viewpager2);
        tablayout2 = view.findViewById(R.id.tablayout2);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here means every resume replaces the adapter and its page fragments.
        init();
    }

    private void init() {
        mFragments = new ArrayList<>();
        mFragments.add(new ConcernExpertFragment());
        mFragments.add(new ConcernExpertFragment());
        mFragments.add(new ConcernExpertFragment());
        // The child fragment manager is used because the pages are nested inside this fragment.
        imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), names, mFragments, con);
        viewpager.setAdapter(imAdapter);
        // Listeners from the previous init are cleared first, so repeated resumes do not stack
        // duplicate tab and page listeners.
        tablayout2.clearOnTabSelectedListeners();
        viewpager.clearOnPageChangeListeners();
        tablayout2.setupWithViewPager(viewpager);
        //tabLayout和ViewPager联动
        tablayout2.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager));
        // ViewPager改变TabLayout跟着改变
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout2));
    }

}
