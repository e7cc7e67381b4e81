/*
 * Binds the seven views of BaikeInfoFragment's layout to its fields by id, and unbind sets those
 * fields back to null. It registers no listeners, so unbinding only clears references.
 */
package com.norletra.app.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class BaikeInfoFragment_ViewBinding implements Unbinder {
  private BaikeInfoFragment target;

  @UiThread
  public BaikeInfoFragment_ViewBinding(BaikeInfoFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.ivBefore = Utils.findRequiredViewAsType(source, R.id.iv_before, "field 'ivBefore'", ImageView.class);
    target.ivAfter = Utils.findRequiredViewAsType(source, R.id.iv_after, "field 'ivAfter'", ImageView.class);
    target.tvProNikename = Utils.findRequiredViewAsType(source, R.id.tv_pro_nikename, "field 'tvProNikename'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAdaptCrowd = Utils.findRequiredViewAsType(source, R.id.tv_adapt_crowd, "field 'tvAdaptCrowd'", TextView.class);
    target.tvProMerit = Utils.findRequiredViewAsType(source, R.id.tv_pro_merit, "field 'tvProMerit'", TextView.class);
    target.tvProDefect = Utils.findRequiredViewAsType(source, R.id.tv_pro_defect, "field 'tvProDefect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaikeInfoFragment target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBefore = null;
    target.ivAfter = null;
    target.tvProNikename = null;
    target.tvPrice = null;
    target.tvAdaptCrowd = null;
    target.tvProMerit = null;
    target.tvProDefect = null;
  }
}
