/*
 * Connects a HomeFindOriginationViewHolder to its row views: image, hospital text, rating bar,
 * display text, distance text, container layout and comment text. unbind clears the same seven
 * fields and may run only once.
 */
package com.norletra.app.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class HomeFindOriginationViewHolder_ViewBinding implements Unbinder {
  private HomeFindOriginationViewHolder target;

  @UiThread
  public HomeFindOriginationViewHolder_ViewBinding(HomeFindOriginationViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the stated widget type. Otherwise
    // binding stops with an exception that uses the quoted field description.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tv_display, "field 'tvDisplay'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFindOriginationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the binding as cleared. A second unbind throws instead of
    // touching the holder again.
    this.target = null;

    target.ivImage = null;
    target.tvHospital = null;
    target.ratingbar = null;
    target.tvDisplay = null;
    target.tvDistance = null;
    target.clItem = null;
    target.tvComment = null;
  }
}
