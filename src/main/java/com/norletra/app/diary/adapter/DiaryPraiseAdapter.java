/*
 * Binds the users in a diary's praise list into rows that show a nickname, a signature and a round
 * avatar, using a single row layout. The avatar is loaded with Glide, circle-cropped, and replaced
 * by the no-data image if loading fails.
 */
package com.norletra.app.diary.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.DiaryPraiseDataBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class DiaryPraiseAdapter extends SuperBaseAdapter<DiaryPraiseDataBean.RecordsBean>{
    private Context mContext;
    public DiaryPraiseAdapter(Context context, List<DiaryPraiseDataBean.RecordsBean> data) {
        super(context, data);
        mContext= context;
    }

    @Override
    protected void convert(BaseViewHolder holder,  DiaryPraiseDataBean.RecordsBean item, int position) {
        holder.setText(R.id.tv_userName,item.getNickName());
        holder.setText(R.id.user_content,item.getSignature());

        // A new options object is built on every bind, so rows do not share option state.
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.error(R.mipmap.nodata_img);
        mRequestOptions.circleCrop();
        Glide.with(mContext).load(item.getAvatar()).apply(mRequestOptions).into((ImageView) holder.getView(R.id.iv_user_header));
    }

    @Override
    protected int getItemViewLayoutId(int position, DiaryPraiseDataBean.RecordsBean item) {
        return R.layout.item_diary_praise_list;
    }


}
