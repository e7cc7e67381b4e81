/*
 * Binds the appointment screen's name, phone, date, remark and price views into
 * DoctorAppointmentActivity and sends clicks on the date field and the commit button to its
 * onViewClicked method. The date view is both a field and a click source, while the commit button
 * is held only here for later listener removal. unbind reverses all of it once and throws if
 * called again.
 */
package com.norletra.app.home.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class DoctorAppointmentActivity_ViewBinding implements Unbinder {
  private DoctorAppointmentActivity target;

  private View tvDateView;

  private View tvCommitView;

  @UiThread
  public DoctorAppointmentActivity_ViewBinding(DoctorAppointmentActivity target) {
    // Takes the window's decor view as the lookup root, so this must run after the content view is
    // set; any absent ID throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorAppointmentActivity_ViewBinding(final DoctorAppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTell = Utils.findRequiredViewAsType(source, R.id.tv_tell, "field 'tvTell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    // castView throws if the view found under tv_date is not a TextView.
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // The commit button gets no activity field; tvCommitView is its only reference, which unbind
    // uses to clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTell = null;
    target.tvDate = null;
    target.etRemark = null;
    target.tvOrderPrice = null;

    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
