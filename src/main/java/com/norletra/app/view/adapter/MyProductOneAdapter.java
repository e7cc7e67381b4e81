/*
 * Shows loan products in a BaseAdapter using lend_item rows. The section passed at construction
 * decides the third column for every row: remaining amount or an ended label.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.MyProductNewBean;

import java.util.List;

/**
 * 标的列表的一行：名称、年化利率与期限；可出借的（第 0 段）显示剩余可出借金额，其余显示已结束
 */
public class MyProductOneAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MyProductNewBean.DataBean.ListBean> mData;
    /**
     * Section 0 shows the remaining lendable amount. Any other value shows "已结束".
     */
    private int section;

    public MyProductOneAdapter(Context context, List<MyProductNewBean.DataBean.ListBean> data, int section) {
        this.inflater = LayoutInflater.from(context);
        this.mData = data;
        this.section = section;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing. getItem and getView are then never
        // asked for a position.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MyProductNewBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lend_item, parent, false);
        }
        // For example, user_interest 8.5 and duration 6 give "年化8.5%  期限6个月". In section 0, able
        // 2000 gives "剩余2000元".
        MyProductNewBean.DataBean.ListBean item = mData.get(position);
        ((TextView) convertView.findViewById(R.id.item_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.item_time)).setText("年化" + item.getUser_interest() + "%  期限" + item.getDuration() + "个月");
        ((TextView) convertView.findViewById(R.id.item_money)).setText(section == 0 ? "剩余" + item.getAble() + "元" : "已结束");
        return convertView;
    }
}
