/*
 * Connects a HomeListViewHolder to seven views of a list row: image, title, hospital, count,
 * price, container layout and distance. unbind nulls each of them once.
 */
package com.norletra.app.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class HomeListViewHolder_ViewBinding implements Unbinder {
  private HomeListViewHolder target;

  @UiThread
  public HomeListViewHolder_ViewBinding(HomeListViewHolder target, View source) {
    this.target = target;

    // Field names and ids are used exactly as the holder declares them, including tvPirce with id
    // tv_pirce.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPirce = Utils.findRequiredViewAsType(source, R.id.tv_pirce, "field 'tvPirce'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A binding may be cleared once. The null check turns a repeated call into
    // IllegalStateException.
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvHospital = null;
    target.tvNum = null;
    target.tvPirce = null;
    target.clItem = null;
    target.tvDistance = null;
  }
}
