/*
 * Binds HospitalDetailHomeFragment's tab strip, two lists and six clickable text views, sending
 * every click to the fragment's single onViewClicked method. Three clickable views (tvAllPro,
 * tvAllDoctor, tvAllProBottom) are both fragment fields and click sources; the other three exist
 * only in this class. The caller supplies the root view, since a fragment has no window to search.
 * unbind nulls the six fragment fields, then removes all six listeners, and may run only once.
 */
package com.norletra.app.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class HospitalDetailHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private HospitalDetailHomeFragment target;

  /**
   * Kept here because unbind nulls the fragment's tvAllPro field before detaching its listener.
   */
  private View tvAllProView;

  private View tvAllDoctorView;

  private View tvAllProBottomView;

  private View tvAppointmentView;

  private View tvConsultingOnlineView;

  private View tvTellView;

  /**
   * Every lookup is required, so a layout missing any of these nine IDs throws
   * IllegalStateException during construction, with the field or method named.
   */
  @UiThread
  public HospitalDetailHomeFragment_ViewBinding(final HospitalDetailHomeFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.proRecyclerView = Utils.findRequiredViewAsType(source, R.id.pro_recyclerView, "field 'proRecyclerView'", SuperRecyclerView.class);
    target.docRecyclerView = Utils.findRequiredViewAsType(source, R.id.doc_recyclerView, "field 'docRecyclerView'", SuperRecyclerView.class);
    // Found once as a View and cast to TextView, so the stored field and the click source are one
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_all_pro, "field 'tvAllPro' and method 'onViewClicked'");
    target.tvAllPro = Utils.castView(view, R.id.tv_all_pro, "field 'tvAllPro'", TextView.class);
    tvAllProView = view;
    // DebouncingOnClickListener ignores clicks arriving before its posted re-enable runs, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_doctor, "field 'tvAllDoctor' and method 'onViewClicked'");
    target.tvAllDoctor = Utils.castView(view, R.id.tv_all_doctor, "field 'tvAllDoctor'", TextView.class);
    tvAllDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_pro_bottom, "field 'tvAllProBottom' and method 'onViewClicked'");
    target.tvAllProBottom = Utils.castView(view, R.id.tv_all_pro_bottom, "field 'tvAllProBottom'", TextView.class);
    tvAllProBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No fragment field for this view; tvAppointmentView is the only reference unbind can use to
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'onViewClicked'");
    tvAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consulting_online, "method 'onViewClicked'");
    tvConsultingOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tell, "method 'onViewClicked'");
    tvTellView = view;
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
    HospitalDetailHomeFragment target = this.target;
    // The local copy lets the field be nulled first, so any later unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.proRecyclerView = null;
    target.docRecyclerView = null;
    target.tvAllPro = null;
    target.tvAllDoctor = null;
    target.tvAllProBottom = null;

    // Clearing the listeners drops the anonymous classes, which hold the fragment as their
    // captured target.
    tvAllProView.setOnClickListener(null);
    tvAllProView = null;
    tvAllDoctorView.setOnClickListener(null);
    tvAllDoctorView = null;
    tvAllProBottomView.setOnClickListener(null);
    tvAllProBottomView = null;
    tvAppointmentView.setOnClickListener(null);
    tvAppointmentView = null;
    tvConsultingOnlineView.setOnClickListener(null);
    tvConsultingOnlineView = null;
    tvTellView.setOnClickListener(null);
    tvTellView = null;
  }
}
