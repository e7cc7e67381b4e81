/*
 * Binds each benefit activity to a news-style row. The row shows the activity's title and time as
 * text and its image through Glide, with a load-failure image shown if the load fails.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.FuliBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 福利活动：标题、时间和活动图
 */
public class FuliAdapter extends SuperBaseAdapter<FuliBean.DataBean.ActivityBean> {
    /**
     * Held for Glide's with(), which scopes each image load to this context.
     */
    private Context context;

    public FuliAdapter(Context context, List<FuliBean.DataBean.ActivityBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FuliBean.DataBean.ActivityBean item, int position) {
        holder.setText(R.id.item_title, item.getTitle());
        holder.setText(R.id.item_time, item.getTime());
        GlideApp.with(context).load(item.getImages()).error(R.mipmap.loadfaild_img).into((ImageView) holder.getView(R.id.item_img));
    }

    @Override
    protected int getItemViewLayoutId(int position, FuliBean.DataBean.ActivityBean item) {
        return R.layout.item_view_news;
    }
}
