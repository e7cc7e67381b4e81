/*
 * Displays one baike item as three tabs, each backed by a fragment placed in R.id.fl_container.
 * init uses mId and mName, which getIntents fills from the extras. It titles the screen and builds
 * one Bundle holding the id, which each fragment receives as its arguments when it is first added.
 * switchFragment keeps added fragments alive and only toggles their visibility, with
 * currentFragment tracking the one on screen. The tab listener creates the second and third
 * fragments lazily on their first selection.
 */
package com.norletra.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.home.fragment.BaikeBeforeLaterFragment;
import com.norletra.app.home.fragment.BaikeInfoFragment;
import com.norletra.app.home.fragment.BaikeProIntroducFragment;
import com.norletra.app.presenter.impl.BaikePresenter;

public class BaikeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private Fragment currentFragment;
    private BaikeInfoFragment baikeInfoFragment;
    private BaikeProIntroducFragment introducFragment;
    private BaikeBeforeLaterFragment beforeLaterFragment;
    BaikePresenter presenter;
    /**
     * Start empty, but getIntents overwrites them with the extras, which are null if the caller
     * omitted them.
     */
    private String mId = "";
    private String mName = "";
    /**
     * Built once in init; the same instance goes to every fragment, so all tabs see the same id.
     */
    Bundle bundle = null;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_baike_detail;
    }

    @Override
    public void init() {
        presenter = new BaikePresenter(this);
        tvTitle.setText(mName);
        bundle = new Bundle();
        bundle.putString("id", mId);
        initTabLayout();
    }


    private void initTabLayout() {
        // Tab order matters: positions 0, 1 and 2 map to the fragments chosen in the listener
        // below.
        String[] tabs = {"项目详情", "项目简介", "术前术后"};
        for (String s : tabs) {
            // Passing false adds each tab without selecting it.
            tabLayout.addTab(tabLayout.newTab().setText(s), false);
        }
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_normal_select), getResources().getColor(R.color.cart_clearing));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.cart_clearing));
        // Only the first fragment is created up front; it is shown and tab 0 is selected to match.
        baikeInfoFragment = new BaikeInfoFragment();
        switchFragment(baikeInfoFragment);
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 0 reuses the fragment from initTabLayout. Positions 1 and 2 are built
                // on first selection and kept for later switches.
                if (position == 0) {
                    switchFragment(baikeInfoFragment);
                }else if (position == 1) {
                    if (introducFragment == null)
                        introducFragment = new BaikeProIntroducFragment();
                    switchFragment(introducFragment);

                } else if (position == 2) {
                    if (beforeLaterFragment == null)
                        beforeLaterFragment = new BaikeBeforeLaterFragment();
                    switchFragment(beforeLaterFragment);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void getIntents() {
        super.getIntents();
        mId = getIntent().getStringExtra("id");
        mName = getIntent().getStringExtra("name");
    }
    @Override
    public void requestData() {

    }


    @OnClick({R.id.iv_collect, R.id.go_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                break;
            case R.id.go_btn:
                break;
        }
    }

    /**
     * 切换所选择的的tab
     *
     * @param fragment
     */
    private void switchFragment(Fragment fragment) {
        // Four cases. With nothing shown yet, an added fragment is shown, and a new one gets the
        // bundle and is added. Otherwise the current fragment is also hidden. For example, the
        // first time tab 1 is picked, currentFragment is the info fragment and the intro fragment
        // is not yet added, so info is hidden and intro is added with the bundle. setArguments is
        // only called on fragments not yet added.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            if (fragment.isAdded()) {
                ft.show(fragment).commit();
            } else {
                fragment.setArguments(bundle);
                ft.add(R.id.fl_container, fragment).commit();
            }
        } else {
            if (fragment.isAdded()) {
                ft.hide(currentFragment).show(fragment).commit();
            } else {
                fragment.setArguments(bundle);
                ft.hide(currentFragment).hide(currentFragment).add(R.id.fl_container, fragment).commit();
            }
        }
        // Stored after committing so the next call knows which fragment to hide.
        currentFragment = fragment;
    }

    /**
     * Builds the intent this activity reads in getIntents; the "id" and "name" keys must match the
     * ones read there.
     */
    public static Intent getIntents(Context context, String id, String name) {
        Intent intent = new Intent(context, BaikeDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        return intent;
    }
}
