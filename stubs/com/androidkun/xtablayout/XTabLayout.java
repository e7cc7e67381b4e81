// Stand-in for XTabLayout: a row of clickable text tabs, one selected at a time, that can follow a
// ViewPager both ways.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private OnTabSelectedListener listener;
    private ViewPager viewPager;
    private int mode = MODE_FIXED;

    /**
     * The attributes reach only the scroll view; this stub reads none of XTabLayout's own
     * attributes, such as tab text colors, mode or indicator.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, tabParams());
        if (selected == null) {
            tab.select();
        }
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub, unlike XTabLayout, which applies the gravity to how the tabs fill the
     * strip.
     */
    public void setTabGravity(int gravity) {
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabParams());
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        tabs.clear();
        strip.removeAllViews();
        selected = null;
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            addTab(newTab().setText(adapter.getPageTitle(i)));
        }
        if (pager.getCurrentItem() < tabs.size()) {
            tabs.get(pager.getCurrentItem()).select();
        }
        pager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
    }

    private LinearLayout.LayoutParams tabParams() {
        return mode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void selectTab(Tab tab) {
        if (tab == selected) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selected;
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
            old.view.setTextColor(Color.DKGRAY);
            if (listener != null) {
                listener.onTabUnselected(old);
            }
        }
        // Selection only swaps two fixed text colors here; XTabLayout also draws and moves a
        // selection indicator.
        tab.view.setSelected(true);
        tab.view.setTextColor(0xFFFF7A00);
        if (listener != null) {
            listener.onTabSelected(tab);
        }
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    public class Tab {

        private final TextView view;
        private int position;

        Tab() {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 0, 24, 0);
            view.setTextColor(Color.DKGRAY);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            selectTab(this);
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {

        private final XTabLayout tabLayout;

        public TabLayoutOnPageChangeListener(XTabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /**
         * Empty here, so nothing follows the swipe offset, unlike XTabLayout, whose indicator
         * tracks it.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.tabs.size() && tabLayout.selected != tabLayout.tabs.get(position)) {
                tabLayout.tabs.get(position).select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
