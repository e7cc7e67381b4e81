/*
 * Shows a hospital's projects grouped by classification: each row carries a classify name over its
 * own nested SuperRecyclerView. The nested list shows that group's ProjectListBean items through
 * HospitalDetailProjectAdapter, two per line in a grid. The outer rows use
 * item_hospital_detail_pro_frag_list_view, which must contain both tv_sort_text and recycler_view.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.norletra.app.R;
import com.norletra.app.bean.HospitalDetailProjectDataBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

public class HospitalDetailProFragAdapter extends SuperBaseAdapter<HospitalDetailProjectDataBean.DataBean.HospitalProjectListBean> {


    private Context mContext;

    public HospitalDetailProFragAdapter(Context context, List<HospitalDetailProjectDataBean.DataBean.HospitalProjectListBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HospitalDetailProjectDataBean.DataBean.HospitalProjectListBean item, int position) {
        holder.setText(R.id.tv_sort_text,item.getClassifyName());
        SuperRecyclerView recycleView = holder.getView(R.id.recycler_view);
        // A new two-column grid manager is set on every bind, replacing the one from any earlier
        // item shown in this recycled row.
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // A new inner adapter is made per bind from the group's project list, so each row's grid
        // shows exactly its own group.
        HospitalDetailProjectAdapter mAdapter = new HospitalDetailProjectAdapter(mContext, item.getProjectList());
        recycleView.setAdapter(mAdapter);
    }

    @Override
    protected int getItemViewLayoutId(int position, HospitalDetailProjectDataBean.DataBean.HospitalProjectListBean item) {
        return R.layout.item_hospital_detail_pro_frag_list_view;
    }
}
