/*
 * Binds one project record into the item: cover image, title, hospital, reservation count, price
 * and distance, with fixed labels added. The click listener is attached once in init. It reads the
 * holder's position and mData fields when tapped, so it always reports the record from the latest
 * setData.
 */
package com.norletra.app.adapter.viewholder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.adapter.vlayout.VBaseHolder;
import com.norletra.app.bean.ProListDataBean;

public class HomeListViewHolder extends VBaseHolder<ProListDataBean.RecordsBean> {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_pirce)
    TextView tvPirce;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    public HomeListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, ProListDataBean.RecordsBean mData) {
        super.setData(position, mData);
        RequestOptions options = new RequestOptions();
        // When loading the cover fails, nodata_img is shown instead.
        options.error(R.mipmap.nodata_img);
        Glide.with(mContext).load(mData.getCoverUrl()).apply(options).into(ivImage);
        tvTitle.setText(mData.getProjectTitle());
        tvHospital.setText(mData.getHospitalName());
        // The labels are fixed text around the raw values. For example, a count of 5 and a price
        // of 99 give "预约数：5" and "优惠价：￥99起".
        tvNum.setText("预约数："+mData.getReservationCount());
        tvPirce.setText("优惠价：￥"+mData.getProjectMoney()+"起");
        // The distance is shown as the raw value followed by KM, with no rounding or formatting.
        tvDistance.setText(mData.getDistance()+"KM");
    }

    @Override
    public void init() {
        super.init();
        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mData and position are read at tap time, not at init time.
                mListener.onItemClick(mView,position,mData.getId());
            }
        });
    }
}
