/*
 * Binds a title and a run of images built from the item's image URLs. One small view holding an
 * ImageView is inflated per URL and appended to a LinearLayout, and Glide loads each image into
 * its view.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.norletra.app.R;
import com.norletra.app.bean.TitleBigImageListDataBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TitleBigImageListAdapter extends SuperBaseAdapter<TitleBigImageListDataBean> {

    private Context mContext;

    public TitleBigImageListAdapter(Context context, List<TitleBigImageListDataBean> data) {
        super(context, data);
        mContext =context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TitleBigImageListDataBean item, final int position) {

        holder.setText(R.id.tv_title,item.getTitle());
        LinearLayout llImageList = holder.getView(R.id.ll_image_list);

        // The holder is reused across rows, so without clearing, the image views from earlier
        // binds would pile up under the new title.
        llImageList.removeAllViews();
        for (String imgPath : item.getImgUrl()){
            // The view is inflated with no parent and then added to the layout, one per URL. An
            // empty URL list leaves the layout empty.
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_big_image,null);
            ImageView ivImage = contentView.findViewById(R.id.iv_image);
            Glide.with(mContext).load(imgPath).into(ivImage);
            llImageList.addView(contentView);
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, TitleBigImageListDataBean item) {
        return R.layout.item_title_big_image_list_view;
    }
}
