/*
 * Lists messages in a BaseAdapter. It inflates my_new_list_item only when no recycled row is
 * offered, then fills the title, content and time from the bean at that position.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.MessageBean;

import java.util.List;

/**
 * 消息列表（标题、内容、时间）
 */
public class MyNewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MessageBean.DataBean> mData;

    public MyNewAdapter(Context context, List<MessageBean.DataBean> data, int status) {
        this.inflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor throws here. An empty list simply shows no rows.
        return mData.size();
    }

    @Override
    public MessageBean.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView still holds the previous row's text. All three fields are
        // overwritten below, so nothing stale remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_new_list_item, parent, false);
        }
        MessageBean.DataBean item = mData.get(position);
        ((TextView) convertView.findViewById(R.id.new_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.new_content)).setText(item.getContent());
        ((TextView) convertView.findViewById(R.id.new_time)).setText(item.getTime());
        return convertView;
    }
}
