/*
 * Binds diary records into rows of diary_list_item2. Each row shows the author's avatar and name,
 * the before and after photos, the project title and price, the like and comment counts, and the
 * diary text limited through TextviewUtils. The follow button's look comes from each record's
 * track flag unless setEditPosition has marked that row, in which case the stored state wins.
 * Follow, comment and like taps are forwarded by position to optional listeners, while a tap on
 * the row itself opens the diary detail screen with the record id. An adapter built with from
 * equal to 1 hides the follow button and the bottom controls on every row.
 */
package com.norletra.app.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.DiaryListBean;
import com.norletra.app.diary.DiaryDetailActivity;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.utils.TextviewUtils;
import com.norletra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyDiaryListAdapter extends SuperBaseAdapter<DiaryListBean.RecordsBean> {
    private OnItemClickListener onItemClickListener;
    private OnItemCareClickListener itemCareClickListener;
    private OnItemCommentClickListener itemCommentClickListener;
    private OnItemLileClickListener itemLileClickListener;
    /**
     * Display mode fixed at construction. A value of 1 hides the follow button and the bottom bar;
     * any other value shows them.
     */
    private int FROM = 0;
    /**
     * Row whose follow look is overridden. Positions start at 0, so -1 matches no row.
     */
    private int editPosition = -1;
    /**
     * Override value for editPosition: 0 shows the not-followed style, and any other value shows
     * the followed style.
     */
    private int state = -1;

    Context context;

    public MyDiaryListAdapter(Context context, List<DiaryListBean.RecordsBean> data, int from) {
        super(context, data);
        this.context = context;
        this.FROM = from;
    }

    /**
     * Lets a caller show a follow toggle at once without editing the record, then redraws the
     * whole list. For example, setEditPosition(3, 0) makes row 3 show the follow style whatever
     * its flag is. The override stays in place until it is set again.
     */
    public void setEditPosition(int editPosition, int state) {
        this.editPosition = editPosition;
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemViewLayoutId(int position, DiaryListBean.RecordsBean item) {
        // Every row uses the same layout, whatever its position or content.
        return R.layout.diary_list_item2;
    }

    @Override
    protected void convert(BaseViewHolder holder, DiaryListBean.RecordsBean item, final int position) {
        ImageView user_icon = (ImageView) holder.getView(R.id.user_icon);
        TextView user_name = (TextView) holder.getView(R.id.user_name);
        TextView time = (TextView) holder.getView(R.id.time);
        TextView care_txt = (TextView) holder.getView(R.id.care_txt);
        ImageView operation_img1 = (ImageView) holder.getView(R.id.operation_img1);
        ImageView operation_img2 = (ImageView) holder.getView(R.id.operation_img2);
        ImageView zanIcon = (ImageView) holder.getView(R.id.zan_icon);
        TextView intro_txt = (TextView) holder.getView(R.id.intro_txt);
        TextView content = (TextView) holder.getView(R.id.content);
        LinearLayout comment_view = (LinearLayout) holder.getView(R.id.comment_view);
        TextView price = (TextView) holder.getView(R.id.price);
        TextView comment_count = (TextView) holder.getView(R.id.comment_count);
        TextView like_count = (TextView) holder.getView(R.id.like_count);
        TextView unfoldBtn = (TextView) holder.getView(R.id.unfold_btn);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);


        user_name.setText(item.getNickName());
        RequestOptions options = new RequestOptions();
        // The avatar is rounded with radius 50, and the default user icon replaces it if loading
        // fails.
        options.transform(new GlideRoundTransform(context, 50)).error(R.mipmap.default_user_icon);
        Glide.with(context).load(item.getAvatar()).apply(options).into(user_icon);
        time.setText(item.getCreateTime());

        RequestOptions optionss = new RequestOptions();
        // One options object is shared by both photos and supplies the no-data image when a load
        // fails.
        optionss.error(R.mipmap.nodata_img);

        Glide.with(context).load(item.getBeforePic()).apply(optionss).into(operation_img1);
        Glide.with(context).load(item.getAfterPic()).apply(optionss).into(operation_img2);

        content.setText(item.getProjectTitle());
        price.setText("预约价：￥" + item.getProjectMoney());

        like_count.setText(item.getStarCount() + "");
        comment_count.setText(item.getMessageCount() + "");
        String intro = item.getDiaryContext();
        intro_txt.setText(intro);
        TextviewUtils textviewUtils = new TextviewUtils();
        // Passes the text view, a limit of 2 and its current text to TextviewUtils, after the full
        // text has been set.
        textviewUtils.getLastIndexForLimit(context, intro_txt, 2, intro_txt.getText().toString());
        // A track flag of 1 means followed and any other value means not followed. Both branches
        // set background, text and colour, so a recycled row never keeps another row's look.
        if (item.getTrackFLag() == 1) {
            care_txt.setBackground(context.getResources().getDrawable(R.drawable.rec_hui_bg_30));
            care_txt.setText("已关注");
            care_txt.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            care_txt.setBackground(context.getResources().getDrawable(R.drawable.btn_zhuti_yuan_30));
            care_txt.setText("关注");
            care_txt.setTextColor(context.getResources().getColor(R.color.white));
        }

        // Applied after the flag so that the override wins for the marked row.
        if (editPosition == position) {
            if (state == 0) {
                care_txt.setBackground(context.getResources().getDrawable(R.drawable.btn_zhuti_yuan_30));
                care_txt.setText("关注");
                care_txt.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                care_txt.setBackground(context.getResources().getDrawable(R.drawable.rec_hui_bg_30));
                care_txt.setText("已关注");
                care_txt.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
        }

        // Listeners are set again on every bind, so each one captures the position of the record
        // currently shown. A null listener makes the tap do nothing.
        care_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCareClickListener != null) {
                    itemCareClickListener.onCare(position);
                }
            }
        });

        comment_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCommentClickListener != null) {
                    itemCommentClickListener.onComment(position);
                }
            }
        });

        like_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemLileClickListener != null) {
                    itemLileClickListener.onLike(position);
                }
            }
        });

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId() + "");
                // Requires the context given to the constructor to be an Activity, because it is
                // cast for the push call.
                ActivityUtils.push((Activity) context, DiaryDetailActivity.class, intent);
            }
        });

        // FROM is the same for every row, so hiding here never has to be undone on recycled rows.
        if (FROM == 1) {
            care_txt.setVisibility(View.GONE);
            holder.setVisible(R.id.ll_bottom_controll, false);
        }
    }

    public MyDiaryListAdapter.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public OnItemCareClickListener getItemCareClickListener() {
        return itemCareClickListener;
    }

    public void setItemCareClickListener(OnItemCareClickListener itemCareClickListener) {
        this.itemCareClickListener = itemCareClickListener;
    }

    public OnItemCommentClickListener getItemCommentClickListener() {
        return itemCommentClickListener;
    }

    public void setItemCommentClickListener(OnItemCommentClickListener itemCommentClickListener) {
        this.itemCommentClickListener = itemCommentClickListener;
    }

    public OnItemLileClickListener getItemLileClickListener() {
        return itemLileClickListener;
    }

    public void setItemLileClickListener(OnItemLileClickListener itemLileClickListener) {
        this.itemLileClickListener = itemLileClickListener;
    }

    public void setOnItemClickListener(MyDiaryListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Each callback receives the adapter position of the tapped row. The caller maps it back to
     * its own data list.
     */
    public interface OnItemCareClickListener {
        void onCare(int postion);
    }

    public interface OnItemCommentClickListener {
        void onComment(int postion);
    }

    public interface OnItemLileClickListener {
        void onLike(int postion);
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }
}
