/*
 * Shows a list of image URLs in single-image cells and reports a tap on an image to an optional
 * listener as that cell's position. The owner maps the position back to its own data, so it has to
 * index the same list that was passed to the constructor.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 精选图片，点击回调所在位置
 */
public class HomeHeadShopSelectAdapter extends SuperBaseAdapter<String> {
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HomeHeadShopSelectAdapter(Context context, List<String> imgUrls) {
        super(context, imgUrls);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, final int position) {
        GlideApp.with(context).load(item).error(R.mipmap.loadfaild_img).into((ImageView) holder.getView(R.id.item_img));
        // The listener is read at tap time, so a listener set after binding still takes effect.
        // When no listener is set, taps do nothing.
        holder.setOnClickListener(R.id.item_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_view_img;
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
