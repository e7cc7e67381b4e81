/*
 * Connects a HomeFindDoctorViewHolder to seven views of its row: image, name, hospital,
 * experience, level, container layout and tag flow layout. unbind sets all seven fields back to
 * null and may run only once.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeFindDoctorViewHolder_ViewBinding implements Unbinder {
  private HomeFindDoctorViewHolder target;

  @UiThread
  public HomeFindDoctorViewHolder_ViewBinding(HomeFindDoctorViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks up an id in source and checks its type. A missing or
    // mistyped view raises an exception naming the field in the string.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.taglayout = Utils.findRequiredViewAsType(source, R.id.taglayout, "field 'taglayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFindDoctorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any further unbind call throws IllegalStateException.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvHospital = null;
    target.tvExperience = null;
    target.tvLevel = null;
    target.clItem = null;
    target.taglayout = null;
  }
}
