/*
 * Connects the views of a MyFragment layout to that fragment's fields and routes their clicks to
 * one handler, using the Butter Knife library's lookup and listener helpers. The constructor runs
 * once per inflated layout and fills every target field. It also keeps a private reference to each
 * clickable view. unbind() later reverses both steps: it nulls the target's fields and detaches
 * each stored listener. A binding therefore has a two-step life, constructed and then unbound
 * once, after which further unbind calls fail.
 */
package com.norletra.app.view.fragment;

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

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the fragment's fields; unbind() sets it to null, and that null
   * is how a repeated unbind() call is detected.
   */
  private MyFragment target;

  /**
   * This and the fourteen fields below each keep one clickable view, so unbind() can remove its
   * listener even though the fragment's own fields have already been nulled by then.
   */
  private View view2131296330;

  private View view2131296375;

  private View view2131297041;

  private View view2131297501;

  private View view2131297483;

  private View view2131297888;

  private View view2131298514;

  private View view2131297502;

  private View view2131297496;

  private View view2131296309;

  private View view2131296316;

  private View view2131297498;

  private View view2131298111;

  private View view2131296834;

  private View view2131297043;

  /**
   * Every lookup here is required: if the source layout lacks an id, or the view found has a
   * different class, Butter Knife throws IllegalStateException and the quoted string names the
   * field in the message. So the layout passed as source must contain all the ids used below.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Display-only view: it is looked up and cast in one call and gets no listener.
    target.accountUesrName = Utils.findRequiredViewAsType(source, R.id.account_uesr_name, "field 'accountUesrName'", TextView.class);
    // Clickable views take two steps, an untyped lookup and then a cast, so the same View object
    // can be stored in the fragment, kept in the private field and given a listener.
    view = Utils.findRequiredView(source, R.id.account_shezi, "field 'accountShezi' and method 'onViewClicked'");
    target.accountShezi = Utils.castView(view, R.id.account_shezi, "field 'accountShezi'", LinearLayout.class);
    view2131296330 = view;
    // The debouncing listener drops a click that arrives before the main thread has run again
    // after an accepted one, so a fast double tap reaches onViewClicked only once. All fifteen
    // listeners call the same target.onViewClicked, which has to tell them apart from the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_oil_card, "field 'addOilCard' and method 'onViewClicked'");
    target.addOilCard = Utils.castView(view, R.id.add_oil_card, "field 'addOilCard'", LinearLayout.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.have_oil_card, "field 'haveOilcard' and method 'onViewClicked'");
    target.haveOilcard = Utils.castView(view, R.id.have_oil_card, "field 'haveOilcard'", LinearLayout.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_oil_card_view, "field 'myOilCardView' and method 'onViewClicked'");
    target.myOilCardView = Utils.castView(view, R.id.my_oil_card_view, "field 'myOilCardView'", TextView.class);
    view2131297501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon, "field 'myCoupon' and method 'onViewClicked'");
    target.myCoupon = Utils.castView(view, R.id.my_coupon, "field 'myCoupon'", RelativeLayout.class);
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_order_view, "field 'rechargeOrderView' and method 'onViewClicked'");
    target.rechargeOrderView = Utils.castView(view, R.id.recharge_order_view, "field 'rechargeOrderView'", TextView.class);
    view2131297888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.violation_order, "field 'violation_order' and method 'onViewClicked'");
    target.violation_order = Utils.castView(view, R.id.violation_order, "field 'violation_order'", TextView.class);
    view2131298514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_view, "field 'myOrderView' and method 'onViewClicked'");
    target.myOrderView = Utils.castView(view, R.id.my_order_view, "field 'myOrderView'", TextView.class);
    view2131297502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another display-only view, bound between two clickable ones; the order of lookups has no
    // effect on the result.
    target.currentIntegralTxt = Utils.findRequiredViewAsType(source, R.id.current_integral_txt, "field 'currentIntegralTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_integral_view, "field 'myIntegralView' and method 'onViewClicked'");
    target.myIntegralView = Utils.castView(view, R.id.my_integral_view, "field 'myIntegralView'", RelativeLayout.class);
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_view, "field 'aboutUsView' and method 'onViewClicked'");
    target.aboutUsView = Utils.castView(view, R.id.about_us_view, "field 'aboutUsView'", RelativeLayout.class);
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_help_fankui, "field 'accountHelpFankui' and method 'onViewClicked'");
    target.accountHelpFankui = Utils.castView(view, R.id.account_help_fankui, "field 'accountHelpFankui'", RelativeLayout.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_kefu_view, "field 'myKefuView' and method 'onViewClicked'");
    target.myKefuView = Utils.castView(view, R.id.my_kefu_view, "field 'myKefuView'", RelativeLayout.class);
    view2131297498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentVersionTxt = Utils.findRequiredViewAsType(source, R.id.current_version_txt, "field 'currentVersionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'sign_btn' and method 'onViewClicked'");
    target.sign_btn = Utils.castView(view, R.id.sign_btn, "field 'sign_btn'", TextView.class);
    view2131298111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_version_view, "field 'currentVersionView' and method 'onViewClicked'");
    target.currentVersionView = Utils.castView(view, R.id.current_version_view, "field 'currentVersionView'", RelativeLayout.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next six views are display-only and get no click listeners.
    target.oidCardName = Utils.findRequiredViewAsType(source, R.id.oid_card_name, "field 'oidCardName'", TextView.class);
    target.oidcardNum = Utils.findRequiredViewAsType(source, R.id.oidcard_num, "field 'oidcardNum'", TextView.class);
    target.kefu_phone = Utils.findRequiredViewAsType(source, R.id.kefu_phone, "field 'kefu_phone'", TextView.class);
    target.coupon_txt = Utils.findRequiredViewAsType(source, R.id.coupon_txt, "field 'coupon_txt'", TextView.class);
    target.oidcard_icon = Utils.findRequiredViewAsType(source, R.id.oidcard_icon, "field 'oidcard_icon'", ImageView.class);
    target.head_icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", ImageView.class);
    // The click is wired on the container view, not on head_icon inside it, so a tap anywhere in
    // that area reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.head_icon_view, "field 'head_icon_view' and method 'onViewClicked'");
    target.head_icon_view = Utils.castView(view, R.id.head_icon_view, "field 'head_icon_view'", LinearLayout.class);
    view2131297043 = view;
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
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four bound fields are nulled, so the fragment holds no views from a layout that
    // is being torn down.
    target.accountUesrName = null;
    target.accountShezi = null;
    target.addOilCard = null;
    target.haveOilcard = null;
    target.myOilCardView = null;
    target.myCoupon = null;
    target.rechargeOrderView = null;
    target.violation_order = null;
    target.myOrderView = null;
    target.currentIntegralTxt = null;
    target.myIntegralView = null;
    target.aboutUsView = null;
    target.accountHelpFankui = null;
    target.myKefuView = null;
    target.currentVersionTxt = null;
    target.sign_btn = null;
    target.currentVersionView = null;
    target.oidCardName = null;
    target.oidcardNum = null;
    target.kefu_phone = null;
    target.coupon_txt = null;
    target.oidcard_icon = null;
    target.head_icon = null;
    target.head_icon_view = null;

    // Each anonymous listener captured the final target parameter, so a view that outlived the
    // binding would keep the fragment reachable through it. The listener is removed before the
    // field is nulled, because the field is the only reference to the view that this class holds.
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297501.setOnClickListener(null);
    view2131297501 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131297888.setOnClickListener(null);
    view2131297888 = null;
    view2131298514.setOnClickListener(null);
    view2131298514 = null;
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;
    view2131298111.setOnClickListener(null);
    view2131298111 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
