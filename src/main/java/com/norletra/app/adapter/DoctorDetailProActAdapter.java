/*
 * Groups a doctor's projects by category. Each row shows the category name above a nested
 * SuperRecyclerView that lists that category's projects through DoctorDetailProjectAdapter. The
 * nested layout manager and adapter are rebuilt on every bind, so a recycled row shows the current
 * category's projects.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.norletra.app.R;
import com.norletra.app.bean.DoctorDetailProListDataBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

public class DoctorDetailProActAdapter extends SuperBaseAdapter<DoctorDetailProListDataBean.DataBean.DoctorProjectListBean> {
    public DoctorDetailProActAdapter(Context context, List<DoctorDetailProListDataBean.DataBean.DoctorProjectListBean> data) {
        super(context, data);
        this.context = context;
    }

    private Context context;

    @Override
    protected void convert(BaseViewHolder holder, DoctorDetailProListDataBean.DataBean.DoctorProjectListBean item, int position) {
        holder.setText(R.id.tv_sort_text, item.getClassifyName());
        SuperRecyclerView mRecyclerView = (SuperRecyclerView) holder.getView(R.id.recycler_view);
        // Turning off vertical scrolling leaves scroll gestures to the outer list while the nested
        // list shows the projects stacked vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The project list is handed to the nested adapter as given, once per bind.
        DoctorDetailProjectAdapter adapter = new DoctorDetailProjectAdapter(context, item.getProjectList());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getItemViewLayoutId(int position, DoctorDetailProListDataBean.DataBean.DoctorProjectListBean item) {
        return R.layout.item_doctor_detail_pro_list_view;
    }
}
