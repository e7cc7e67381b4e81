/*
 * Butter Knife binding for PhoneChargeAct. It finds the title bar, the tab layout, the phone and
 * account inputs, the coupon, plan and amount views and the recycler view in the root view and
 * writes them into the activity's fields. Seven clickable views (ic_back, coupon_view, jian_btn,
 * jia_btn, plan_view, recharge and finish_btn) all send their clicks to the single onViewClicked,
 * which must tell them apart by view id. Those seven views are also kept here, so unbind can
 * detach their listeners after clearing every bound field.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class PhoneChargeAct_ViewBinding implements Unbinder {
  private PhoneChargeAct target;

  /**
   * Each view that gets a click listener is held in one field like this, so unbind can remove that
   * listener. Views bound without a listener need no such field.
   */
  private View icBackView;

  private View couponViewView;

  private View jianBtnView;

  private View jiaBtnView;

  private View planViewView;

  private View rechargeView;

  private View finishBtnView;

  @UiThread
  public PhoneChargeAct_ViewBinding(PhoneChargeAct target) {
    // Binds against the decor view, so it must run after setContentView, or every required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneChargeAct_ViewBinding(final PhoneChargeAct target, View source) {
    // The activity reference also marks whether unbind has already run.
    this.target = target;

    // Reused for each clickable view: the view is found as a plain View, cast to the field's type,
    // saved for unbind and then given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. It throws with the quoted description if
    // the id is missing or the view has another type.
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has
    // re-enabled it, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.rechargeEtPhone = Utils.findRequiredViewAsType(source, R.id.recharge_et_phone, "field 'rechargeEtPhone'", EditText.class);
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    target.contractImg = Utils.findRequiredViewAsType(source, R.id.contract_img, "field 'contractImg'", ImageView.class);
    // The activity field and the kept view are the same object. The field gives the activity a
    // LinearLayout, and the kept View only serves unbind.
    view = Utils.findRequiredView(source, R.id.coupon_view, "field 'coupon_view' and method 'onViewClicked'");
    target.coupon_view = Utils.castView(view, R.id.coupon_view, "field 'coupon_view'", LinearLayout.class);
    couponViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of lookups does not matter, because each lookup reads the same root view
    // independently.
    view = Utils.findRequiredView(source, R.id.jian_btn, "field 'jianBtn' and method 'onViewClicked'");
    target.jianBtn = Utils.castView(view, R.id.jian_btn, "field 'jianBtn'", ImageView.class);
    jianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click method, so this view gets neither a listener nor a field of its own
    // here.
    target.yuechongAccount = Utils.findRequiredViewAsType(source, R.id.yuechong_account, "field 'yuechongAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jia_btn, "field 'jiaBtn' and method 'onViewClicked'");
    target.jiaBtn = Utils.castView(view, R.id.jia_btn, "field 'jiaBtn'", ImageView.class);
    jiaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taocanView = Utils.findRequiredViewAsType(source, R.id.taocan_view, "field 'taocanView'", LinearLayout.class);
    target.selectTaocanName = Utils.findRequiredViewAsType(source, R.id.select_taocan_name, "field 'selectTaocanName'", TextView.class);
    target.rechargePlan = Utils.findRequiredViewAsType(source, R.id.recharge_plan, "field 'rechargePlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plan_view, "field 'plan_view' and method 'onViewClicked'");
    target.plan_view = Utils.castView(view, R.id.plan_view, "field 'plan_view'", LinearLayout.class);
    planViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economyTxt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economyTxt'", TextView.class);
    // Like every clickable view here, recharge shares onViewClicked, so the handler must tell the
    // views apart by id.
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recharge_intro = Utils.findRequiredViewAsType(source, R.id.recharge_intro, "field 'recharge_intro'", TextView.class);
    // The recycler view is only bound here, and its adapter and loading listener are left to the
    // activity.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SuperRecyclerView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been nulled.
    PhoneChargeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything is cleared, so a second unbind throws above.
    this.target = null;

    // Clearing the activity's fields drops its view references, and the activity must not use them
    // after unbind.
    target.titleRightBtn = null;
    target.titleName = null;
    target.icBack = null;
    target.titleView = null;
    target.xtablayout = null;
    target.rechargeEtPhone = null;
    target.couponCount = null;
    target.contractImg = null;
    target.coupon_view = null;
    target.jianBtn = null;
    target.yuechongAccount = null;
    target.jiaBtn = null;
    target.taocanView = null;
    target.selectTaocanName = null;
    target.rechargePlan = null;
    target.plan_view = null;
    target.moneyAll = null;
    target.economyTxt = null;
    target.recharge = null;
    target.finishBtn = null;
    target.recharge_intro = null;
    target.recyclerview = null;
    target.location = null;
    target.ll_view = null;

    // Listeners are removed from the kept views, so those views no longer point at listeners that
    // point at the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    couponViewView.setOnClickListener(null);
    couponViewView = null;
    jianBtnView.setOnClickListener(null);
    jianBtnView = null;
    jiaBtnView.setOnClickListener(null);
    jiaBtnView = null;
    planViewView.setOnClickListener(null);
    planViewView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
