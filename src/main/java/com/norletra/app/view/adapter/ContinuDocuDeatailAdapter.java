/*
 * Shows the entries of a continuous-follow detail in a ListView. Rows are built by
 * ReflectUtils.injectViewHolder for ContinuDocuDetail_listview_item, whose root view becomes the
 * row and keeps the holder as its tag for reuse. Each row shows the count and title and, when
 * tapped, opens PlanDetailActivity with the entry id through ActivityUtils, which requires the
 * Context to be an Activity.
 */
package com.norletra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norletra.app.bean.ContinueDocuDetailBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.framework.reflection.ReflectUtils;
import com.norletra.app.view.activity.PlanDetailActivity;
import com.norletra.app.view.viewholder.ContinuDocuDetail_listview_item;

import java.util.ArrayList;
import java.util.List;

public class ContinuDocuDeatailAdapter extends BaseAdapter {

	List<ContinueDocuDetailBean.DataBean> myList = new ArrayList<>();
	private int status;
	private LayoutInflater inflater;
	private Context context;
	CancelPlanClickListener clickListener;

	public ContinuDocuDeatailAdapter(Context context, List<ContinueDocuDetailBean.DataBean> objects) {

		inflater = LayoutInflater.from(context);
		this.context = context;
		// The given list is used by reference; a null list yields zero rows in getCount.
		myList = objects;

	}

	@Override
	public int getCount() {
		return myList != null ? myList.size() : 0;
	}

	@Override
	public ContinueDocuDetailBean.DataBean getItem(int position) {
		return myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ContinuDocuDetail_listview_item viewHolder = null;

		if (convertView == null) {

			// A new row gets a fresh holder whose root view becomes convertView; a reused row
			// recovers the same holder from its tag.
			viewHolder = ReflectUtils.injectViewHolder(ContinuDocuDetail_listview_item.class, inflater, null);

			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);

		}else {
			viewHolder = (ContinuDocuDetail_listview_item) convertView.getTag();

		}

		// The bean is final so the click listener opens the entry that was bound to this row at
		// bind time.
		final ContinueDocuDetailBean.DataBean bean=myList.get(position);
		viewHolder.plan_with_content_txt.setText(bean.getCount());
		viewHolder.plan_with_plan_txt.setText(bean.getTitle());
		viewHolder.plan_with_detail_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent bundle=new Intent();
				bundle.putExtra("id",bean.getId());
				ActivityUtils.push((Activity) context, PlanDetailActivity.class,bundle);
			}
		});

		return convertView;
	}


	public void setClickListener(CancelPlanClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public interface CancelPlanClickListener {
		void cancelPlanWith(int position);
	}
}
