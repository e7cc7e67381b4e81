/*
 * Backs a RecyclerView in a selection dialog. Each row shows the project title when it is
 * non-null, otherwise the classify name. A tap reports the row position to the single listener set
 * through setOnItemClickListener.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.HospitalProductBean;

import java.util.List;

/**
 * 底部选择框的列表：项目显示项目名，医院/医生显示 classifyName
 */
public class SelectListDialogAdapter extends RecyclerView.Adapter<SelectListDialogAdapter.ViewHolder> {

    private List<HospitalProductBean.DataBean> mList;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called. Taps before that are ignored.
     */
    private OnItemClickListener mListener;

    public SelectListDialogAdapter(List<HospitalProductBean.DataBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the stored context rather than the parent's. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_list_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HospitalProductBean.DataBean bean = mList.get(position);
        // Only null triggers the fallback. An empty project title is still shown as empty text.
        holder.tvName.setText(bean.getProjectTitle() != null ? bean.getProjectTitle() : bean.getClassifyName());
        // A new listener is attached on every bind and captures the position from that bind. It
        // reports where the row was when last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so rebinding skips findViewById.
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
