/*
 * Shows the user's collected projects from MyCollectDataBean records. It reuses the doctor-detail
 * project row layout and fills it the same way: a cover via Glide, then title, hospital, booking
 * count, price and distance. A row tap opens ProjectDetailActivity for the collected record's id.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.MyCollectDataBean;
import com.norletra.app.home.activity.ProjectDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyCollectAdapter extends SuperBaseAdapter<MyCollectDataBean.RecordsBean> {


    private Context mContext;

    public MyCollectAdapter(Context context, List<MyCollectDataBean.RecordsBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyCollectDataBean.RecordsBean item, int position) {
        RequestOptions option = new RequestOptions();
        option.error(R.mipmap.nodata_img);

        // nodata_img appears if the cover URL fails to load.
        Glide.with(mContext).load(item.getCoverUrl()).apply(option).into(((ImageView) holder.getView(R.id.iv_image)));

        holder.setText(R.id.tv_title, item.getProjectTitle());
        holder.setText(R.id.tv_hospital, item.getHospitalName());
        holder.setText(R.id.tv_num, item.getReservationCount() + "人已预约");
        String price = "优惠价：￥" + item.getProjectMoney() + "起";
        holder.setText(R.id.tv_pirce, price);
        // The distance value is inserted between fixed text, so 3.5 shows as 距您3.5KM.
        holder.setText(R.id.tv_distance, "距您" + item.getDistance() + "KM");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record's id, made into a string by concatenation, is what the detail screen
                // receives; the record's own id is used here, not a separate project id field.
                mContext.startActivity(ProjectDetailActivity.getIntents(mContext, "" + item.getId()));
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, MyCollectDataBean.RecordsBean item) {
        // Shares item_doctor_detail_pro_list with the doctor project adapters, so a change to that
        // layout affects all of these lists.
        return R.layout.item_doctor_detail_pro_list;
    }
}
