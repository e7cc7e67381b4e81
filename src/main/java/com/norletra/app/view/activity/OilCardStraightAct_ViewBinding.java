/*
 * Binds the views of the OilCardStraightAct layout to that activity's fields, routes clicks on
 * seven of them to its onViewClicked method, and undoes both in unbind. The constructor looks up
 * each id in the given root view and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field so that unbind can later remove the listener. The binding can
 * only succeed once the activity's content view is set, and unbind runs once; a second call
 * throws.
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

public class OilCardStraightAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OilCardStraightAct target;

  /**
   * The seven View fields hold the clickable views separately from the activity's fields, because
   * unbind nulls those activity fields before it clears the listeners.
   */
  private View icBackView;

  private View titleRightBtnView;

  private View addOidcardView;

  private View getOidcardView;

  private View haveOidcardClickView;

  private View rechargeView;

  private View myCouponView;

  @UiThread
  public OilCardStraightAct_ViewBinding(OilCardStraightAct target) {
    // Using the window's decor view as the root searches the whole activity window for every id,
    // so this overload only finds the views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardStraightAct_ViewBinding(final OilCardStraightAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the quoted description, if the id is absent or the view
    // is not of the given class, so a layout that drops any of these ids fails here at bind time
    // rather than later with a null field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For clickable views the lookup and the cast are split, so the raw View can be both assigned
    // to the activity field and kept for unbind; the description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once. onViewClicked receives the tapped view and must tell
    // the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'title_right_btn' and method 'onViewClicked'");
    target.title_right_btn = Utils.castView(view, R.id.title_right_btn, "field 'title_right_btn'", ImageView.class);
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_oidcard, "field 'addOidcard' and method 'onViewClicked'");
    target.addOidcard = Utils.castView(view, R.id.add_oidcard, "field 'addOidcard'", TextView.class);
    addOidcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_oidcard, "field 'getOidcard' and method 'onViewClicked'");
    target.getOidcard = Utils.castView(view, R.id.get_oidcard, "field 'getOidcard'", TextView.class);
    getOidcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noOidcardView = Utils.findRequiredViewAsType(source, R.id.no_oidcard_view, "field 'noOidcardView'", LinearLayout.class);
    target.oidcardName = Utils.findRequiredViewAsType(source, R.id.oidcard_name, "field 'oidcardName'", TextView.class);
    target.oidcardNum = Utils.findRequiredViewAsType(source, R.id.oidcard_num, "field 'oidcardNum'", TextView.class);
    target.oid_icon = Utils.findRequiredViewAsType(source, R.id.oid_icon, "field 'oid_icon'", ImageView.class);
    // The have_oidcard_view container is clickable as a whole, and its view is kept in
    // haveOidcardClickView for unbinding.
    view = Utils.findRequiredView(source, R.id.have_oidcard_view, "field 'haveOidcardView' and method 'onViewClicked'");
    target.haveOidcardView = Utils.castView(view, R.id.have_oidcard_view, "field 'haveOidcardView'", RelativeLayout.class);
    haveOidcardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economy_txt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economy_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon_view, "field 'my_coupon_view' and method 'onViewClicked'");
    target.my_coupon_view = Utils.castView(view, R.id.my_coupon_view, "field 'my_coupon_view'", LinearLayout.class);
    myCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is set here; the binding attaches no adapter or listener to this list.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardStraightAct target = this.target;
    // Clearing target first, and throwing when it is already null, makes unbind one-shot: a second
    // call fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any access to these fields from the activity gets null.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.title_right_btn = null;
    target.titleView = null;
    target.addOidcard = null;
    target.getOidcard = null;
    target.noOidcardView = null;
    target.oidcardName = null;
    target.oidcardNum = null;
    target.oid_icon = null;
    target.haveOidcardView = null;
    target.couponCount = null;
    target.moneyAll = null;
    target.economy_txt = null;
    target.recharge = null;
    target.my_coupon_view = null;
    target.rcyview = null;

    // Each listener's anonymous class captures target, so removing it stops the view from holding
    // the activity after unbind.
    icBackView.setOnClickListener(null);
    icBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
    addOidcardView.setOnClickListener(null);
    addOidcardView = null;
    getOidcardView.setOnClickListener(null);
    getOidcardView = null;
    haveOidcardClickView.setOnClickListener(null);
    haveOidcardClickView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    myCouponView.setOnClickListener(null);
    myCouponView = null;
  }
}
