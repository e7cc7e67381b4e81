/*
 * Shows first-level sort categories as a single-choice text list, where each row displays a
 * category name and mirrors the bean's select flag through the text view's selected state. A tap
 * clears the flag on every bean in the list, sets it on the tapped bean, redraws all rows and then
 * reports the position and the category id, as a string, to the registered listener. The selection
 * lives in the beans, so it survives rebinding and is visible to whoever owns the list.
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
import com.norletra.app.bean.FirstSortDataBean;

import java.util.ArrayList;
import java.util.List;

public class SortLeftAdapter extends RecyclerView.Adapter<SortLeftAdapter.MyViewHolder> {

    private Context context;
    private List<FirstSortDataBean.DataBean> mList = new ArrayList<>();
    OnItemClickListener listener;

    public SortLeftAdapter(Context context, List<FirstSortDataBean.DataBean> list) {
        this.context = context;
        // Replaces the empty default with the caller's own list reference, so items the caller
        // adds or changes appear after a notify call.
        this.mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_textview_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final FirstSortDataBean.DataBean dataBean = mList.get(position);
        holder.tvText.setText(dataBean.getClassifyName());
        holder.tvText.setSelected(mList.get(position).isSelect());
        holder.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FirstSortDataBean.DataBean bean :
                        mList){

                    bean.setSelect(false);
                }
                mList.get(position).setSelect(true);
                // A full refresh is needed because the previously selected row, wherever it sits,
                // must lose its selected look; it also rebinds every row, so each click handler
                // picks up a current position.
                notifyDataSetChanged();
                // setOnItemClickListener must be called before the first tap. The id becomes a
                // String by concatenation, so an id of 12 is reported as "12".
                listener.onClickListener(position,""+dataBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvText;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.listener = mListener;
    }

    public interface OnItemClickListener {
        void onClickListener(int position,String Id);
    }

}
