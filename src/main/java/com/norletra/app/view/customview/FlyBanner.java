/*
 * Shows a paging image carousel with a row of dot indicators at the bottom center. setImagesUrl
 * builds one ImageView and one dot per address and installs a fresh adapter that serves those
 * views directly. Page changes recolor the dots. startAutoPlay posts a runnable that advances one
 * page every three seconds, wrapping to the first page, and reposts itself until the view is
 * detached. Image taps report their index to the registered listener.
 */
package com.norletra.app.view.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：按地址加载图片，自动翻页，底部圆点指示当前页
 */
public class FlyBanner extends FrameLayout {
    /**
     * Auto-play interval in milliseconds.
     */
    private static final int DELAY = 3000;
    private ViewPager mPager;
    private LinearLayout mPoints;
    /**
     * Pages in display order. Index i here matches dot i in mPoints, and the adapter hands out
     * these same views.
     */
    private List<ImageView> mImages = new ArrayList<>();
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mPoints, lp);
        // Keeps the highlighted dot in step with both swipes and auto-play page changes.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    public void setImagesUrl(List<String> urls) {
        // Clearing both collections first keeps the page count and the dot count equal when the
        // addresses are replaced.
        mImages.clear();
        mPoints.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            // Final copy of the index, so each click listener reports the page it was built for
            // and not the loop's last value.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });
            // Loading starts for every page here, not when the page first comes into view.
            Glide.with(getContext()).load(urls.get(i)).into(image);
            mImages.add(image);
            View point = new View(getContext());
            // Dots are 6dp squares with 3dp on each side; the oval background from selectPoint
            // makes them round.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mPoints.addView(point, lp);
        }
        // A new adapter is set on each call so the pager re-reads the count. Setting the adapter
        // does not report the first page as selected, so the first dot is highlighted here.
        mPager.setAdapter(new BannerAdapter());
        selectPoint(0);
    }

    public void startAutoPlay() {
        // Removing any pending run first makes repeated calls restart the delay instead of
        // stacking extra advance loops.
        removeCallbacks(mPlay);
        postDelayed(mPlay, DELAY);
    }

    public void setPointsIsVisible(boolean visible) {
        mPoints.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            // With zero or one page there is nothing to advance to, but the runnable still
            // reposts. With 3 pages the positions go 0, 1, 2, then (2+1) % 3 = 0.
            if (mImages.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
            }
            postDelayed(this, DELAY);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting loop. Auto-play resumes after reattachment only if
        // startAutoPlay is called again.
        removeCallbacks(mPlay);
        super.onDetachedFromWindow();
    }

    /**
     * Builds a new oval background for every dot on each call: orange for the selected index and
     * white for the rest. A position outside the range leaves all dots white.
     */
    private void selectPoint(int position) {
        for (int i = 0; i < mPoints.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFF6A3D : 0xFFFFFFFF);
            mPoints.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to nearest: 6dp at density 1.5 gives 9.0 + 0.5 = 9, and
        // at density 2.75 gives 16.5 + 0.5 = 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Serves the prebuilt ImageViews, so each page's view is also its key object and
     * isViewFromObject is an identity check.
     */
    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored view for this page and returns it as the key. destroyItem removes
            // the same view, so it can be added again when the page comes back into range.
            container.addView(mImages.get(position));
            return mImages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
