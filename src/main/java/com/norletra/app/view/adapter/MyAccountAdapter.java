/*
 * Shows account balances as label and amount rows, pairing each string in the list with a fixed
 * label by position.
 */
package com.norletra.app.view.adapter;

import android.content.Context;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 我的账户：各类小安币余额，按 MyAccountAct 放入列表的顺序
 */
public class MyAccountAdapter extends SuperBaseAdapter<String> {
    private static final String[] NAMES = {"可用小安币", "冻结小安币", "存值小安币", "中奖小安币", "注册奖励小安币"};

    public MyAccountAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        // The position picks the label, so the data list must follow NAMES' order and hold at most
        // five entries. A sixth entry throws ArrayIndexOutOfBoundsException.
        holder.setText(R.id.item_title, NAMES[position]);
        holder.setText(R.id.item_money, item);
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        // Reuses lend_item, which provides item_title and item_money.
        return R.layout.lend_item;
    }
}
