/*
 * Shows the projects listed under a doctor, taken from the nested DoctorDetailProListDataBean
 * structure. It reuses the item_doctor_detail_pro_list row layout, so every view id set here has
 * to exist in that layout. Each bind loads the cover with Glide, fills in title, hospital, booking
 * count, price and distance, and sets a row click that opens ProjectDetailActivity. Unlike the
 * ProListDataBean adapters, it sends the record's projectId, not its own id.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.DoctorDetailProListDataBean;
import com.norletra.app.home.activity.ProjectDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class DoctorDetailProjectAdapter extends SuperBaseAdapter<DoctorDetailProListDataBean.DataBean.DoctorProjectListBean.ProjectListBean> {


    private Context mContext;

    public DoctorDetailProjectAdapter(Context context, List<DoctorDetailProListDataBean.DataBean.DoctorProjectListBean.ProjectListBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DoctorDetailProListDataBean.DataBean.DoctorProjectListBean.ProjectListBean item, int position) {

        // Options are rebuilt per bind; nodata_img replaces the cover when loading fails.
        RequestOptions mOption = new RequestOptions();
        mOption.error(R.mipmap.nodata_img);


        Glide.with(mContext).load(item.getCoverUrl()).apply(mOption).into(((ImageView) holder.getView(R.id.iv_image)));
        holder.setText(R.id.tv_title, item.getProjectTitle());
        holder.setText(R.id.tv_hospital, item.getHospitalName());
        // The booking count is followed by the 人已预约 suffix, so 15 reads 15人已预约.
        holder.setText(R.id.tv_num, item.getReservationCount() + "人已预约");
        String price = "优惠价：￥" + item.getProjectMoney() + "起";
        holder.setText(R.id.tv_pirce, price);
        holder.setText(R.id.tv_distance, "距您" + item.getDistance() + "KM");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getProjectId is passed without string concatenation, so its value goes to the
                // intent factory exactly as the bean returns it.
                mContext.startActivity(ProjectDetailActivity.getIntents(mContext, item.getProjectId()));
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, DoctorDetailProListDataBean.DataBean.DoctorProjectListBean.ProjectListBean item) {
        return R.layout.item_doctor_detail_pro_list;
    }
}
