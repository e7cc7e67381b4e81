/*
 * Main screen with five tabs in a RadioGroup, each backed by one fragment. Checking a radio button
 * maps its id to an index, and showTab then hides the other fragments and shows or lazily adds
 * that one. Fragments are found again by tag when the activity is recreated. In onResume, a tab
 * number stored under "home" by another screen is applied once and then reset to 0.
 */
package com.norletra.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.norletra.app.base.BaseActivity;
import com.norletra.app.cart.CartFragment;
import com.norletra.app.diary.DiaryFragment;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.home.HomeFragment;
import com.norletra.app.information.InformationFragment;
import com.norletra.app.mine.MineFragment;
import com.norletra.app.utils.SPUtil;

/**
 * 主界面：首页、日记、消息、购物车、我的 五个tab。
 * 其他页面打开本页前可用 SPUtil.putAndApply(context, "home", n) 指定tab（从1开始）
 */
public class MainActivity extends BaseActivity {

    /**
     * The fragment tag is this prefix plus the zero-based tab index, for example "main_tab_3" for
     * the cart.
     */
    private static final String TAG_TAB = "main_tab_";
    /**
     * tabIds and fragments are parallel: index i of each refers to the same tab, in the order
     * home, diary, message, cart, mine.
     */
    private final int[] tabIds = {R.id.tab_home, R.id.tab_diary, R.id.tab_message, R.id.tab_cart, R.id.tab_mine};
    private final Fragment[] fragments = new Fragment[5];
    private RadioGroup tabGroup;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        ActivityUtils.setBaseActivity(this);
        ActivityUtils.registerActivityOnCreate(this);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager may still hold the old fragments. Looking them up
        // by tag keeps showTab from adding a second copy.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fm.findFragmentByTag(TAG_TAB + i);
        }
        tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only an id found in tabIds switches the fragment. Any other checkedId leaves the
                // screen as it is.
                for (int i = 0; i < tabIds.length; i++) {
                    if (tabIds[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        // Selects the first tab (home). Its change listener then calls showTab(0).
        swichTab(1);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored value is read with default 0 and cast to int. A value of 0 or below means no
        // tab was requested.
        int home = (int) SPUtil.get(this, "home", 0);
        if (home > 0) {
            // The key is cleared before switching, so a later resume does not force the same tab
            // again.
            SPUtil.putAndApply(this, "home", 0);
            swichTab(home);
        }
    }

    /**
     * 切换tab，tab从1开始：1首页 2日记 3消息 4购物车 5我的
     */
    public void swichTab(int tab) {
        // tab is one-based and must be 1 to 5. For example, swichTab(4) checks tabIds[3]
        // (tab_cart), and the listener calls showTab(3).
        tabGroup.check(tabIds[tab - 1]);
    }

    /**
     * Hides every other existing fragment in one transaction. The selected fragment is shown if it
     * already exists; otherwise it is created and added under its tag.
     */
    private void showTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            ft.add(R.id.main_container, fragments[index], TAG_TAB + index);
        } else {
            ft.show(fragments[index]);
        }
        // commitAllowingStateLoss lets the switch happen even after the activity state has been
        // saved. That transaction may then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Index 0 to 3 map to home, diary, information and cart. Any other index, normally 4, yields
     * the mine fragment.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new DiaryFragment();
            case 2:
                return new InformationFragment();
            case 3:
                return new CartFragment();
            default:
                return new MineFragment();
        }
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.onExit();
    }
}
