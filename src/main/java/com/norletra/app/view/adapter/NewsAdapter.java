/*
 * Binds discovery-page news items into item_view_news through SuperBaseAdapter: title, time and a
 * Glide-loaded image.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.FindBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 发现页资讯：标题、时间和配图；数据未到时的空占位行不绑定
 */
public class NewsAdapter extends SuperBaseAdapter<FindBean.DataBean.NewsBean> {
    private Context context;

    public NewsAdapter(Context context, List<FindBean.DataBean.NewsBean> data) {
        super(context, data);
        // Stored for Glide, since convert gets no context.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FindBean.DataBean.NewsBean item, int position) {
        // Null entries stand for placeholder rows while data is still missing. Their views are
        // left as inflated or as last bound.
        if (item != null) {
            holder.setText(R.id.item_title, item.getTitle());
            holder.setText(R.id.item_time, item.getTime());
            // Shows loadfaild_img when the image fails to load.
            GlideApp.with(context).load(item.getImages()).error(R.mipmap.loadfaild_img).into((ImageView) holder.getView(R.id.item_img));
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, FindBean.DataBean.NewsBean item) {
        return R.layout.item_view_news;
    }
}
