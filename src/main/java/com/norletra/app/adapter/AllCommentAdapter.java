/*
 * Binds comment records into list rows, showing the avatar, nickname, comment text, like state,
 * like count and date. The constructor reads the signed-in user's id once from SharedInfo. Each
 * row click compares that id with the record's author to choose between the owner listener and the
 * general comment listener. A tap on the like icon goes to a third listener. The host must
 * register all three listeners before rows are tapped, because each click handler calls its
 * listener directly.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.AllCommentDataBean;
import com.norletra.app.bean.RUserInfoBean;
import com.norletra.app.service.SharedInfo;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class AllCommentAdapter extends SuperBaseAdapter<AllCommentDataBean.RecordsBean> {
    OnCommentItemListener mCommentListener;
    OnOwnerCommentItemClickListener mOwnerCommentItemClickListener;
    /**
     * Stays empty when no user info is stored. A record with a non-empty user id then never counts
     * as the user's own comment.
     */
    String mMyUserId = "";

    public AllCommentAdapter(Context context, List<AllCommentDataBean.RecordsBean> data) {
        super(context, data);
        mContext = context;
        // The id is filled in only when a stored user info object exists. Otherwise mMyUserId
        // keeps its empty default.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            RUserInfoBean.DataBean data1 = SharedInfo.getInstance().getUserInfoBean().getData();
            mMyUserId = data1.getUserInfo().getUserId();
        }
    }

    private Context mContext;


    @Override
    protected void convert(BaseViewHolder holder, AllCommentDataBean.RecordsBean item, int position) {
        // circleCrop makes the avatar round.
        RequestOptions opintions = new RequestOptions().circleCrop();
        Glide.with(mContext).load(item.getAvatar()).apply(opintions).into((ImageView) holder.getView(R.id.iv_user_header));
        holder.setText(R.id.tv_userName, item.getNickName());//用户名
        String content;
        // Type "1" is a top-level comment and is shown as plain text. Any other value, including
        // null, is treated as a reply: the text is prefixed with the replied-to nickname wrapped
        // in a coloured font tag.
        if (TextUtils.equals("1", item.getCommentsType())) {   //评论
            content = item.getContext();
        } else {   //回复
            content = "回复 <font color=\"#FD6773\">" + item.getReplyNickName() + "</font> : " + item.getContext();
        }
        TextView tvContent = (TextView) holder.getView(R.id.tv_user_content);
        // Html.fromHtml turns the font tag in reply text into colour instead of literal markup.
        // Plain comment text also passes through it, so any markup in the comment itself is
        // interpreted too.
        tvContent.setText(Html.fromHtml(content));
        ImageView ivCare = (ImageView) holder.getView(R.id.iv_care);
        // Only an isCare value of "1" shows the liked icon. Any other value, including null, shows
        // the unliked icon.
        if (TextUtils.equals(item.getIsCare(), "1")) {   //已点赞
            ivCare.setImageResource(R.mipmap.riji_yidianzan);
        } else {//未点赞
            ivCare.setImageResource(R.mipmap.riji_zan);
        }
        // Concatenating with "" converts the count into text before it is passed to setText.
        holder.setText(R.id.tv_praise_num, "" + item.getStarCount());//点赞数
        holder.setText(R.id.tv_date, item.getCreateTime());//日期

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For the user's own comment, only the id goes to the owner listener. For anyone
                // else's comment, type 2, the author's nickname and the id go to the general
                // listener. In both cases the id comes from getReplyCommentId, converted to a
                // String.
                if (TextUtils.equals(mMyUserId, item.getUserId())) {   //自己的评论
                    mOwnerCommentItemClickListener.onClick("" + item.getReplyCommentId());
                } else {
                    mCommentListener.onClick(2, item.getNickName(), "" + item.getReplyCommentId() );
                }
            }
        });
        ivCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The like tap passes the same reply comment id. The icon is not changed here, so
                // it shows the new state only after the host updates isCare and the row is bound
                // again.
                careClickListener.onClick("" + item.getReplyCommentId());
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, AllCommentDataBean.RecordsBean beans) {
        return R.layout.item_all_comment_list_view;
    }




    public void setOnCommentItemClickListener(OnCommentItemListener commentListener) {
        mCommentListener = commentListener;
    }

    public void setOnOwnerCommnetItemClickListener(OnOwnerCommentItemClickListener commentItemClickListener) {
        mOwnerCommentItemClickListener = commentItemClickListener;
    }

    public void setCareClickListener(OnCareClickListener careClickListener) {
        this.careClickListener = careClickListener;
    }

    OnCareClickListener careClickListener;

    /**
     * The commentType argument is always 2 when this adapter calls it.
     */
    public interface OnCommentItemListener {
        void onClick(int commentType, String name, String replyCommentId);
    }

    public interface OnOwnerCommentItemClickListener {
        void onClick(String commentId);
    }

    public interface OnCareClickListener {
        void onClick(String commentId);
    }

}
