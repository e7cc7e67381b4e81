/*
 * Binds each past activity to a row with its title, time and image. BaseQuickAdapter inflates the
 * layout id passed to super and calls convert once for each row.
 */
package com.norletra.app.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.HotActBean;

import java.util.List;

/**
 * 往期活动
 */
public class HotActAdapter extends BaseQuickAdapter<HotActBean.DataBean, BaseViewHolder> {

    public HotActAdapter(List<HotActBean.DataBean> data) {
        super(R.layout.hot_act_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotActBean.DataBean item) {
        helper.setText(R.id.hot_act_title, item.getTitle());
        helper.setText(R.id.hot_act_time, item.getTime());
        ImageView img = helper.getView(R.id.hot_act_img);
        // This adapter keeps no context, so Glide uses the image view's own context. A blank-page
        // image shows if a load fails.
        GlideApp.with(img.getContext()).load(item.getImages()).error(R.mipmap.kongbaiye).into(img);
    }
}
