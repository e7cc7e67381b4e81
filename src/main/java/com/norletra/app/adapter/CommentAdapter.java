/*
 * Lists diaries the user has interacted with, in one of two modes fixed at construction: type 1
 * for commented diaries, any other value for liked diaries. The mode decides which time field,
 * which text lines and which title field each row shows. Every row also shows the author's avatar
 * and nickname, the diary image, the hospital and the diary text. Tapping a row opens
 * DiaryDetailActivity with the diary id.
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
import com.norletra.app.bean.DiaryListBean;
import com.norletra.app.diary.DiaryDetailActivity;
import com.norletra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CommentAdapter extends SuperBaseAdapter<DiaryListBean.RecordsBean> {
    public CommentAdapter(Context context, List<DiaryListBean.RecordsBean> data,int type) {
        super(context, data);
        mContext = context;
        mType = type;
    }

    private Context mContext;
    private int mType = 1;//1：评论过的日记，2：点赞过的日记

    @Override
    protected void convert(BaseViewHolder holder, DiaryListBean.RecordsBean item, int position) {

        RequestOptions options = new RequestOptions().circleCrop().error(R.mipmap.nodata_img);
        Glide.with(mContext).load(item.getAvatar()).apply(options).into((ImageView) holder.getView(R.id.iv_header));
        holder.setText(R.id.tv_title, item.getNickName());//作者昵称
        String commentTime;
        // Any mType other than 1 is handled as the like mode.
        if (mType == 1) {
            commentTime = item.getCommentsTime();//评论时间
        } else {
            commentTime = item.getCreateTime();//点赞时间
        }
        // Keeps only the text before the first space, so "A B" becomes "A". A null or empty value
        // is left as it is.
        if (!TextUtils.isEmpty(commentTime)) {
            commentTime = commentTime.split(" ")[0];
        }
        holder.setText(R.id.tv_date, commentTime );
        TextView tvOtherComment = (TextView) holder.getView(R.id.tv_other_comment);
        TextView tvMineComment = (TextView) holder.getView(R.id.tv_mine_comment);
        if (mType == 1) {//评论
            // For commentsType "1", only the user's own text is shown on one line. For any other
            // type, the top line shows the reply text and the second line shows the user's text
            // with the "我:" prefix.
            if (TextUtils.equals(item.getCommentsType(), "1")) {
                // The second line is hidden explicitly because reply rows make it visible, and
                // rows are recycled.
                tvOtherComment.setVisibility(View.GONE);
                tvMineComment.setText(item.getContext());
            } else {
                tvMineComment.setText("回复了你的评论:" + item.getReplyContext());
                tvOtherComment.setText("我:" + item.getContext());
                tvOtherComment.setVisibility(View.VISIBLE);
            }
        } else {//点赞
            // For careType "1", the row shows a like on the diary itself on a single line. For any
            // other value, it shows a like on a comment, with that comment's text on the second
            // line.
            if (TextUtils.equals(item.getCareType(), "1")) {
                tvOtherComment.setVisibility(View.GONE);
                tvMineComment.setText("赞了你的日记");
            } else {
                tvOtherComment.setVisibility(View.VISIBLE);
                tvMineComment.setText("赞了你的评论");
                tvOtherComment.setText(item.getCommentsContext());
            }
        }
        // 图片
        RequestOptions transformOptions = new RequestOptions();
        // The diary image is drawn with rounded corners through GlideRoundTransform, using 5 as
        // its radius argument.
        transformOptions.transforms(new GlideRoundTransform(mContext, 5)) ;
        Glide.with(mContext).load( item.getAfterPic()).apply(transformOptions).into((ImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_hospital, item.getHospitalName());//医院名
        // The title comes from projectTitle in comment mode and from classifyName in like mode.
        if (mType==1) {
            holder.setText(R.id.tv_department, item.getProjectTitle());//标题
        } else {
            holder.setText(R.id.tv_department, item.getClassifyName());//标题
        }
        holder.setText(R.id.tv_describe, item.getDiaryContext());//内容

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with "" converts the diary id into the String that getIntents
                // takes.
                mContext.startActivity(DiaryDetailActivity.getIntents(mContext, item.getDiaryId() + ""));
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, DiaryListBean.RecordsBean recordsBean) {
        return R.layout.item_comment_list;
    }

}
