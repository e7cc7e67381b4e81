/*
 * Binds question-and-answer entries into question_anwser_item through SuperBaseAdapter, one title
 * and one content text per row.
 */
package com.norletra.app.view.adapter;

import android.content.Context;

import com.norletra.app.R;
import com.norletra.app.bean.QuestionAnwserBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 问题解答：问题和回答
 */
public class QuestionAnwserAdapter extends SuperBaseAdapter<QuestionAnwserBean.DataBean> {

    public QuestionAnwserAdapter(Context context, List<QuestionAnwserBean.DataBean> data) {
        super(context, data);
    }

    /**
     * Both fields are set on every bind, so recycled rows never keep an earlier question's text.
     */
    @Override
    protected void convert(BaseViewHolder holder, QuestionAnwserBean.DataBean item, int position) {
        holder.setText(R.id.question_title, item.getTitle());
        holder.setText(R.id.question_content, item.getContent());
    }

    @Override
    protected int getItemViewLayoutId(int position, QuestionAnwserBean.DataBean item) {
        // Every position returns the same layout, so there is one view type.
        return R.layout.question_anwser_item;
    }
}
