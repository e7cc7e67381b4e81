/*
 * Binds reward or coupon entries to list rows through a reflection-built view holder cached in
 * each row's tag. Each row shows the entry's title, threshold name, expiry text and amount. The
 * entry's status picks the row background and whether a used or expired stamp icon shows. The list
 * and a status number are given once, at construction.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norletra.app.R;
import com.norletra.app.bean.MyRewardBean;
import com.norletra.app.framework.reflection.ReflectUtils;
import com.norletra.app.view.viewholder.MyReward_listview_item;

import java.util.List;

public class MyRewardAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference with no setter. Callers that change this list must call
     * notifyDataSetChanged themselves.
     */
    private List<MyRewardBean.DataBean> mData;
    private onItemDeleteListener mOnItemDeleteListener;

    private Context context;
    private int type;

    /**
     * data must be non-null, since getCount calls size on it directly. status is kept in type.
     */
    public MyRewardAdapter(Context context, List<MyRewardBean.DataBean> data,int status) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        mData = data;
        this.type=status;
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MyRewardBean.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyReward_listview_item viewHolder;
        // A fresh row builds its holder once and stores it in the view's tag. A recycled row reads
        // the holder back from the tag.
        if (null == convertView) {
            viewHolder = ReflectUtils.injectViewHolder(MyReward_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyReward_listview_item) convertView.getTag();
        }
        MyRewardBean.DataBean item = mData.get(position);

        viewHolder.my_reward_listview_item_min_invest.setText(item.getTitle());
        viewHolder.my_reward_listview_item_min_due.setText(item.getNum_name());
        viewHolder.my_reward_listview_item_expire_time.setText(item.getEnd_time_text());
        // The currency sign follows the amount, so money 10 shows as "10￥".
        viewHolder.my_reward_listview_item_amount.setText(item.getMoney() + "￥");

        // Every branch sets both the stamp icon's visibility and the background. A recycled row
        // therefore never keeps the previous entry's look. Unknown statuses look the same as
        // status 1.
        switch (item.getStatus()){
            //状态status  0：已使用 1：未使用 2：已过期
            case 0:
                viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.huisebeijing);
                viewHolder.state_icon.setVisibility(View.VISIBLE);
                viewHolder.state_icon.setImageResource(R.mipmap.yishiyong);
                break;
            case 1:
                viewHolder.state_icon.setVisibility(View.GONE);
                viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.jusebeijing);
                break;
            case 2:
                viewHolder.state_icon.setVisibility(View.VISIBLE);
                viewHolder.state_icon.setImageResource(R.mipmap.yiguoqi);
                viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.huisebeijing);
                break;
            default:
                viewHolder.state_icon.setVisibility(View.GONE);
                viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.jusebeijing);
                break;
        }
        return convertView;
    }


    /**
     * Implemented by the host, receiving the index of an entry. It is stored through
     * setOnItemDeleteClickListener.
     */
    public interface onItemDeleteListener {
        void onDeleteClick(int index);
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener onItemDeleteListener) {
        this.mOnItemDeleteListener = onItemDeleteListener;
    }

}
