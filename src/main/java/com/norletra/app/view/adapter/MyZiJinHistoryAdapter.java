/*
 * Lists capital records in a BaseAdapter. Each lend_item row is filled with the record's title,
 * time and money, and rows are reused when the list offers a recycled view.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.CapitalRecordBean;

import java.util.List;

/**
 * 资金记录：类型、时间、金额
 */
public class MyZiJinHistoryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CapitalRecordBean.DataBean.ListBean> mData;

    public MyZiJinHistoryAdapter(Context context, List<CapitalRecordBean.DataBean.ListBean> data) {
        this.inflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public int getCount() {
        // Reads the list passed to the constructor directly. That list must not be null, and its
        // later changes show up after the caller notifies the adapter.
        return mData.size();
    }

    @Override
    public CapitalRecordBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when records are added at the front.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // without adding the view to it. The ListView attaches the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lend_item, parent, false);
        }
        // All three text fields are set on every call, so a recycled row never shows the previous
        // record's values.
        CapitalRecordBean.DataBean.ListBean item = mData.get(position);
        ((TextView) convertView.findViewById(R.id.item_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.item_time)).setText(item.getTime());
        ((TextView) convertView.findViewById(R.id.item_money)).setText(item.getMoney());
        return convertView;
    }
}
