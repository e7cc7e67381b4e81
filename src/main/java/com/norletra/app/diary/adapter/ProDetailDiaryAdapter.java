/*
 * Shows diary records as list rows. For each record, convert loads the avatar and the before and
 * after pictures with Glide. It fills in the nickname and diary text, passes the text through
 * TextviewUtils with a limit of 4, and shows only the part of the operating time before its first
 * space. Every position uses the same row layout.
 */
package com.norletra.app.diary.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norletra.app.R;
import com.norletra.app.bean.DiaryListBean;
import com.norletra.app.utils.TextviewUtils;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ProDetailDiaryAdapter extends SuperBaseAdapter<DiaryListBean.RecordsBean> {

    /**
     * Kept for Glide.with and TextviewUtils, which run on every bind.
     */
    private Context context;

    public ProDetailDiaryAdapter(Context context, List<DiaryListBean.RecordsBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DiaryListBean.RecordsBean item, int position) {


        // Any exception while binding is logged and the row's fields are cleared, so a recycled
        // view never keeps values from another diary. A null operating time shows as empty.
        try {

            Glide.with(context).load(item.getAvatar()).into((ImageView) holder.getView(R.id.user_icon));
            Glide.with(context).load(item.getBeforePic()).into((ImageView) holder.getView(R.id.operation_img1));
            Glide.with(context).load(item.getAfterPic()).into((ImageView) holder.getView(R.id.operation_img2));
            holder.setText(R.id.user_name, item.getNickName());
            TextView mIntroT = (TextView) holder.getView(R.id.intro_txt);
            mIntroT.setText(item.getDiaryContext());
            TextviewUtils textviewUtils = new TextviewUtils();
            // The text is read back from the view after setText, so the limiter sees exactly what
            // the row now shows. A null diary text therefore reaches it as an empty string.
            textviewUtils.getLastIndexForLimit(context, mIntroT, 4, mIntroT.getText().toString());
            String operatingTime = item.getOperatingTime();
            // split(" ")[0] keeps what comes before the first space. For example, "D 10:15" shows
            // as "D", and a value with no space is shown whole.
            holder.setText(R.id.time, operatingTime == null ? "" : operatingTime.split(" ")[0]);
        } catch (Exception e) {
            Log.e("ProDetailDiaryAdapter", "Failed to bind diary row", e);
            ((ImageView) holder.getView(R.id.user_icon)).setImageDrawable(null);
            ((ImageView) holder.getView(R.id.operation_img1)).setImageDrawable(null);
            ((ImageView) holder.getView(R.id.operation_img2)).setImageDrawable(null);
            holder.setText(R.id.user_name, "");
            holder.setText(R.id.intro_txt, "");
            holder.setText(R.id.time, "");
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, DiaryListBean.RecordsBean item) {
        // Every position returns this one layout, so the adapter has a single row type and any
        // recycled view fits any record.
        return R.layout.item_pro_detail_diary_list_view;
    }

}
