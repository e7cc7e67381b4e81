/*
 * Renders one project cell inside the two-column grid that HospitalDetailProFragAdapter nests in
 * each classification row. It uses the same item_hospital_detail_pro_list layout as
 * HospitalDetailProListAdapter but reads the nested ProjectListBean type. It sets no click
 * listener, so taps on these cells open nothing from here.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.HospitalDetailProjectDataBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HospitalDetailProjectAdapter extends SuperBaseAdapter<HospitalDetailProjectDataBean.DataBean.HospitalProjectListBean.ProjectListBean> {


    private Context mContext;

    public HospitalDetailProjectAdapter(Context context, List<HospitalDetailProjectDataBean.DataBean.HospitalProjectListBean.ProjectListBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HospitalDetailProjectDataBean.DataBean.HospitalProjectListBean.ProjectListBean item, int position) {
        // A failed cover load shows nodata_img; options are rebuilt for each cell.
        RequestOptions opintion = new RequestOptions();
        opintion.error(R.mipmap.nodata_img);

        Glide.with(mContext).load(item.getCoverUrl()).apply(opintion).into(((ImageView) holder.getView(R.id.iv_image)));

        // Title, booking count and price fill the same view ids as HospitalDetailProListAdapter,
        // since both bind the same layout.
        holder.setText(R.id.tv_pro_title, item.getProjectTitle());
        holder.setText(R.id.tv_num, item.getReservationCount() + "人已预约");
        String price = "优惠价：￥" + item.getProjectMoney() + "起";
        holder.setText(R.id.tv_pirce, price);

    }

    @Override
    protected int getItemViewLayoutId(int position, HospitalDetailProjectDataBean.DataBean.HospitalProjectListBean.ProjectListBean item) {
        return R.layout.item_hospital_detail_pro_list;
    }
}
