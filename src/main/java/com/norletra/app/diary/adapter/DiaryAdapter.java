/*
 * Binds diary records into list rows that show author, time, before and after pictures, project,
 * price, counts and a follow label. Each bind reads the record, loads images with Glide, then sets
 * the follow label and the like icon from the record's flags. One row's follow label can be
 * overridden with setEditPosition, which rebinds every row. Taps on the follow label, the comment
 * area and the like count go to optional position callbacks. A tap on the row itself opens the
 * detail screen.
 */
package com.norletra.app.diary.adapter;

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

public class DiaryAdapter extends SuperBaseAdapter<DiaryListBean.RecordsBean> {

    /**
     * With the value 1, every row hides the follow label and the bottom control row; any other
     * value leaves them alone.
     */
    private int FROM = 0;
    /**
     * Row index whose follow label is forced by state; -1 matches no row. It stays in effect until
     * setEditPosition is called again.
     */
    private int editPosition = -1;
    private int state = -1;
    Context context;

    public DiaryAdapter(Context context, List<DiaryListBean.RecordsBean> data, int from) {
        super(context, data);
        this.context = context;
        this.FROM = from;
    }

    /**
     * Triggers a full rebind so the forced label appears at once; state 0 shows the "关注" style,
     * and any other value shows "已关注".
     */
    public void setEditPosition(int position,int state){
        editPosition = position;
        this.state = state;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder holder,  DiaryListBean.RecordsBean item, int position) {
        ImageView user_icon = (ImageView) holder.getView(R.id.user_icon);
        TextView user_name = (TextView) holder.getView(R.id.user_name);
        TextView time = holder.getView(R.id.time);
        TextView care_txt = (TextView) holder.getView(R.id.care_txt);
        ImageView operation_img1 = (ImageView) holder.getView(R.id.operation_img1);
        ImageView operation_img2 = (ImageView) holder.getView(R.id.operation_img2);
        ImageView zan_icon = (ImageView) holder.getView(R.id.zan_icon);
        TextView intro_txt = (TextView) holder.getView(R.id.intro_txt);
        TextView  content= (TextView)holder. getView(R.id.content);
        LinearLayout comment_view = (LinearLayout)holder. getView(R.id.comment_view);
        TextView price = (TextView) holder.getView(R.id.price);
        TextView comment_count = (TextView) holder.getView(R.id.comment_count);
        TextView like_count = (TextView) holder.getView(R.id.like_count);
        TextView view = (TextView)holder. getView(R.id.unfold_btn);
        LinearLayout item_view = (LinearLayout) holder. getView(R.id.item_view);
        user_name.setText(item.getNickName());
        // Avatar options: show the default icon when loading fails, and round the image with a
        // GlideRoundTransform of 50.
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.error(R.mipmap.default_user_icon);
        mRequestOptions.transforms(new GlideRoundTransform(context,50));
        Glide.with(context).load(item.getAvatar()).apply(mRequestOptions).into(user_icon);
        time.setText(item.getCreateTime());
        // One options object serves both the before and after images, so both fall back to the
        // same no-data image.
        RequestOptions mRequestOptions1 = new RequestOptions();
        mRequestOptions1.error(R.mipmap.nodata_img);
        Glide.with(context).load(item.getBeforePic())
                .apply(mRequestOptions1)
                .into(operation_img1);
        Glide.with(context).load(item.getAfterPic())
                .apply(mRequestOptions1)
                .into(operation_img2);
        content.setText(item.getProjectTitle());
        price.setText("预约价：￥"+item.getProjectMoney());
        // Concatenating with "" passes a String, so setText uses its text form and never reads the
        // count as a resource id.
        like_count.setText(""+item.getStarCount());
        comment_count.setText(""+item.getMessageCount());
        final String intro = item.getDiaryContext();
        intro_txt.setText(intro);
        TextviewUtils textviewUtils = new TextviewUtils();
        // Runs after setText, since it is handed the text now in the view along with a limit of 2.
        textviewUtils.getLastIndexForLimit(context, intro_txt, 2, intro_txt.getText().toString());
        // A track flag of 1 gives the grey "已关注" style; any other value gives the themed "关注"
        // style.
        if(item.getTrackFLag() ==1){
            care_txt.setBackground(context.getResources().getDrawable(R.drawable.rec_hui_bg_30));
            care_txt.setText("已关注");
            care_txt.setTextColor(context.getResources().getColor(R.color.color_999999));
        }else{
            care_txt.setBackground(context.getResources().getDrawable(R.drawable.btn_zhuti_yuan_30));
            care_txt.setText("关注");
            care_txt.setTextColor(context.getResources().getColor(R.color.white));
        }
        // This runs after the flag-based styling, so for the forced row it wins. For example,
        // setEditPosition(3, 0) makes row 3 show "关注" even when that record's track flag is 1.
        if(editPosition == position){
            if(state == 0){
                care_txt.setBackground(context.getResources().getDrawable(R.drawable.btn_zhuti_yuan_30));
                care_txt.setText("关注");
                care_txt.setTextColor(context.getResources().getColor(R.color.white));
            }else{
                care_txt.setBackground(context.getResources().getDrawable(R.drawable.rec_hui_bg_30));
                care_txt.setText("已关注");
                care_txt.setTextColor(context.getResources().getColor(R.color.color_999999));

            }
        }

        // A care flag of 0 shows the plain like icon; any other value shows the liked icon.
        if(item.getCareFLag()==0){
            zan_icon.setImageResource(R.mipmap.riji_zan);
        }else{
            zan_icon.setImageResource(R.mipmap.riji_yidianzan);
        }
        // Each callback receives the position that was passed to convert for this bind, and a tap
        // is ignored when no listener is set.
        care_txt.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(itemCareClickListener!=null){
                    itemCareClickListener.onCare(position);
                }
            }
        });
        comment_view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(itemCommentClickListener!=null){
                    itemCommentClickListener.onComment(position);
                }
            }
        });
        like_count.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(itemLileClickListener!=null){
                    itemLileClickListener.onLike(position);
                }
            }
        });
        // Opens the detail screen with the record id as a String extra. The cast means the
        // adapter's context must be an Activity.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id",""+item.getId());
                ActivityUtils.push((Activity) DiaryAdapter.this.context, DiaryDetailActivity.class,intent);
            }
        });
        // The hiding happens after all the other setup, so the label's listener is still attached
        // but the label cannot be seen.
        if(FROM == 1){
            care_txt.setVisibility(View.GONE);
            holder.setVisible(R.id.ll_bottom_controll,false);
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, DiaryListBean.RecordsBean item) {
        // All rows share one layout, whatever the position or item.
        return R.layout.diary_list_item;
    }
    private OnItemCareClickListener itemCareClickListener;
    private OnItemCommentClickListener itemCommentClickListener;
    private OnItemLileClickListener itemLileClickListener;
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }


    /**
     * Callback for the follow label; it receives the row position.
     */
    public interface OnItemCareClickListener {
        void onCare(int position);
    }
    public interface OnItemCommentClickListener {
        void onComment(int position);
    }

    /**
     * Callback for the like count; it receives the row position.
     */
    public interface OnItemLileClickListener {
        void onLike(int position);
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
