/*
 * Binds diary comments into rows that show the author, text, date, up to two replies, a like count
 * and a like icon. The current user's id is read once, when the adapter is built. Taps on a
 * comment or a reply send it to one of two listeners: one for the user's own entries, and one for
 * replies to other users. Each call carries type 1 for a top-level comment or type 2 for a reply.
 * When there are more than two replies, a link opens the full comment screen.
 */
package com.norletra.app.diary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.CommentDataBean;
import com.norletra.app.bean.RUserInfoBean;
import com.norletra.app.diary.AllCommentActivity;
import com.norletra.app.service.SharedInfo;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class DiaryCommentAdapter extends SuperBaseAdapter<CommentDataBean.RecordsBean>{

    private Context mContext;
    OnOwnerCommentItemClickListener mCommentItemClickListener;
    OnCommentItemListener mCommentListener;
    OnCareClickListener careClickListener;
    /**
     * Filled only when SharedInfo holds user info at construction; a later login does not update
     * it.
     */
    String mMyUserId = "";
    public DiaryCommentAdapter(Context context, List<CommentDataBean.RecordsBean> data) {
        super(context, data);
        mContext = context;
        if(SharedInfo.getInstance().getUserInfoBean()!=null){
            RUserInfoBean.DataBean mDataBean = SharedInfo.getInstance().getUserInfoBean().getData();
            mMyUserId = mDataBean.getUserInfo().getUserId();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder,  CommentDataBean.RecordsBean data, int position) {
        holder.setText(R.id.tv_userName,data.getNickName());
        holder.setText(R.id.user_content,data.getContext());

        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.error(R.mipmap.default_user_icon);
        mRequestOptions.circleCrop();
        Glide.with(mContext).load(data.getAvatar()).apply(mRequestOptions).into((ImageView) holder.getView(R.id.iv_user_header));
        // Keeps the part of the creation time before the first space, so "D T" is shown as "D".
        String time = data.getCreateTime().split(" ")[0];
        holder.setText(R.id.tv_comment_date,time);
        TextView tvCommentNum = holder.getView(R.id.tv_comment_num);
        LinearLayout llOtherContent=holder.getView(R.id.ll_other_content);
        // Shows at most two replies. For example, 5 replies give 2 rows and make the "more" link
        // visible, while 2 replies give 2 rows and hide it.
        if(data.getReplyList()!=null&&data.getReplyList().size()>0){
            int count = data.getReplyList().size();
            if(data.getReplyList().size()>2){
                count =2;
                tvCommentNum.setVisibility(View.VISIBLE);
            }else{
                tvCommentNum.setVisibility(View.GONE);

            }
            llOtherContent.setVisibility(View.VISIBLE);
            // Holders are recycled, so reply rows added by an earlier bind must be cleared before
            // new ones are added.
            llOtherContent.removeAllViews();
            for(int i=0;i<count;i++){
                final CommentDataBean.RecordsBean.ReplyListBean listBean = data.getReplyList().get(i);
                // Inflated with no parent, so the text styling is applied in code below.
                TextView mTvOtherComment = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_view,null);
                String comment = listBean.getNickName()+"："+listBean.getContext();
                mTvOtherComment.setText(comment);
                mTvOtherComment.setTextSize(12);
                mTvOtherComment.setPadding(10,13,10,13);
                mTvOtherComment.setTextColor(Color.BLACK);
                mTvOtherComment.setGravity(Gravity.START);

                mTvOtherComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The user's own reply goes to the owner listener with the reply's comment
                        // id. Another user's reply goes to the comment listener with that user's
                        // name and the parent comment's id. Neither listener is null-checked, so
                        // both must be set before rows can be tapped.
                        if(TextUtils.equals(mMyUserId,listBean.getUserId())){
                            mCommentItemClickListener.onClick(""+listBean.getReplyCommentId(),2);
                        }else{
                            mCommentListener.onClick(2,listBean.getNickName(),""+data.getCommentId());
                        }

                    }
                });
                llOtherContent.addView(mTvOtherComment);
            }
        }else{
            tvCommentNum.setVisibility(View.GONE);
            llOtherContent.setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.user_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same split as for replies, but with type 1 and the comment's own id.
                if(TextUtils.equals(mMyUserId,data.getUserId())){
                    mCommentItemClickListener.onClick(""+data.getCommentId(),1);
                }else{
                    mCommentListener.onClick(1,data.getNickName(),""+data.getCommentId());
                }
            }
        });
        tvCommentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the row's comment id to open the screen that lists all the replies.
                mContext.startActivity(AllCommentActivity.getIntents(mContext,""+data.getCommentId()));
            }
        });
        holder.setText(R.id.tv_like_num,""+data.getStarCount());
        ImageView mImageViewLike = holder.getView(R.id.iv_like);
        // Only the exact string "1" counts as liked; null or any other value shows the plain icon.
        if(TextUtils.equals(data.getIsCare(),"1")){
            mImageViewLike.setImageResource(R.mipmap.riji_yidianzan);
        }else{
            mImageViewLike.setImageResource(R.mipmap.riji_zan);
        }
        mImageViewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only listener in the class that is checked for null before it is
                // used.
                if(careClickListener!=null){
                    careClickListener.onClick(""+data.getCommentId());
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CommentDataBean.RecordsBean item) {
        return R.layout.item_diary_comment_list;
    }

    public void setCareClickListener(OnCareClickListener careClickListener) {
        this.careClickListener = careClickListener;
    }

    public interface OnCareClickListener {
        void onClick(String commentId);
    }
    /**
     * type is 1 for a top-level comment and 2 for a reply; commentId is the top-level comment's id
     * in both cases.
     */
    public interface OnCommentItemListener {
        void onClick( int type,String userName,String commentId);
    }


    public void setOnCommentItemClickListener(OnCommentItemListener listener){
        mCommentListener = listener;
    }
    /**
     * Receives the id of the user's own comment or reply, together with its type of 1 or 2.
     */
    public interface OnOwnerCommentItemClickListener {
        void onClick( String commentId,int type);
    }
    public void setOnOwnerCommnetItemClickListener(OnOwnerCommentItemClickListener listener){
        mCommentItemClickListener = listener;
    }

}
