/*
 * Binds one doctor record into the item. It sets the name, profile text and circular avatar, and
 * builds a row of tags from the project string. The whole item view reports a tap with the
 * record's id. All of this, including the tag adapter and the click listener, is rebuilt on every
 * setData call.
 */
package com.norletra.app.adapter.viewholder;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.adapter.vlayout.VBaseHolder;
import com.norletra.app.bean.DoctorDataBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFindDoctorViewHolder extends VBaseHolder<DoctorDataBean.RecordsBean> {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.taglayout)
    TagFlowLayout taglayout;
    public HomeFindDoctorViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, DoctorDataBean.RecordsBean mData) {
        super.setData(position, mData);
        tvName.setText(mData.getDoctorName());
        tvExperience.setText(mData.getProfile());
        // CircleCrop crops the loaded avatar bitmap into a circle before it is shown.
        Glide.with(mContext).load(mData.getDoctorAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivImage);
        // The adapter stays null when the project string is null or empty, and it is passed to the
        // tag layout as is.
        TagAdapter<String> adapter = null;
        String adeptProject = mData.getAdeptProject();
        if (!TextUtils.isEmpty(adeptProject)) {
            // The split uses the full-width comma only. "A，B" gives two tags, while "A,B" stays
            // one tag.
            String[] labes = adeptProject.split("，");
            List<String> labelList = new ArrayList<>(Arrays.asList(labes));
            // The anonymous adapter holds on to labelList, and getView reads each tag's text from
            // it by position.
            adapter = new TagAdapter<String>(labelList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // A new tag view is inflated for each call. It is not attached here (false),
                    // because the flow layout adds the returned view itself.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.search_flowlayout_item, parent, false);
                    if (labelList.size() > 0) {
                        tv.setText(labelList.get(position));
                    }
                    return tv;
                }
            };
        }
        taglayout.setAdapter(adapter);
        // This replaces the previous listener on each bind. It captures this bind's position and
        // record, so a reused holder reports the current record's id.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v,position,mData.getId());
            }
        });
    }
}
