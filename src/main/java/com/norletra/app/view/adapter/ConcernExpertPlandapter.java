/*
 * Binds each followed-expert plan entry to a row of concern_expert_plan_list_item through the
 * SuperBaseAdapter callbacks. The base class asks getItemViewLayoutId for the layout, then calls
 * convert with the row holder, the item and its position. convert fills the name, title, time and
 * price text, loads the round avatar once per distinct URL, and makes the whole row open
 * PlanDetailActivity with the plan id. The stored Context is used both for image loading and for
 * starting that activity.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.FollowExpertPlanBean;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.activity.PlanDetailActivity;
import com.norletra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ConcernExpertPlandapter extends SuperBaseAdapter<FollowExpertPlanBean.DataBean.ListBean> {

	private OnItemClickListener onItemClickListener;
	Context context;

	/**
	 * The context is kept because convert needs it later for Glide and startActivity; the list
	 * itself goes to the base class.
	 */
	public ConcernExpertPlandapter(Context context, List<FollowExpertPlanBean.DataBean.ListBean> data) {
		super(context, data);
		this.context=context;
	}

	@Override
	protected void convert(BaseViewHolder holder, final FollowExpertPlanBean.DataBean.ListBean item, final int position) {


		TextView expert_name = (TextView) holder.getView(R.id.expert_name);
		/***专家身份**/
		TextView expert_job = (TextView) holder.getView(R.id.expert_job);
		/***方案名称***/
		TextView content = (TextView) holder.getView(R.id.content);
		/***发布时间**/
		TextView time = (TextView) holder.getView(R.id.time);
		TextView need_integral = (TextView) holder.getView(R.id.need_integral);
		LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
		ImageView user_icon = (ImageView) holder.getView(R.id.user_icon);

		// The identity is appended in parentheses only when it is non-empty: username A with
		// identity B shows "A(B)", while an empty identity shows just "A".
		if(StringUtil.isEmpty(item.getIdentity())){
			expert_name.setText(item.getUsername());
		}else{
			expert_name.setText(item.getUsername()+"("+item.getIdentity()+")");
		}

		content.setText(item.getTitle());
		time.setText(item.getTime());
		need_integral.setText(item.getMoney()+"积分");
		// The URL last loaded is kept as a view tag under the key R.id.user_icon, so a recycled
		// row that already shows this URL skips a new Glide request; getHead() must not be null
		// because equals is called on it.
		if(!item.getHead().equals(user_icon.getTag(R.id.user_icon))){
			GlideApp.with(context)
					.load(item.getHead())
					.error(R.mipmap.app_logo_yuan)
					.transform(new GlideRoundTransform(context, 50))
					.into(user_icon);
			user_icon.setTag(R.id.user_icon, item.getHead());
		}

		item_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				Intent intent = new Intent(context, PlanDetailActivity.class);
				intent.putExtra("id", item.getId());
				context.startActivity(intent);

			}
		});



	}

	@Override
	protected int getItemViewLayoutId(int position, FollowExpertPlanBean.DataBean.ListBean item) {

		// Every position gets the same layout, so the adapter produces a single row type.
		return R.layout.concern_expert_plan_list_item;
	}


	public interface OnItemClickListener {
		/**
		 * 删除
		 */
		void onDeleteClick(int position);

	}

	public void setOnItemDeleteListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
}
