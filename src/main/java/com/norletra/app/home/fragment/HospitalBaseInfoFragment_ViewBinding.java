/*
 * Binds the nine text views of HospitalBaseInfoFragment from an inflated view and clears them
 * again. The constructor looks up each id in the source view and assigns the typed result straight
 * into the fragment's package-private fields. unbind must be called at most once, after which the
 * fragment's view references are null.
 */
package com.norletra.app.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class HospitalBaseInfoFragment_ViewBinding implements Unbinder {
  private HospitalBaseInfoFragment target;

  @UiThread
  public HospitalBaseInfoFragment_ViewBinding(HospitalBaseInfoFragment target, View source) {
    this.target = target;

    target.tvGoodPro = Utils.findRequiredViewAsType(source, R.id.tv_good_pro, "field 'tvGoodPro'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvEstablishTime = Utils.findRequiredViewAsType(source, R.id.tv_establish_time, "field 'tvEstablishTime'", TextView.class);
    target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
    target.tvHospitalArea = Utils.findRequiredViewAsType(source, R.id.tv_hospital_area, "field 'tvHospitalArea'", TextView.class);
    target.tvCureRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_cure_room_num, "field 'tvCureRoomNum'", TextView.class);
    target.tvOpsRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_ops_room_num, "field 'tvOpsRoomNum'", TextView.class);
    target.tvBeautifulRoom = Utils.findRequiredViewAsType(source, R.id.tv_beautiful_room, "field 'tvBeautifulRoom'", TextView.class);
    target.tvHospitalInfo = Utils.findRequiredViewAsType(source, R.id.tv_hospital_info, "field 'tvHospitalInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalBaseInfoFragment target = this.target;
    // A second unbind call is rejected, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance's reference is dropped before the fields are nulled, so the binding no longer
    // holds the fragment.
    this.target = null;

    // Nulling the view fields lets the old view hierarchy be released while the fragment instance
    // lives on.
    target.tvGoodPro = null;
    target.tvOpenTime = null;
    target.tvEstablishTime = null;
    target.tvHospitalType = null;
    target.tvHospitalArea = null;
    target.tvCureRoomNum = null;
    target.tvOpsRoomNum = null;
    target.tvBeautifulRoom = null;
    target.tvHospitalInfo = null;
  }
}
