/*
 * Shows hospital search results as rows of vlayout_home_two_list, each with a logo, name, comment
 * count, address and a distance line. Tapping a row opens HospitalDetailActivity for that
 * hospital's id. The logo URL is normalised before it goes to Glide, with nodata_img shown when
 * loading fails.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.HospitailListDataBean;
import com.norletra.app.home.activity.HospitalDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SeachHospitalListAdapter extends SuperBaseAdapter<HospitailListDataBean.RecordsBean> {

    private Context mContext;

    public SeachHospitalListAdapter(Context context, List<HospitailListDataBean.RecordsBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final HospitailListDataBean.RecordsBean item, int position) {

        // Null and empty logo URLs both become "", so Glide always gets a non-null string model.
        String imageUrl = TextUtils.isEmpty(item.getLogoUrl()) ? "" : item.getLogoUrl();

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.nodata_img);

        Glide.with(mContext).load(imageUrl).apply(options).into(((ImageView) holder.getView(R.id.iv_image)));

        holder.setText(R.id.tv_hospital, item.getHospitalName());
        // operatingCount is shown with the 人评论 suffix, so 12 reads 12人评论.
        holder.setText(R.id.tv_comment, item.getOperatingCount() + "人评论");
        holder.setText(R.id.tv_display, item.getAddress());
        // The distance line is built from hospitalArea, so a value of 2 shows as 距您2KM.
        holder.setText(R.id.tv_distance, "距您" + item.getHospitalArea() + "KM");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id becomes a string by appending an empty string before it is passed to the
                // detail screen's intent factory.
                mContext.startActivity(HospitalDetailActivity.getIntents(mContext, item.getId() + ""));
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, HospitailListDataBean.RecordsBean item) {
        return R.layout.vlayout_home_two_list;
    }
}
