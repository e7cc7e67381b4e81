/*
 * Binds HospitalDetailActivity's annotated view fields and click handlers from a root view, and
 * unbind undoes both. The constructor looks up each id in the root and casts it to the field's
 * type, failing at once if a view is missing or has the wrong type. Six views get click listeners
 * that all forward to onViewClicked. Those six views are kept in fields so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.norletra.app.view.customview.FlyBanner;
import com.norletra.app.view.customview.RecyclerScrollView;

public class HospitalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private HospitalDetailActivity target;

  /**
   * Each of the six view fields keeps one clickable view, so unbind can remove its listener
   * without another lookup.
   */
  private View view2131298296;

  private View view2131298354;

  private View view2131298346;

  private View view2131298355;

  private View view2131298497;

  private View view2131297200;

  @UiThread
  public HospitalDetailActivity_ViewBinding(HospitalDetailActivity target) {
    // Uses the activity's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDetailActivity_ViewBinding(final HospitalDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a FlyBanner. The quoted
    // text names the field in that error.
    target.flyBanner = Utils.findRequiredViewAsType(source, R.id.fly_banner, "field 'flyBanner'", FlyBanner.class);
    // tv_care_hospital is both a bound field and a click target, so one lookup is cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_care_hospital, "field 'tvCareHospital' and method 'onViewClicked'");
    target.tvCareHospital = Utils.castView(view, R.id.tv_care_hospital, "field 'tvCareHospital'", TextView.class);
    view2131298296 = view;
    // DebouncingOnClickListener drops a click that comes right after another, then calls doClick.
    // doClick passes the clicked view to onViewClicked, where its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHospitalHeader = Utils.findRequiredViewAsType(source, R.id.iv_hospital_header, "field 'ivHospitalHeader'", ImageView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.raingbar = Utils.findRequiredViewAsType(source, R.id.raingbar, "field 'raingbar'", RatingBar.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvHospitalTell = Utils.findRequiredViewAsType(source, R.id.tv_hospital_tell, "field 'tvHospitalTell'", TextView.class);
    target.tvHospitalOrder = Utils.findRequiredViewAsType(source, R.id.tv_hospital_order, "field 'tvHospitalOrder'", TextView.class);
    target.tvHospitalCase = Utils.findRequiredViewAsType(source, R.id.tv_hospital_case, "field 'tvHospitalCase'", TextView.class);
    target.tvHospitalDoctor = Utils.findRequiredViewAsType(source, R.id.tv_hospital_doctor, "field 'tvHospitalDoctor'", TextView.class);
    // Bound as a plain View, so no type check is made.
    target.viewHospitalLine = Utils.findRequiredView(source, R.id.view_hospital_line, "field 'viewHospitalLine'");
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    target.tvLocationPlace = Utils.findRequiredViewAsType(source, R.id.tv_location_place, "field 'tvLocationPlace'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", RecyclerScrollView.class);
    // The remaining click targets are looked up only for their listeners; none of them is stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.tv_hospital_practice_license, "method 'onViewClicked'");
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital_base_info, "method 'onViewClicked'");
    view2131298346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital_show_honor, "method 'onViewClicked'");
    view2131298355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_location, "method 'onViewClicked'");
    view2131298497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297200 = view;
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
    HospitalDetailActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the activity must not
    // use them afterwards.
    target.flyBanner = null;
    target.tvCareHospital = null;
    target.ivHospitalHeader = null;
    target.tvHospitalName = null;
    target.raingbar = null;
    target.tvCommentNum = null;
    target.tvHospitalTell = null;
    target.tvHospitalOrder = null;
    target.tvHospitalCase = null;
    target.tvHospitalDoctor = null;
    target.viewHospitalLine = null;
    target.tvLocationName = null;
    target.tvLocationPlace = null;
    target.tabLayout = null;
    target.flContainer = null;
    target.scrollView = null;

    // Removing each listener ends the view's reference back to the activity through the forwarding
    // listener.
    view2131298296.setOnClickListener(null);
    view2131298296 = null;
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131298346.setOnClickListener(null);
    view2131298346 = null;
    view2131298355.setOnClickListener(null);
    view2131298355 = null;
    view2131298497.setOnClickListener(null);
    view2131298497 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
  }
}
