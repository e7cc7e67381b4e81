/*
 * Binds followed-hospital records into rows showing the logo, hospital name, comment count,
 * address and distance. Tapping a row opens HospitalDetailActivity with the hospital id converted
 * to a String.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.CareHospitalDataBean;
import com.norletra.app.home.activity.HospitalDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CareHospitalAdapter extends SuperBaseAdapter<CareHospitalDataBean.RecordsBean> {
    public CareHospitalAdapter(Context context, List<CareHospitalDataBean.RecordsBean> data) {
        super(context, data);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void convert(BaseViewHolder holder, CareHospitalDataBean.RecordsBean item, int position) {

        // A null or empty logo URL is replaced by "". If the load fails, the error image is shown.
        String logoUrl = TextUtils.isEmpty(item.getLogoUrl()) ? "" : item.getLogoUrl();

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.nodata_img);
        Glide.with(mContext).load(logoUrl).apply(options).into((ImageView) holder.getView(R.id.iv_image));

        holder.setText(R.id.tv_hospital, item.getHospitalName());//医院名
        // The count is followed by "人评论"; for example, 12 gives "12人评论".
        holder.setText(R.id.tv_comment, item.getCommentCount() + "人评论");//评论数
        holder.setText(R.id.tv_display, item.getAddress());//地址
        // The distance is inserted as given, between "距您" and "KM", with no rounding. For example,
        // 3.5 gives "距您3.5KM".
        holder.setText(R.id.tv_distance, "距您" + item.getDistance() + "KM");//距离
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the hospital id into the String that getIntents
                // takes.
                mContext.startActivity(HospitalDetailActivity.getIntents(mContext, "" + item.getHospitalId() ));
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, CareHospitalDataBean.RecordsBean recordsBean) {
        return R.layout.vlayout_home_two_list;
    }

}
