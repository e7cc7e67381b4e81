/*
 * Lists a user's fans, each with an avatar, a nickname, a signature and a follow button. The
 * button's label and background depend on the record's trackState string. Tapping the button does
 * not change anything here; it only hands the fan's id to whatever OnCareItemClickListener was
 * registered through setOnCareItemClickListener. The owner has to perform the follow action and
 * refresh the data.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.FansDataBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 我的粉丝
 */
public class FansAdapter extends SuperBaseAdapter<FansDataBean.RecordsBean> {

    private Context mContext;


    public FansAdapter(Context context, List<FansDataBean.RecordsBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final FansDataBean.RecordsBean item, int position) {

        RequestOptions mOption = new RequestOptions();
        mOption.error(R.mipmap.loadfaild_img);

        Glide.with(mContext).load(item.getAvatar()).apply(mOption).into(((ImageView) holder.getView(R.id.iv_image)));
        holder.setText(R.id.tv_nick_name, item.getNickName());
        holder.setText(R.id.tv_sign, item.getSignature());

        String state = item.getTrackState();
        TextView careView = holder.getView(R.id.tv_care);
        // Rows are recycled, so the button is made visible again before the state check; without
        // this, a button hidden for one item would stay hidden for the next.
        careView.setVisibility(View.VISIBLE);
        String careStr = "";
        int careBackDraw = 0;

        // TextUtils.equals treats null safely, so a null or unknown state, such as "4", falls to
        // the last branch and hides the button.
        if (TextUtils.equals(state, "1")) {
            careStr = "+关注";
            careBackDraw = R.drawable.bg_solid_circle_zhuti;
        } else if (TextUtils.equals(state, "2")) {
            careStr = "已关注";
            careBackDraw = R.drawable.bg_circle_solid_gray;
        } else if (TextUtils.equals(state, "3")) {
            careStr = "互相关注";
            careBackDraw = R.drawable.bg_circle_solid_gray;
        } else {
            careView.setVisibility(View.GONE);
        }

        // For a hidden button, careStr stays empty and careBackDraw stays 0;
        // setBackgroundResource(0) then removes any background left by a recycled row.
        careView.setText(careStr);
        careView.setBackgroundResource(careBackDraw);

        careView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener field is read at click time, so one registered after binding still
                // receives clicks, and with none set a tap does nothing.
                if (mListener != null) {
                    mListener.onClick(item.getFansId());
                }
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, FansDataBean.RecordsBean item) {
        return R.layout.item_fans_view;
    }


    /**
     * Holds the single callback for follow-button taps; each call to the setter replaces the
     * previous one.
     */
    OnCareItemClickListener mListener;

    public void setOnCareItemClickListener(OnCareItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the fansId of the row whose follow button was tapped.
     */
    public interface OnCareItemClickListener {
        void onClick(String careId);
    }
}
