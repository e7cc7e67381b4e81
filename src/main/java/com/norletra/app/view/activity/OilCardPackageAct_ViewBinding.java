/*
 * Binds the views of an OilCardPackageAct layout to that activity's fields and sends clicks on
 * nine of them to its onViewClicked method. The constructor finds each view by id under the source
 * view, casts it to the field's type and assigns it to the target. Each clickable view is also
 * kept in a field of this object, so unbind can remove its listener after the target's fields are
 * nulled. Each listener forwards the clicked view unchanged, so onViewClicked has to tell the
 * buttons apart by id. unbind works once per instance: it clears the target reference and throws
 * if called again.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Holds the only link between the activity and its bound views; all work happens in the
 * constructors and in unbind.
 */
public class OilCardPackageAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses a null value here to detect a second
   * call.
   */
  private OilCardPackageAct target;

  /**
   * The nine View fields each keep a view that got a click listener, because unbind nulls the
   * target's fields before it removes the listeners and cannot read the views back from there.
   */
  private View view2131297096;

  private View view2131298245;

  private View view2131297246;

  private View view2131297245;

  private View view2131297891;

  private View view2131297484;

  private View view2131297874;

  private View view2131297559;

  private View view2131297040;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set, or the required lookups below fail.
   */
  @UiThread
  public OilCardPackageAct_ViewBinding(OilCardPackageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills every listed field in one pass; a missing id or a view of the wrong class stops binding
   * with an exception instead of leaving a null field.
   */
  @UiThread
  public OilCardPackageAct_ViewBinding(final OilCardPackageAct target, View source) {
    this.target = target;

    // Reused for each clickable view: the found view is needed twice, once cast into the field and
    // once to attach the listener.
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The description string names both the field and the click method, so a lookup failure
    // message points at both uses of this id.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view.
    view2131297096 = view;
    // The listener calls the final constructor parameter, not this.target, so it keeps working
    // regardless of this field until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    view2131298245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jian_btn, "field 'jianBtn' and method 'onViewClicked'");
    target.jianBtn = Utils.castView(view, R.id.jian_btn, "field 'jianBtn'", ImageView.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuechongAccount = Utils.findRequiredViewAsType(source, R.id.yuechong_account, "field 'yuechongAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jia_btn, "field 'jiaBtn' and method 'onViewClicked'");
    target.jiaBtn = Utils.castView(view, R.id.jia_btn, "field 'jiaBtn'", ImageView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taocanView = Utils.findRequiredViewAsType(source, R.id.taocan_view, "field 'taocanView'", LinearLayout.class);
    // The field rcyview is bound to the recycler_view id, so the field and id names differ here.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.rechargePlanTxt = Utils.findRequiredViewAsType(source, R.id.recharge_plan_txt, "field 'rechargePlanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_plan_view, "field 'rechargePlanView' and method 'onViewClicked'");
    target.rechargePlanView = Utils.castView(view, R.id.recharge_plan_view, "field 'rechargePlanView'", LinearLayout.class);
    view2131297891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_coupon_view, "field 'myCouponView' and method 'onViewClicked'");
    target.myCouponView = Utils.castView(view, R.id.my_coupon_view, "field 'myCouponView'", LinearLayout.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rechargeInfo = Utils.findRequiredViewAsType(source, R.id.recharge_info, "field 'rechargeInfo'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economyTxt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view2131297874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.addOidcard = Utils.findRequiredViewAsType(source, R.id.add_oidcard, "field 'addOidcard'", TextView.class);
    target.getOidcard = Utils.findRequiredViewAsType(source, R.id.get_oidcard, "field 'getOidcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_oidcard_view, "field 'noOidcardView' and method 'onViewClicked'");
    target.noOidcardView = Utils.castView(view, R.id.no_oidcard_view, "field 'noOidcardView'", LinearLayout.class);
    view2131297559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oidIcon = Utils.findRequiredViewAsType(source, R.id.oid_icon, "field 'oidIcon'", ImageView.class);
    target.oidcardName = Utils.findRequiredViewAsType(source, R.id.oidcard_name, "field 'oidcardName'", TextView.class);
    target.oidcardNum = Utils.findRequiredViewAsType(source, R.id.oidcard_num, "field 'oidcardNum'", TextView.class);
    target.price_recycler = Utils.findRequiredViewAsType(source, R.id.price_recycler, "field 'price_recycler'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.have_oidcard_view, "field 'haveOidcardView' and method 'onViewClicked'");
    // This one is cast to RelativeLayout, unlike the other clickable containers, which are
    // LinearLayouts.
    target.haveOidcardView = Utils.castView(view, R.id.have_oidcard_view, "field 'haveOidcardView'", RelativeLayout.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last field bound; unbind nulls the same set of fields in the same order.
    target.oilcardSlectView = Utils.findRequiredViewAsType(source, R.id.oilcard_slect_view, "field 'oilcardSlectView'", LinearLayout.class);
  }

  /**
   * Must run on a bound instance; the target is checked and released first, then its fields, then
   * the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    OilCardPackageAct target = this.target;
    // A second call finds target already null and throws instead of failing later on the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later call to unbind sees the bindings as gone.
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.jianBtn = null;
    target.yuechongAccount = null;
    target.jiaBtn = null;
    target.taocanView = null;
    target.rcyview = null;
    target.rechargePlanTxt = null;
    target.rechargePlanView = null;
    target.couponCount = null;
    target.myCouponView = null;
    target.rechargeInfo = null;
    target.moneyAll = null;
    target.economyTxt = null;
    target.recharge = null;
    target.ll_view = null;
    target.addOidcard = null;
    target.getOidcard = null;
    target.noOidcardView = null;
    target.oidIcon = null;
    target.oidcardName = null;
    target.oidcardNum = null;
    target.price_recycler = null;
    target.haveOidcardView = null;
    target.oilcardSlectView = null;

    // Removing each listener stops a view that outlives the binding from calling onViewClicked on
    // the activity.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131298245.setOnClickListener(null);
    view2131298245 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297891.setOnClickListener(null);
    view2131297891 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131297874.setOnClickListener(null);
    view2131297874 = null;
    view2131297559.setOnClickListener(null);
    view2131297559 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
  }
}
