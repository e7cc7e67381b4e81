/*
 * Binds followed-doctor records into rows showing name, profile, doctor type with years of
 * practice, a round avatar and specialty tags in a TagFlowLayout. The hospital field is hidden in
 * every row. Tapping a row opens DoctorDetailActivity with the doctor id converted to a String.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.CareDoctorDataBean;
import com.norletra.app.home.doctor.DoctorDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CareDoctorAdapter extends SuperBaseAdapter<CareDoctorDataBean.RecordsBean> {
    public CareDoctorAdapter(Context context, List<CareDoctorDataBean.RecordsBean> data) {
        super(context, data);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void convert(BaseViewHolder holder, CareDoctorDataBean.RecordsBean mData, int position) {
        holder.setText(R.id.tv_name, mData.getDoctorName());
        holder.setText(R.id.tv_experience, mData.getProfile());
        holder.setVisible(R.id.tv_hospital, false);
        // The doctor type is followed by three spaces and the years of practice. For example, a
        // working time of 8 ends the line with "从业8年".
        String level = mData.getDoctorType() + "   从业" + mData.getWorkingTime() + "年";
        holder.setText(R.id.tv_level, level);
        // The error image and circleCrop are both set on the same options object, so the fallback
        // image and the avatar are handled by one request.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.nodata_img);
        options.circleCrop();

        Glide.with(mContext).load(mData.getDoctorAvatar()).apply(options).into((ImageView) holder.getView(R.id.iv_image));

        TagFlowLayout taglayout = (TagFlowLayout) holder.getView(R.id.taglayout);
        String adeptProject = mData.getAdeptProject();//专长
        // Specialties arrive as one comma-separated string, so "a,b,c" gives three tags. When it
        // is empty or null, no adapter is set and the tag layout is cleared.
        if (!TextUtils.isEmpty(adeptProject)) {
            String[] labes = adeptProject.split(",");
            // The split array is copied into an ArrayList. The tag adapter and getView then index
            // the same list.
            List<String> labelList = new ArrayList<>(Arrays.asList(labes));
            TagAdapter<String> tagAdapter = new TagAdapter<String>(labelList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.search_flowlayout_item, parent, false);
                    // The position comes from the TagAdapter built on this same labelList, so it
                    // indexes an existing entry.
                    if (labelList.size() > 0) {
                        tv.setText(labelList.get(position));
                    }
                    return tv;
                }
            };
            taglayout.setAdapter(tagAdapter);
        } else {
            taglayout.removeAllViews();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The doctor id is converted to a String with "" before the detail screen is
                // opened.
                mContext.startActivity(DoctorDetailActivity.getIntents(mContext, "" + mData.getDoctorId()));
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, CareDoctorDataBean.RecordsBean recordsBean) {
        return R.layout.vlayout_home_three_list;
    }

}
