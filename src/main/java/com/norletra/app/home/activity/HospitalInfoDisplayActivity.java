/*
 * Shows a hospital's information in four tabs, each backed by a fragment in fl_container.
 * getIntents reads the hospital id and the starting tab and builds the argument bundle. init
 * creates the fragments, registers the tab listener and selects the starting tab, which triggers
 * the first switch. Each selection writes its index into the shared bundle before calling
 * switchFragment. switchFragment gives a first-time fragment its own copy of that bundle, hides
 * the previous fragment, and adds or shows the chosen one.
 */
package com.norletra.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.home.fragment.HospitalBaseInfoFragment;
import com.norletra.app.home.fragment.HospitalHonrShowFragment;
import com.norletra.app.home.fragment.TitleAndBigImageFragment;

public class HospitalInfoDisplayActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private Fragment mCurrentFragment;
    private Fragment mHospitalBaseInfoFragment;
    /**
     * Both album fields hold TitleAndBigImageFragment instances. They differ only in the position
     * argument, 1 or 3, that each receives on its first display.
     */
    private Fragment mPhotoAlbumFragment;
    private Fragment mPhotoAlbumFragment1;
    private HospitalHonrShowFragment mHonrShowFragment;

    private Bundle bundle;
    private String[] mTabStrs = new String[]{"基本信息", "执业许可", "荣誉展示", "医院相册"};
    private String mId = "";
    /**
     * Index of the starting tab, from 0 to 3, taken from the launching intent; it is 0 if the
     * extra is absent.
     */
    private int position = 0;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_hospital_info_display;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        mId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", 0);
        // Must come after the two reads above, because the bundle takes mId and position from
        // them.
        initBundle();
    }

    private void initBundle() {
        bundle = new Bundle();
        bundle.putString("id", mId);
        bundle.putInt("position", position);
    }

    @Override
    public void init() {
        mHospitalBaseInfoFragment = new HospitalBaseInfoFragment();
        mPhotoAlbumFragment = new TitleAndBigImageFragment();
        mPhotoAlbumFragment1 = new TitleAndBigImageFragment();
        mHonrShowFragment = new HospitalHonrShowFragment();
        for (String text : mTabStrs) {
            // Passing false leaves every tab unselected, so the select() below always reaches
            // onTabSelected and creates the first fragment.
            tabLayout.addTab(tabLayout.newTab().setText(text), false);
        }
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.cart_clearing));
        tabLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.cart_clearing));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Written before switchFragment so the bundle copy a new fragment receives carries
                // its own tab index. For example, selecting tab 3 gives mPhotoAlbumFragment1
                // position 3.
                bundle.putInt("position", tab.getPosition());
                switch (tab.getPosition()) {
                    case 0:
                        switchFragment(mHospitalBaseInfoFragment);
                        break;
                    case 1:
                        switchFragment(mPhotoAlbumFragment);
                        break;
                    case 2:
                        switchFragment(mHonrShowFragment);
                        break;
                    case 3:
                        switchFragment(mPhotoAlbumFragment1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // position must lie in 0 to 3, because getTabAt returns null outside that range.
        tabLayout.getTabAt(position).select();
    }

    /**
     * A fragment's arguments are set only on its first display, so later changes to the bundle do
     * not reach it. Copying the bundle keeps each fragment's arguments separate from the shared
     * one.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager fmg = getSupportFragmentManager();
        FragmentTransaction mTransaction = fmg.beginTransaction();
        // 如果当前Framgent不为空
        if (mCurrentFragment != null) {
            // 判断即将显示的Fragment是否已经被添加
            if (fragment.isAdded()) {
                // 如果已经被添加了则直接显示出来 并隐藏当前的Framengt
                mTransaction.hide(mCurrentFragment).show(fragment).commit();

            } else {
                // 如果没有被添加就隐藏当前的Framengt添加显示新的
                fragment.setArguments(new Bundle(bundle));
                mTransaction.hide(mCurrentFragment).add(R.id.fl_container, fragment).commit();
            }
        } else {
            // 如果为空就直接添加就可以
            fragment.setArguments(new Bundle(bundle));
            mTransaction.add(R.id.fl_container, fragment).commit();
        }

        // 把当前显示的Fragemnt记录下来
        mCurrentFragment = fragment;
    }

    /**
     * The activity requests nothing itself; the hospital id reaches the fragments only through
     * their arguments.
     */
    @Override
    public void requestData() {

    }

    /**
     * position selects the opening tab; HospitalDetailActivity passes 0, 1 or 2.
     */
    public static Intent getIntents(Context context, String id, int position) {
        Intent intent = new Intent(context, HospitalInfoDisplayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        return intent;
    }
}
