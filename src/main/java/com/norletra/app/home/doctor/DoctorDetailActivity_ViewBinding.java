/*
 * Fills DoctorDetailActivity's image, text and list fields from the layout and routes clicks from
 * nine controls to the activity's single onViewClicked method. Ten fields are plain lookups;
 * tv_care_doctor is both a field and a click source, and the other eight clickable views are kept
 * only in this class. Each listener is a DebouncingOnClickListener that passes the clicked view
 * on, so the handler receives the view itself. unbind clears the eleven activity fields, then
 * detaches all nine listeners, and can run only once.
 */
package com.norletra.app.home.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class DoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind checks it to refuse a second
   * release.
   */
  private DoctorDetailActivity target;

  /**
   * Holds the care-doctor view apart from the activity's tvCareDoctor field, because unbind nulls
   * that field before it removes the listener.
   */
  private View tvCareDoctorView;

  private View tvAppointmentView;

  private View tvDoctorBaseInfoView;

  private View tvDoctorPracticeLicenseView;

  private View tvTellView;

  private View tvAllProView;

  private View tvDoctorShowHonorView;

  private View tvConsultingOnlineView;

  private View viewLocationView;

  @UiThread
  public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set; a missing ID
    // throws at this point, naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the ID is absent or the view is not the
    // requested class, so a layout edit that drops one of these views fails at bind time rather
    // than later.
    target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
    target.ivDoctorHeader = Utils.findRequiredViewAsType(source, R.id.iv_doctor_header, "field 'ivDoctorHeader'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDorctorIntro = Utils.findRequiredViewAsType(source, R.id.tv_dorctor_intro, "field 'tvDorctorIntro'", TextView.class);
    target.tvDoctorSkill = Utils.findRequiredViewAsType(source, R.id.tv_doctor_skill, "field 'tvDoctorSkill'", TextView.class);
    target.tvDoctorOrder = Utils.findRequiredViewAsType(source, R.id.tv_doctor_order, "field 'tvDoctorOrder'", TextView.class);
    target.tvDoctorCase = Utils.findRequiredViewAsType(source, R.id.tv_doctor_case, "field 'tvDoctorCase'", TextView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    target.tvLocationPlace = Utils.findRequiredViewAsType(source, R.id.tv_location_place, "field 'tvLocationPlace'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    // castView checks the view already found against TextView instead of searching again, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_care_doctor, "field 'tvCareDoctor' and method 'onViewClicked'");
    target.tvCareDoctor = Utils.castView(view, R.id.tv_care_doctor, "field 'tvCareDoctor'", TextView.class);
    tvCareDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the clickable views have no activity field; the saved references are the only
    // way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'onViewClicked'");
    tvAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_base_info, "method 'onViewClicked'");
    tvDoctorBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_practice_license, "method 'onViewClicked'");
    tvDoctorPracticeLicenseView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_all_pro, "method 'onViewClicked'");
    tvAllProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_show_honor, "method 'onViewClicked'");
    tvDoctorShowHonorView = view;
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
    // view_location goes through the same handler as the text views; no cast is made, so any view
    // class is accepted.
    view = Utils.findRequiredView(source, R.id.view_location, "method 'onViewClicked'");
    viewLocationView = view;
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
    // Copied to a local first because the field is nulled next; a second call sees null and
    // throws.
    DoctorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopImage = null;
    target.ivDoctorHeader = null;
    target.tvDoctorName = null;
    target.tvDorctorIntro = null;
    target.tvDoctorSkill = null;
    target.tvDoctorOrder = null;
    target.tvDoctorCase = null;
    target.tvLocationName = null;
    target.tvLocationPlace = null;
    target.recyclerView = null;
    target.tvCareDoctor = null;

    // Each listener is set to null so the views no longer hold the anonymous listeners, which
    // capture the activity.
    tvCareDoctorView.setOnClickListener(null);
    tvCareDoctorView = null;
    tvAppointmentView.setOnClickListener(null);
    tvAppointmentView = null;
    tvDoctorBaseInfoView.setOnClickListener(null);
    tvDoctorBaseInfoView = null;
    tvDoctorPracticeLicenseView.setOnClickListener(null);
    tvDoctorPracticeLicenseView = null;
    tvTellView.setOnClickListener(null);
    tvTellView = null;
    tvAllProView.setOnClickListener(null);
    tvAllProView = null;
    tvDoctorShowHonorView.setOnClickListener(null);
    tvDoctorShowHonorView = null;
    tvConsultingOnlineView.setOnClickListener(null);
    tvConsultingOnlineView = null;
    viewLocationView.setOnClickListener(null);
    viewLocationView = null;
  }
}
