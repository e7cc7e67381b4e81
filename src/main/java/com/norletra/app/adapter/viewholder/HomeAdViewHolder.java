/*
 * Loads the first three advert entries into three image views and reports a tap with the entry
 * shown in the tapped view. The list index used for each view is the same in setData and onClick:
 * left is 0, top is 1 and bottom is 2.
 */
package com.norletra.app.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norletra.app.R;
import com.norletra.app.adapter.vlayout.VBaseHolder;
import com.norletra.app.bean.AdDataBean;

import java.util.List;

public class HomeAdViewHolder extends VBaseHolder<List<AdDataBean.DataBean>> implements View.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    public HomeAdViewHolder(View itemView) {
        super(itemView);
    }
    @Override
    public void setData(int position, List<AdDataBean.DataBean> mData) {
        super.setData(position, mData);
        // With fewer than three entries, get throws at the first missing index and the exception
        // is caught here. Images loaded before that index stay, and later views keep whatever they
        // showed before.
        try {
            Glide.with(mContext).load(mData.get(0).getAdvertUrl()).into(ivLeft);
            Glide.with(mContext).load(mData.get(1).getAdvertUrl()).into(ivTop);
            Glide.with(mContext).load(mData.get(2).getAdvertUrl()).into(ivBottom);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @OnClick({R.id.iv_bottom, R.id.iv_left, R.id.iv_top})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_bottom:
                // Each size check skips the callback when the list has no entry for that view. For
                // example, with a two-entry list a tap on the bottom image does nothing.
                if (mData.size() > 2) {
                    mListener.onItemClick(v,2,mData.get(2));
                }
                break;
            case R.id.iv_left:
                if (mData.size() > 0) {
                    mListener.onItemClick(v,0,mData.get(0));
                }
                break;
            case R.id.iv_top:
                if (mData.size() > 1) {
                    mListener.onItemClick(v,1,mData.get(1));
                }
                break;
            default:
                break;
        }
    }
}
