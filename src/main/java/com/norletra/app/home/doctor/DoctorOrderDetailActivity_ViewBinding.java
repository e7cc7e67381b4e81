/*
 * Binds the order detail screen's views into DoctorOrderDetailActivity, including two
 * RelativeLayout panels and the order text fields, and routes clicks on the phone and cancel-order
 * text views to its onViewClicked method. Both clickable views are stored twice, as typed activity
 * fields and as plain View references here, so unbind can detach listeners after clearing the
 * fields. Binding fails fast on any missing or mistyped view; unbind works once and throws on a
 * second call.
 */
package com.norletra.app.home.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class DoctorOrderDetailActivity_ViewBinding implements Unbinder {
  private DoctorOrderDetailActivity target;

  private View tvTellView;

  private View tvCancleOrderView;

  @UiThread
  public DoctorOrderDetailActivity_ViewBinding(DoctorOrderDetailActivity target) {
    // Takes the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorOrderDetailActivity_ViewBinding(final DoctorOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlSuccess = Utils.findRequiredViewAsType(source, R.id.rl_success, "field 'rlSuccess'", RelativeLayout.class);
    target.rlFailure = Utils.findRequiredViewAsType(source, R.id.rl_failure, "field 'rlFailure'", RelativeLayout.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tvPro'", TextView.class);
    // Found once and then cast with castView, so the TextView field and the click source are the
    // same instance.
    view = Utils.findRequiredView(source, R.id.tv_tell, "field 'tvTell' and method 'onViewClicked'");
    target.tvTell = Utils.castView(view, R.id.tv_tell, "field 'tvTell'", TextView.class);
    tvTellView = view;
    // The listener captures the activity, which is why unbind must null the listener as well as
    // the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle_order, "field 'tvCancleOrder' and method 'onViewClicked'");
    target.tvCancleOrder = Utils.castView(view, R.id.tv_cancle_order, "field 'tvCancleOrder'", TextView.class);
    tvCancleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorOrderDetailActivity target = this.target;
    // Throws if bindings were already released, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSuccess = null;
    target.rlFailure = null;
    target.tvHospitalName = null;
    target.tvDoctor = null;
    target.tvPro = null;
    target.tvTell = null;
    target.tvDate = null;
    target.tvCancleOrder = null;
    target.tvRemark = null;
    target.tvOrderPrice = null;

    // These saved references still point at the views after the activity's fields are nulled
    // above, so listener removal still reaches them.
    tvTellView.setOnClickListener(null);
    tvTellView = null;
    tvCancleOrderView.setOnClickListener(null);
    tvCancleOrderView = null;
  }
}
