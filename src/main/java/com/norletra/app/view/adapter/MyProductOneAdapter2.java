/*
 * Binds a list of product groups to list rows, one row per group. setmData swaps in the group list
 * and triggers a rebind. getView reuses a reflection-built view holder kept in the row's tag and
 * fills it for that row. For the first two rows it sets the header text and whether the "more"
 * label shows. Each row also gets a nested list with its own MyProductOneAdapter, built from that
 * group's children and the row position.
 */
package com.norletra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norletra.app.bean.MyProductNewBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.framework.log.Log;
import com.norletra.app.framework.reflection.ReflectUtils;
import com.norletra.app.view.activity.ProductMoreAct;
import com.norletra.app.view.viewholder.MyProductOne_item_view1;

import java.util.ArrayList;
import java.util.List;

public class MyProductOneAdapter2 extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Starts as an empty list, so getCount returns 0 until setmData supplies data.
     */
    private List<MyProductNewBean.DataBean> mData = new ArrayList<>();
    private Context context;
    private int status;

    public MyProductOneAdapter2(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    /**
     * A null list is ignored and the previous one stays. A non-null list is stored by reference,
     * so later changes to it show only after another notifyDataSetChanged.
     */
    public void setmData(List<MyProductNewBean.DataBean> mData) {
        if (mData != null) {
            this.mData = mData;
            notifyDataSetChanged();
            Log.e("=====", "mData: " + mData.size());
        }


    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MyProductNewBean.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyProductOne_item_view1 viewHolder;
        // A fresh row builds its holder once and stores it in the view's tag. Recycled rows read
        // the holder back from the tag instead of inflating again.
        if (null == convertView) {
            viewHolder = ReflectUtils.injectViewHolder(MyProductOne_item_view1.class, inflater, null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyProductOne_item_view1) convertView.getTag();
        }

        MyProductNewBean.DataBean dataBean = mData.get(position);

        // Only positions 0 and 1 get a header text and more_txt visibility. Any other position
        // keeps whatever a recycled holder last had.
        if (mData.size() > 0) {
            if (position == 0) {
                viewHolder.bid_one_title.setText("可出借");
                viewHolder.more_txt.setVisibility(View.GONE);
            }

        }

        if (mData.size() > 1) {
            if (position == 1) {
                viewHolder.bid_one_title.setText("已结束");
                viewHolder.more_txt.setVisibility(View.VISIBLE);
            }

        } else {
            if (mData.size() == 0) {
                viewHolder.bid_one_title.setVisibility(View.GONE);
                viewHolder.more_txt.setVisibility(View.GONE);
            }
        }

        // The click casts context to Activity, so the adapter must be created with an Activity or
        // the click throws ClassCastException.
        viewHolder.check_more_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push((Activity) context, ProductMoreAct.class);

            }
        });

        // A new child adapter is created on every bind. It receives the group's list and this
        // row's position.
        viewHolder.myproduct_child_listview.setAdapter(new MyProductOneAdapter(context, dataBean.getList(), position));


        return convertView;
    }


}
