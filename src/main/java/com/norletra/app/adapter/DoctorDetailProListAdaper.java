/*
 * Turns a page of ProListDataBean project records into rows of the item_doctor_detail_pro_list
 * layout for a SuperBaseAdapter list. For each row, convert loads the cover image with Glide and
 * fills in the title, hospital, booking count, price and distance texts. It also makes the whole
 * row open ProjectDetailActivity for that record. The context kept by the constructor serves both
 * the image loads and the activity start.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.ProListDataBean;
import com.norletra.app.home.activity.ProjectDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class DoctorDetailProListAdaper extends SuperBaseAdapter<ProListDataBean.RecordsBean> {


    private Context mContext;

    public DoctorDetailProListAdaper(Context context, List<ProListDataBean.RecordsBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ProListDataBean.RecordsBean item, int position) {
        // A new options object is built on every bind, so a failed cover load always falls back to
        // nodata_img.
        RequestOptions option = new RequestOptions();
        option.error(R.mipmap.nodata_img);

        Glide.with(mContext).load(item.getCoverUrl()).apply(option).into(((ImageView) holder.getView(R.id.iv_image)));

        holder.setText(R.id.tv_title, item.getProjectTitle());
        holder.setText(R.id.tv_hospital, item.getHospitalName());
        holder.setText(R.id.tv_num, item.getReservationCount() + "人已预约");
        // The price is wrapped in fixed text, so a projectMoney of 299 shows as 优惠价：￥299起.
        String price = "优惠价：￥" + item.getProjectMoney() + "起";
        holder.setText(R.id.tv_pirce, price);
        holder.setText(R.id.tv_distance, "距您" + item.getDistance() + "KM");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with an empty string turns the record's id into the string the
                // intent factory takes, so an id of 42 is passed as "42".
                mContext.startActivity(ProjectDetailActivity.getIntents(mContext,""+item.getId()));
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, ProListDataBean.RecordsBean item) {
        return R.layout.item_doctor_detail_pro_list;
    }
}
