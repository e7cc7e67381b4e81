/*
 * Lists subcategory names in a plain RecyclerView adapter. Tapping a name opens
 * BaikeRecordActivity with that name and the subcategory id as a String. The adapter keeps the
 * list reference it is given, and the item count follows that list's current size.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.BaikeDataBean;
import com.norletra.app.home.activity.BaikeRecordActivity;

import java.util.List;

public class BaikeTextAdapter extends RecyclerView.Adapter<BaikeTextAdapter.MyHoder> {
    /**
     * The list must be non-null, because getItemCount calls size() on it.
     */
    public BaikeTextAdapter(Context context, List<BaikeDataBean.DataBean.ThirdLevelClassifyListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    private Context context;
    private List<BaikeDataBean.DataBean.ThirdLevelClassifyListBean> mList;

    @NonNull
    @Override
    public MyHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHoder(LayoutInflater.from(context).inflate(R.layout.item_textview_baike, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoder holder, int position) {
        BaikeDataBean.DataBean.ThirdLevelClassifyListBean listBean = mList.get(position);
        holder.tvText.setText(listBean.getClassifyName());
        // The listener is rebuilt on every bind and captures this position's bean. A recycled
        // holder therefore opens the entry it is currently showing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" converts the id to the String argument that getIntents
                // takes.
                context.startActivity(BaikeRecordActivity.getIntents(context,listBean.getClassifyName(),""+listBean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the text view once per inflated view, so binding does not search the view tree
     * again.
     */
    static class MyHoder extends RecyclerView.ViewHolder {

        TextView tvText;

        public MyHoder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
