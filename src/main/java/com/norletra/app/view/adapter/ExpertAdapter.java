/*
 * Binds an expert's plans to rows of expert_detail_list_item through SuperBaseAdapter's
 * getItemViewLayoutId and convert. Each row shows a fixed "latest plan" label, the title and the
 * time. Its result area depends on the match state: a hit-or-miss badge for state 3, a cancelled
 * notice for state 4, and otherwise the plan's price in points. Tapping a row opens
 * PlanDetailActivity through ActivityUtils with the plan id, so the Context must be an Activity.
 */
package com.norletra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.ExpertDetailBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.activity.PlanDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExpertAdapter extends SuperBaseAdapter<ExpertDetailBean.DataBean.List1Bean> {

	private OnItemDeleteListener onItemDeleteListener;
	List<String> stringList = new ArrayList<>();
	Context context;

	public ExpertAdapter(Context context, List<ExpertDetailBean.DataBean.List1Bean> data) {
		super(context, data);
		this.context=context;
	}

	@Override
	protected void convert(BaseViewHolder holder, final ExpertDetailBean.DataBean.List1Bean item, final int position) {

		TextView plan_txt = (TextView) holder.getView(R.id.plan_txt);
		/***方案名称**/
		TextView plan_title = (TextView) holder.getView(R.id.plan_title);
		TextView compition__detail = (TextView) holder.getView(R.id.compition__detail);
		TextView start_time = (TextView) holder.getView(R.id.start_time);
		TextView score_txt = (TextView) holder.getView(R.id.score_txt);
		TextView score_color_txt= (TextView) holder.getView(R.id.score_color_txt);

		LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);

		plan_txt.setText("最新方案");
			plan_title.setText(item.getTitle());
		// The detail text is cleared on every bind so a recycled row shows nothing left over from
		// its previous item.
		compition__detail.setText("");
		AppTools.timestampTotime(item.getAddTime(), "yyyy-MM-dd HH:mm:ss");
		start_time.setText(item.getTime());

		// State 3 shows the badge and hides score_txt; an isWin of 0 gives the grey miss badge and
		// any other value the red hit badge. Every branch sets the visibility of both views, so a
		// recycled row never shows both at once.
		if(item.getMatchState()==3){
			score_color_txt.setVisibility(View.VISIBLE);
			score_txt.setVisibility(View.GONE);

			if(item.getIsWin()==0){
				score_color_txt.setText("未");
				score_color_txt.setBackground(context.getResources().getDrawable(R.drawable.bg_bid_yuan));
			}else{
				score_color_txt.setText("中");
				score_color_txt.setBackground(context.getResources().getDrawable(R.drawable.bg_red_yuan));
			}
		}else if(item.getMatchState()==4){
			score_color_txt.setVisibility(View.GONE);
			score_txt.setVisibility(View.VISIBLE);
			score_txt.setText("该方案已取消");
		}else{
			score_color_txt.setVisibility(View.GONE);
			score_txt.setVisibility(View.VISIBLE);
			// Any other state shows the price with the points suffix, e.g. a money value of 20
			// shows "20积分".
			score_txt.setText(item.getMoney()+"积分");
		}


		item_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent bundle=new Intent();
				bundle.putExtra("id",item.getId());
				// The plan id goes as the "id" extra; the cast requires an Activity context.
				ActivityUtils.push((Activity) context, PlanDetailActivity.class,bundle);
			}
		});


	}

	@Override
	protected int getItemViewLayoutId(int position, ExpertDetailBean.DataBean.List1Bean item) {

		// One layout serves every row, whatever the position or item.
		return R.layout.expert_detail_list_item;
	}

	public interface OnItemDeleteListener {
		/**
		 * 删除
		 */
		void onDeleteClick(int position);


	}

	public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
		this.onItemDeleteListener = onItemDeleteListener;
	}
}
