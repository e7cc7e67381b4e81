/*
 * Renders notification records into item_notify_view rows: title, content text, a date and a round
 * logo image. The date shown is cut from the createTime string rather than parsed. No click
 * handling is set here.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.NotifyDataBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class NotifyAdapter extends SuperBaseAdapter<NotifyDataBean.RecordsBean> {

    private Context mContext;

    public NotifyAdapter(Context context, List<NotifyDataBean.RecordsBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NotifyDataBean.RecordsBean item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContext());
        // split(" ")[0] keeps only the text before the first space, dropping a trailing time part;
        // with no space, the whole string is shown.
        String time = item.getCreateTime().split(" ")[0];
        holder.setText(R.id.tv_date, time);

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.loadfaild_img);
        // The logo is cropped to a circle and replaced by loadfaild_img when loading fails.
        options.circleCrop();
        Glide.with(mContext).load(item.getLogoUrl()).apply(options).into(((ImageView) holder.getView(R.id.iv_header)));

    }

    @Override
    protected int getItemViewLayoutId(int position, NotifyDataBean.RecordsBean item) {
        return R.layout.item_notify_view;
    }
}
