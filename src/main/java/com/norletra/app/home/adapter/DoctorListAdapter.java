/*
 * Binds doctor records into rows showing name, profile, hospital, a level line, a round avatar and
 * a row of skill tags, and opens DoctorDetailActivity for the doctor whose row is tapped. The
 * level text comes from doctorLevel, which maps the numeric doctorType onto mDoctorType.
 */
package com.norletra.app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.DoctorDataBean;
import com.norletra.app.home.doctor.DoctorDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DoctorListAdapter extends SuperBaseAdapter<DoctorDataBean.RecordsBean> {
    private Context context;
    /**
     * Indexed by the parsed doctorType; index 0 and any out-of-range value both produce an empty
     * level.
     */
    private String[] mDoctorType = {"", "主治医师", "实习医师", "专家主任"};

    public DoctorListAdapter(Context context, List<DoctorDataBean.RecordsBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DoctorDataBean.RecordsBean mData, int position) {
        holder.setText(R.id.tv_name, mData.getDoctorName());
        holder.setText(R.id.tv_experience, mData.getProfile());
        holder.setText(R.id.tv_hospital, mData.getHospitalName());
        // For doctorType "1" and workingTime 5 this gives "主治医师   从业5年", with the level followed
        // by three spaces.
        String level = doctorLevel(mData.getDoctorType()) + "   从业" + mData.getWorkingTime() + "年";

        holder.setText(R.id.tv_level, level);
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.nodata_img);
        // circleCrop makes the avatar round; a failed load shows nodata_img.
        options.circleCrop();

        Glide.with(context).load(mData.getDoctorAvatar()).apply(options).into((ImageView) holder.getView(R.id.iv_image));
        TagFlowLayout taglayout = (TagFlowLayout) holder.getView(R.id.taglayout);
        final String adeptProject = mData.getAdeptProject();
        if (!TextUtils.isEmpty(adeptProject)) {
            // Tags are split on commas, so "a,b,c" gives three tags, each inflated from
            // search_flowlayout_item.
            String[] labes = adeptProject.split(",");
            final List<String> labelList = new ArrayList<>(Arrays.asList(labes));
            TagAdapter<String> tagAdapter = new TagAdapter<String>(labelList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.search_flowlayout_item,
                            parent, false);
                    if (labelList.size() > 0) {
                        tv.setText(labelList.get(position));
                    }
                    return tv;
                }
            };
            taglayout.setAdapter(tagAdapter);

        } else {
            // A doctor with no skills clears the tag row, so a reused row does not keep the tags
            // of the doctor shown in it before.
            taglayout.removeAllViews();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The doctor id is turned into a string before building the detail intent.
                context.startActivity(DoctorDetailActivity.getIntents(context, mData.getId() + ""));
            }
        });
    }


    @Override
    protected int getItemViewLayoutId(int position, DoctorDataBean.RecordsBean item) {
        return R.layout.vlayout_home_three_list;
    }

    /**
     * Returns the level name for a numeric type string; null or non-numeric input makes parseInt
     * throw NumberFormatException, which is caught and turns into an empty name, as do negative or
     * too-large numbers.
     */
    private String doctorLevel(String type) {
        try {
            int index = Integer.parseInt(type);
            return index >= 0 && index < mDoctorType.length ? mDoctorType[index] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
