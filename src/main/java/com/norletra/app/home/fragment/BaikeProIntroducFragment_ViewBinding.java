/*
 * Finds the eleven text views of BaikeProIntroducFragment's layout by id and stores them in its
 * fields, and unbind sets them back to null. No listeners are registered. The source view must be
 * the root of the inflated layout, since every lookup is required.
 */
package com.norletra.app.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class BaikeProIntroducFragment_ViewBinding implements Unbinder {
  private BaikeProIntroducFragment target;

  @UiThread
  public BaikeProIntroducFragment_ViewBinding(BaikeProIntroducFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, ends binding with an exception that names
    // the field.
    target.tvOperationWay = Utils.findRequiredViewAsType(source, R.id.tv_operation_way, "field 'tvOperationWay'", TextView.class);
    target.tvOperationDuration = Utils.findRequiredViewAsType(source, R.id.tv_operation_duration, "field 'tvOperationDuration'", TextView.class);
    target.tvKeepTime = Utils.findRequiredViewAsType(source, R.id.tv_keep_time, "field 'tvKeepTime'", TextView.class);
    target.tvAnesthesiaWay = Utils.findRequiredViewAsType(source, R.id.tv_anesthesia_way, "field 'tvAnesthesiaWay'", TextView.class);
    target.tvPain = Utils.findRequiredViewAsType(source, R.id.tv_pain, "field 'tvPain'", TextView.class);
    target.tvIsLiveHospital = Utils.findRequiredViewAsType(source, R.id.tv_is_live_hospital, "field 'tvIsLiveHospital'", TextView.class);
    target.tvRecoverTime = Utils.findRequiredViewAsType(source, R.id.tv_recover_time, "field 'tvRecoverTime'", TextView.class);
    target.tvCleaingLineTime = Utils.findRequiredViewAsType(source, R.id.tv_cleaing_line_time, "field 'tvCleaingLineTime'", TextView.class);
    target.tvCureTimes = Utils.findRequiredViewAsType(source, R.id.tv_cure_times, "field 'tvCureTimes'", TextView.class);
    target.tvGoHospitalTimes = Utils.findRequiredViewAsType(source, R.id.tv_go_hospital_times, "field 'tvGoHospitalTimes'", TextView.class);
    target.tvOpearterLiscense = Utils.findRequiredViewAsType(source, R.id.tv_opearter_liscense, "field 'tvOpearterLiscense'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still reaches the
    // fragment.
    BaikeProIntroducFragment target = this.target;
    // A second unbind throws because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOperationWay = null;
    target.tvOperationDuration = null;
    target.tvKeepTime = null;
    target.tvAnesthesiaWay = null;
    target.tvPain = null;
    target.tvIsLiveHospital = null;
    target.tvRecoverTime = null;
    target.tvCleaingLineTime = null;
    target.tvCureTimes = null;
    target.tvGoHospitalTimes = null;
    target.tvOpearterLiscense = null;
  }
}
