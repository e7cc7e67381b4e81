/*
 * Renders a lending leaderboard as a BaseAdapter over the list passed in. Each lend_item row puts
 * the rank and mobile in the title field and the amount in yuan in the money field.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.LendlistBean;

import java.util.List;

/**
 * 出借榜单：名次、用户、出借金额
 */
public class LendListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<LendlistBean.DataBean.ListBean> mData;

    public LendListAdapter(Context context, List<LendlistBean.DataBean.ListBean> data) {
        this.inflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public int getCount() {
        // The count is read from the caller's list, so its changes appear once the caller notifies
        // the adapter. A null list throws here.
        return mData.size();
    }

    @Override
    public LendlistBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lend_item, parent, false);
        }
        // The rank comes from each bean and is not computed from position. For example, rank 3
        // with amount 5000 shows "第3名  " followed by the mobile, and "5000元".
        LendlistBean.DataBean.ListBean item = mData.get(position);
        ((TextView) convertView.findViewById(R.id.item_title)).setText("第" + item.getRank() + "名  " + item.getMobile());
        ((TextView) convertView.findViewById(R.id.item_money)).setText(item.getAmount() + "元");
        return convertView;
    }
}
