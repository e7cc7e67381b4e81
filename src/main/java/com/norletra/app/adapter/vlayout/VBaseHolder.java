/*
 * Base row holder for VBaseAdapter. It stores the item view and its context, binds annotated
 * fields through ButterKnife, and keeps the click listener and the last bound position and element
 * for subclasses.
 */
package com.norletra.app.adapter.vlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * VBaseAdapter 的行：绑定 itemView 的控件，保存当前位置、数据和点击回调
 */
public class VBaseHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;
    protected View mView;
    protected ItemClickListener mListener;
    protected int position;
    protected T mData;

    public VBaseHolder(View itemView) {
        super(itemView);
        mView = itemView;
        mContext = itemView.getContext();
        // ButterKnife.bind uses the runtime class of this, so a subclass's annotated fields are
        // bound while the base constructor runs.
        ButterKnife.bind(this, itemView);
    }

    /**
     * No-op hook. VBaseAdapter calls it once per new holder, after setListener.
     */
    public void init() {
    }

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Stores the position and element on every bind, replacing the previous ones. The base class
     * does not update any view.
     */
    public void setData(int position, T mData) {
        this.position = position;
        this.mData = mData;
    }
}
