/*
 * Shows a list of advert entries as an auto-playing image banner and reports banner taps to the
 * holder's item listener, passing the tapped banner index and the matching entry.
 */
package com.norletra.app.adapter.viewholder;

import android.view.View;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.vlayout.VBaseHolder;
import com.norletra.app.bean.AdDataBean;
import com.norletra.app.view.customview.FlyBanner;

import java.util.ArrayList;
import java.util.List;

public class BannerViewHolder extends VBaseHolder<List<AdDataBean.DataBean>> {
    @BindView(R.id.banner)
    FlyBanner mBanner;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, List<AdDataBean.DataBean> mData) {
        super.setData(position, mData);
        // URLs are collected in list order, so banner index n shows entry n, which is the lookup
        // the click listener below depends on.
        List<String> imageUrl = new ArrayList<>();
        for (AdDataBean.DataBean entity : mData) {
            imageUrl.add(entity.getAdvertUrl());
        }
        mBanner.setImagesUrl(imageUrl);
        mBanner.startAutoPlay();
        mBanner.setPointsIsVisible(true);
    }

    @Override
    public void init() {
        super.init();
        mBanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The banner supplies the index, and mData is read at tap time, so it resolves
                // against the list from the latest setData call.
                mListener.onItemClick(mView, position,mData.get(position));
            }
        });
    }
}
