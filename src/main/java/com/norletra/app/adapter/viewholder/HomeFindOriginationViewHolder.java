/*
 * Binds one hospital record into the item: logo, name, a count with a fixed suffix, address and a
 * distance line. The rating bar is always hidden. A tap on the item container reports the record's
 * id to the holder's listener.
 */
package com.norletra.app.adapter.viewholder;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.adapter.vlayout.VBaseHolder;
import com.norletra.app.bean.HospitailListDataBean;

public class HomeFindOriginationViewHolder extends VBaseHolder<HospitailListDataBean.RecordsBean> {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_display)
    TextView tvDisplay;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    public HomeFindOriginationViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, HospitailListDataBean.RecordsBean data) {
        super.setData(position, data);
        // A null or empty logo URL is replaced with an empty string before loading.
        String s = TextUtils.isEmpty(data.getLogoUrl()) ? "" : data.getLogoUrl();
        ratingbar.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions();
        // When loading fails, nodata_img is shown instead.
        options.error(R.mipmap.nodata_img);
        Glide.with(mContext).load(s).apply(options).into(ivImage);
        tvHospital.setText(data.getHospitalName());
        // The text is the raw count with a fixed suffix, so a count of 12 reads "12人评论".
        tvComment.setText(data.getOperatingCount()+"人评论");
        tvDisplay.setText(data.getAddress());
        // The distance text is built from getHospitalArea wrapped in fixed text, for example
        // "距您3KM" for a value of 3.
        tvDistance.setText("距您"+data.getHospitalArea()+"KM");
        // The listener is set on every bind, replacing the old one, and it captures this bind's
        // position and record.
        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v,position,data.getId());
            }
        });
    }
}
