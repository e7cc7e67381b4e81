/*
 * Pager adapter for the intro pages. It pairs each prebuilt view with the image resource at the
 * same index, sets the image when the pager creates the page, and removes the view when the pager
 * drops it.
 */
package com.norletra.app.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 引导页：每页一个ImageView，显示对应的本地图片
 */
public class ImageViewPager extends PagerAdapter {
    private ArrayList<View> views;
    private int[] imageRes;

    public ImageViewPager(ArrayList<View> views, int[] imageRes) {
        this.views = views;
        this.imageRes = imageRes;
    }

    @Override
    public int getCount() {
        // The page count follows views, so imageRes needs at least as many entries as there are
        // views.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, as returned by instantiateItem, so comparing
        // identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each entry in views must be an ImageView, or this cast fails.
        ImageView imageView = (ImageView) views.get(position);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageRes[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
