/*
 * Binds the project detail activity's display fields, from the top image and banner through
 * hospital info, order text, and the comment and recommendation lists to the bottom price. It also
 * routes taps on seven views to the activity's onViewClicked. Three of the clicked views (collect
 * icon, hospital doctor text, look-more text) also fill fields; the other four (consult, share,
 * immediate appointment, home) are held only by this object. Fields are assigned in lookup order,
 * so a missing id leaves every later field unset when the exception escapes. unbind nulls
 * twenty-four fields and then detaches all seven listeners.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.norletra.app.view.customview.FlyBanner;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ProjectDetailActivity_ViewBinding implements Unbinder {
  private ProjectDetailActivity target;

  /**
   * Seven stored click views, one per listener; unbind detaches each listener through these,
   * including the four views that have no field on the activity.
   */
  private View ivCollectView;

  private View tvHospitalDoctorView;

  private View tvProDetailLookMoreView;

  private View tvConsultView;

  private View ivShareView;

  private View tvImmediatelyAppointmentView;

  private View tvHomeView;

  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    // With the decor view as source, ids are searched across the entire window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
    // flyBanner is typed as the app's FlyBanner, so the view at fly_banner must be of that class
    // or binding throws.
    target.flyBanner = Utils.findRequiredViewAsType(source, R.id.fly_banner, "field 'flyBanner'", FlyBanner.class);
    target.tvProTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_title, "field 'tvProTitle'", TextView.class);
    target.tvProPrice = Utils.findRequiredViewAsType(source, R.id.tv_pro_price, "field 'tvProPrice'", TextView.class);
    // Found once as a View, then cast to ImageView for ivCollect; the same object takes the
    // listener below, so the field and the click target cannot differ.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // Every listener forwards the tapped view itself, which lets the single onViewClicked handler
    // branch on its id; the debouncing base class filters quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppointmentNum = Utils.findRequiredViewAsType(source, R.id.tv_appointment_num, "field 'tvAppointmentNum'", TextView.class);
    target.ivHospitalHeader = Utils.findRequiredViewAsType(source, R.id.iv_hospital_header, "field 'ivHospitalHeader'", ImageView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvHopitalTell = Utils.findRequiredViewAsType(source, R.id.tv_hopital_tell, "field 'tvHopitalTell'", TextView.class);
    target.tvHospitalLocation = Utils.findRequiredViewAsType(source, R.id.tv_hospital_location, "field 'tvHospitalLocation'", TextView.class);
    target.tvHospitalDistance = Utils.findRequiredViewAsType(source, R.id.tv_hospital_distance, "field 'tvHospitalDistance'", TextView.class);
    // The hospital doctor text is both displayed and clickable, so it uses the same find, cast and
    // listen sequence as the collect icon.
    view = Utils.findRequiredView(source, R.id.tv_hospital_doctor, "field 'tvHospitalDoctor' and method 'onViewClicked'");
    target.tvHospitalDoctor = Utils.castView(view, R.id.tv_hospital_doctor, "field 'tvHospitalDoctor'", TextView.class);
    tvHospitalDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderServicePro = Utils.findRequiredViewAsType(source, R.id.tv_order_service_pro, "field 'tvOrderServicePro'", TextView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvOrderConsumeFlow = Utils.findRequiredViewAsType(source, R.id.tv_order_consume_flow, "field 'tvOrderConsumeFlow'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // Both the comment list and the recommendation list must be SuperRecyclerView; a plain
    // RecyclerView at either id fails the type check.
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'commentRecyclerView'", SuperRecyclerView.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", SuperRecyclerView.class);
    target.ivProDetailHeader = Utils.findRequiredViewAsType(source, R.id.iv_pro_detail_header, "field 'ivProDetailHeader'", ImageView.class);
    target.tvProDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_pro_detail_content, "field 'tvProDetailContent'", TextView.class);
    // viewProDetail stays a plain View, so any widget at view_pro_detail is accepted.
    target.viewProDetail = Utils.findRequiredView(source, R.id.view_pro_detail, "field 'viewProDetail'");
    // The field is tvProLookMore while the id and the stored view use the pro_detail_look_more
    // name; the description quotes the field name, so an error points to the right member.
    view = Utils.findRequiredView(source, R.id.tv_pro_detail_look_more, "field 'tvProLookMore' and method 'onViewClicked'");
    target.tvProLookMore = Utils.castView(view, R.id.tv_pro_detail_look_more, "field 'tvProLookMore'", TextView.class);
    tvProDetailLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
    // The consult, share, appointment and home views take only a listener: findRequiredView
    // without a cast, and no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_consult, "method 'onViewClicked'");
    tvConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediately_appointment, "method 'onViewClicked'");
    tvImmediatelyAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    tvHomeView = view;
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
    ProjectDetailActivity target = this.target;
    // Guards against a double unbind: the first call nulled target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The twenty-four fields are nulled in the order they were bound, so the activity no longer
    // holds these views.
    target.ivTopImage = null;
    target.flyBanner = null;
    target.tvProTitle = null;
    target.tvProPrice = null;
    target.ivCollect = null;
    target.tvAppointmentNum = null;
    target.ivHospitalHeader = null;
    target.tvHospitalName = null;
    target.tvHopitalTell = null;
    target.tvHospitalLocation = null;
    target.tvHospitalDistance = null;
    target.tvHospitalDoctor = null;
    target.tvOrderServicePro = null;
    target.tvOrderInfo = null;
    target.tvOrderConsumeFlow = null;
    target.tvOrderHint = null;
    target.tvCommentNum = null;
    target.commentRecyclerView = null;
    target.recyclerViewRecommend = null;
    target.ivProDetailHeader = null;
    target.tvProDetailContent = null;
    target.viewProDetail = null;
    target.tvProLookMore = null;
    target.tvBottomPrice = null;

    // Each listener captures the activity through target, so detaching them removes the views'
    // hold on it; the stored references are then nulled too.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvHospitalDoctorView.setOnClickListener(null);
    tvHospitalDoctorView = null;
    tvProDetailLookMoreView.setOnClickListener(null);
    tvProDetailLookMoreView = null;
    tvConsultView.setOnClickListener(null);
    tvConsultView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvImmediatelyAppointmentView.setOnClickListener(null);
    tvImmediatelyAppointmentView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
  }
}
