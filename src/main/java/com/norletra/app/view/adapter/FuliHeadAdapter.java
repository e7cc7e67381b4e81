/*
 * Treats each string as an image URL and shows it in a single-image cell through Glide. A default
 * image is shown when a load fails.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 福利页顶部横向图片，地址为空时显示默认图
 */
public class FuliHeadAdapter extends SuperBaseAdapter<String> {
    private Context context;

    /**
     * Unlike the other adapters here, this constructor takes the list before the context.
     */
    public FuliHeadAdapter(List<String> data, Context context) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        GlideApp.with(context).load(item).error(R.mipmap.moren1).into((ImageView) holder.getView(R.id.item_img));
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_view_img;
    }
}
