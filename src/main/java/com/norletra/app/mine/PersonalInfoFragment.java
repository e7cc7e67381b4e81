/*
 * Inflates a layout holding a tab bar and a recycler, binds both views and fills the tab bar with
 * three fixed tabs. Selecting a tab resets the page counter p to 1. onCreateView binds the views
 * before setting up tabs, and onDestroyView releases those bindings.
 */
package com.norletra.app.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class PersonalInfoFragment extends Fragment {
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    private int p;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    private String[] titles = {"我的日记","我参与的"};


    Unbinder unbinder;

    private String fansUserId="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_personal_info, container, false);
        // Binding must come before initTablayout, which reads the xtablayout field.
        unbinder = ButterKnife.bind(this, view);
        initTablayout();
        return view;

    }

    private void initTablayout() {
        // Tabs are added in this order, so tab positions run 0, 1, 2 as listed.
        xtablayout.addTab( xtablayout.newTab().setText("点赞"));
        xtablayout.addTab( xtablayout.newTab().setText("评论"));
        xtablayout.addTab( xtablayout.newTab().setText("收藏"));

        xtablayout.setTabGravity(0);
        xtablayout.setTabMode(1);
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Only a change of tab resets p to 1; reselecting the current tab leaves p
                // unchanged.
                int position = tab.getPosition();
                p=1;
            }
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    private void initRecycler() {
        // Vertical list with pull-to-refresh and load-more enabled, using the same progress styles
        // as the diary list.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(manager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; calling it twice would throw.
        unbinder.unbind();
    }

}
