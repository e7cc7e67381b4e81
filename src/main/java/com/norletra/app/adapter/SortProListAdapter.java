/*
 * Binds project records into list cards showing the cover image, title, hospital, reservation
 * count, starting price and distance. Tapping a card opens the project detail screen for that
 * record. SuperBaseAdapter asks getItemViewLayoutId for each row's layout and calls convert to
 * fill it.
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

public class SortProListAdapter extends SuperBaseAdapter<ProListDataBean.RecordsBean> {

    private Context mContext;

    public SortProListAdapter(Context context, List<ProListDataBean.RecordsBean> data) {
        super(context, data);
        mContext =context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ProListDataBean.RecordsBean item, int position) {

        RequestOptions options = new RequestOptions();
        // If the cover URL is missing or fails to load, Glide shows the no-data image instead.
        options.error(R.mipmap.nodata_img);
        Glide.with(mContext).load(item.getCoverUrl()).apply(options).into((ImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_title,item.getProjectTitle());
        holder.setText(R.id.tv_hospital,item.getHospitalName());
        holder.setText(R.id.tv_num,"预约数："+item.getReservationCount());
        // Values are joined into fixed labels, so a projectMoney of 199 renders as "优惠价：￥199起" and
        // a distance of 2.5 renders as "2.5KM".
        holder.setText(R.id.tv_pirce,"优惠价：￥"+item.getProjectMoney()+"起");
        holder.setText(R.id.tv_distance,item.getDistance()+"KM");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record id is handed to ProjectDetailActivity.getIntents as a String, so an
                // id of 42 is passed as "42".
                mContext.startActivity(ProjectDetailActivity.getIntents(mContext,""+item.getId()));
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ProListDataBean.RecordsBean item) {
        return R.layout.vlayout_home_list;
    }
}
