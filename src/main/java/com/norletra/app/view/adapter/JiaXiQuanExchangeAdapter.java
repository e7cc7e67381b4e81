/*
 * Lists exchangeable interest coupons in a BaseAdapter. Each row shows the rate bonus and the gold
 * cost. The row at the stored selection index gets a yellow background and every other row gets
 * gray.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.MyGoldBean;

import java.util.List;

/**
 * 可兑换的加息券，选中的一格换底色
 */
public class JiaXiQuanExchangeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MyGoldBean.DataBean.ListBean> mData;
    /**
     * -1 matches no position, so no row is highlighted until setSelection is called.
     */
    private int selection = -1;

    public JiaXiQuanExchangeAdapter(Context context, List<MyGoldBean.DataBean.ListBean> data) {
        this.inflater = LayoutInflater.from(context);
        this.mData = data;
    }

    /**
     * Only stores the index. Rows pick up the new highlight the next time getView runs for them,
     * so the caller has to trigger a refresh.
     */
    public void setSelection(int position) {
        selection = position;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MyGoldBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.jiaxiquan_item, parent, false);
        }
        // For example, interest 1.5 and gold 200 render as "+1.5%加息券" and "200金币".
        MyGoldBean.DataBean.ListBean item = mData.get(position);
        ((TextView) convertView.findViewById(R.id.jiaxi_interest)).setText("+" + item.getInterest() + "%加息券");
        ((TextView) convertView.findViewById(R.id.jiaxi_gold)).setText(item.getGold() + "金币");
        // The background is set on every bind, not only for the selected row. Otherwise a recycled
        // view would keep a yellow background from an earlier position.
        convertView.setBackgroundResource(position == selection ? R.drawable.rec_yellow_bg : R.drawable.bg_gray_rec);
        return convertView;
    }
}
