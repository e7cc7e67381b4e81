/*
 * Binds a hospital's doctors into rows of item_hospital_detail_doctor_list. Each row shows the
 * name, a level label mapped from doctorType, the profile text and a circle-cropped avatar.
 * Tapping a row opens DoctorDetailActivity with the doctor's id as a string. The mapping from type
 * to label sits in doctorLevel, which guards against bad input so that binding never fails on it.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.DoctorDataBean;
import com.norletra.app.home.doctor.DoctorDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HospitalDetailDoctorListAdapter extends SuperBaseAdapter<DoctorDataBean.RecordsBean> {

    /**
     * Indexed by the numeric doctorType; slot 0 is empty, so type "0" shows no level, while "1"
     * shows 主治医师 and "3" shows 专家主任.
     */
    private String[] mDoctorType = new String[]{
            "", "主治医师", "实习医师", "专家主任"
    };

    private Context mContext;


    public HospitalDetailDoctorListAdapter(Context context, List<DoctorDataBean.RecordsBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DoctorDataBean.RecordsBean item, int position) {
        holder.setText(R.id.tv_doctor_name, item.getDoctorName());
        // A doctorType that is null, non-numeric or outside 0..3 shows a blank level.
        holder.setText(R.id.tv_doctor_level, doctorLevel(item.getDoctorType()));
        holder.setText(R.id.tv_content, item.getProfile());

        RequestOptions option = new RequestOptions();
        option.error(R.mipmap.nodata_img);
        // circleCrop makes the avatar round; the nodata_img error drawable is used when the load
        // fails.
        option.circleCrop();
        Glide.with(mContext).load(item.getDoctorAvatar()).apply(option).into(((ImageView) holder.getView(R.id.iv_doctor_header)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(DoctorDetailActivity.getIntents(mContext, "" + item.getId()));
            }
        });
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so
     * both cases end in the catch. For example, "2" gives 实习医师, "7" fails the range check and
     * gives "", and "abc" gives "".
     */
    private String doctorLevel(String type) {
        try {
            int index = Integer.parseInt(type);
            return index >= 0 && index < mDoctorType.length ? mDoctorType[index] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, DoctorDataBean.RecordsBean item) {
        return R.layout.item_hospital_detail_doctor_list;
    }
}
