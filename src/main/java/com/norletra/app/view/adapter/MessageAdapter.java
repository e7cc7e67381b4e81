/*
 * Binds news entries into message_list_item through SuperBaseAdapter: it sets the title and time
 * text and loads each entry's image with Glide.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.MessageBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 新闻列表（媒体报道 / 行业资讯）
 */
public class MessageAdapter extends SuperBaseAdapter<MessageBean.DataBean> {
    private Context context;

    public MessageAdapter(Context context, List<MessageBean.DataBean> data) {
        super(context, data);
        // Kept because convert receives no context and Glide needs one.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.DataBean item, int position) {
        holder.setText(R.id.message_title, item.getTitle());
        holder.setText(R.id.message_time, item.getTime());
        ImageView img = holder.getView(R.id.message_img);
        // If loading fails, Glide shows the kongbaiye mipmap, so a missing image never leaves the
        // previous row's picture in place.
        GlideApp.with(context).load(item.getImages()).error(R.mipmap.kongbaiye).into(img);
    }

    @Override
    protected int getItemViewLayoutId(int position, MessageBean.DataBean item) {
        // Every position uses the same layout, so all rows share one view type.
        return R.layout.message_list_item;
    }
}
