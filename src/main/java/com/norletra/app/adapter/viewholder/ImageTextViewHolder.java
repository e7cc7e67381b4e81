/*
 * Binds one category entry into the item: its name as text and its icon as an image. An entry
 * named "全部" uses a bundled icon instead of a remote URL. A tap on the image reports the entry to
 * the listener.
 */
package com.norletra.app.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.adapter.vlayout.VBaseHolder;
import com.norletra.app.bean.FirstSortDataBean;

public class ImageTextViewHolder extends VBaseHolder<FirstSortDataBean.DataBean> {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_text)
    TextView tvText;
    public ImageTextViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, FirstSortDataBean.DataBean mData) {
        super.setData(position, mData);
        String name = mData.getClassifyName();
        tvText.setText(name);
        // TextUtils.equals accepts null, so a null name falls through to the remote load.
        if (TextUtils.equals("全部",name)) {
            ivImage.setImageResource(R.mipmap.icon_home_all);
        } else {
            RequestOptions options = new RequestOptions();
            // When loading the icon fails, nodata_img is shown instead.
            options.error(R.mipmap.nodata_img);
            Glide.with(mContext).load(mData.getIconUrl()).apply(options).into(ivImage);
        }
    }

    @Override
    public void init() {
        super.init();
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes before a listener is set is ignored. mData and position are
                // read at tap time, so the tap reports the entry from the latest setData.
                if (mListener != null) {
                    mListener.onItemClick(ivImage,position,mData);
                }
            }
        });
    }
}
