/*
 * Supplies the item_comment_list layout for each diary record in a SuperBaseAdapter list. The
 * constructor hands context and data straight to the superclass and keeps no context of its own.
 */
package com.norletra.app.adapter;

import android.content.Context;

import com.norletra.app.R;
import com.norletra.app.bean.DiaryListBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class PraiseAdapter extends SuperBaseAdapter<DiaryListBean.RecordsBean> {


    public PraiseAdapter(Context context, List<DiaryListBean.RecordsBean> data) {
        super(context, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, DiaryListBean.RecordsBean item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, DiaryListBean.RecordsBean item) {
        return R.layout.item_comment_list;
    }

}
