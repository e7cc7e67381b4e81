/*
 * Shows each image URL in the list as one full-size item, with Glide loading the picture into
 * iv_image.
 */
package com.norletra.app.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class BigImageAdapter extends SuperBaseAdapter<String> {

    private Context mContext;

    public BigImageAdapter(Context context, List<String> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        RequestOptions options = new RequestOptions();
        // A load that fails shows nodata_img in place of the picture.
        options.error(R.mipmap.nodata_img);
        Glide.with(mContext)
                .load(item)
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_image));
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_big_image;
    }
}
