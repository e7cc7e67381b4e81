/*
 * Binds ProListDataBean project records into rows of item_hospital_detail_pro_list for a
 * hospital's project list. Each row shows a Glide-loaded cover, a title, a booking count and a
 * price, with no hospital name or distance. A tap on the row opens ProjectDetailActivity for the
 * record's id.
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

public class HospitalDetailProListAdapter extends SuperBaseAdapter<ProListDataBean.RecordsBean> {


    private Context mContext;

    public HospitalDetailProListAdapter(Context context, List<ProListDataBean.RecordsBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ProListDataBean.RecordsBean item, int position) {
        // This list falls back to loadfaild_img, not nodata_img, when a cover fails to load.
        RequestOptions opintion = new RequestOptions();
        opintion.error(R.mipmap.loadfaild_img);

        Glide.with(mContext).load(item.getCoverUrl()).apply(opintion).into(((ImageView) holder.getView(R.id.iv_image)));

        holder.setText(R.id.tv_pro_title, item.getProjectTitle());
        // Booking count and price follow the same patterns as the other project rows, e.g. 8 and
        // 199 show as 8人已预约 and 优惠价：￥199起.
        holder.setText(R.id.tv_num, item.getReservationCount() + "人已预约");
        String price = "优惠价：￥" + item.getProjectMoney() + "起";
        holder.setText(R.id.tv_pirce, price);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is converted to a string by concatenation before it goes into the intent.
                mContext.startActivity(ProjectDetailActivity.getIntents(mContext, "" + item.getId()));
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, ProListDataBean.RecordsBean item) {
        return R.layout.item_hospital_detail_pro_list;
    }
}
