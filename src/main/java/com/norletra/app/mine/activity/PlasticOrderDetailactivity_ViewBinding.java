/*
 * Connects a PlasticOrderDetailactivity's view fields and click handler to its layout. The
 * constructor looks up each required view under a source root, casts it to the field's type and
 * stores it on the target. Clicks on the back and pay views are routed to the target's
 * onViewClicked. unbind reverses all of this by nulling every bound field and detaching both
 * listeners, and it can succeed only once per binding object.
 */
package com.norletra.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class PlasticOrderDetailactivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; afterwards it is null, which is how unbind detects a repeated
   * call.
   */
  private PlasticOrderDetailactivity target;

  /**
   * Kept only so unbind can remove the back view's click listener; the same view object is also
   * stored in target.icBack.
   */
  private View view2131297096;

  /**
   * Kept so unbind can remove the pay view's listener; the same object also ends up in
   * target.payBtn.
   */
  private View view2131297653;

  @UiThread
  public PlasticOrderDetailactivity_ViewBinding(PlasticOrderDetailactivity target) {
    // Uses the activity window's decor view as the lookup root, so the activity's content view
    // must already be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlasticOrderDetailactivity_ViewBinding(final PlasticOrderDetailactivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted text only labels the field in that error message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are fetched untyped first, so the same reference can be cast into the field
    // and also kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297096 = view;
    // DebouncingOnClickListener forwards to doClick but ignores further clicks on
    // ButterKnife-bound views until the next frame, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same target method; the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.hosipitalName = Utils.findRequiredViewAsType(source, R.id.hosipital_name, "field 'hosipitalName'", TextView.class);
    target.productState = Utils.findRequiredViewAsType(source, R.id.product_state, "field 'productState'", TextView.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.hosipitalName2 = Utils.findRequiredViewAsType(source, R.id.hosipital_name2, "field 'hosipitalName2'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.orderBtn2 = Utils.findRequiredViewAsType(source, R.id.order_btn2, "field 'orderBtn2'", TextView.class);
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
    target.productNum = Utils.findRequiredViewAsType(source, R.id.product_num, "field 'productNum'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    view2131297653 = view;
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
    PlasticOrderDetailactivity target = this.target;
    // This guard makes a second unbind fail loudly; clearing this.target right after it arms the
    // check for the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields gets null, so the activity must
    // not touch its views once unbound.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.hosipitalName = null;
    target.productState = null;
    target.productIcon = null;
    target.productName = null;
    target.hosipitalName2 = null;
    target.productPrice = null;
    target.orderBtn2 = null;
    target.llview = null;
    target.productNum = null;
    target.phone = null;
    target.orderNum = null;
    target.orderTime = null;
    target.money = null;
    target.payBtn = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
  }
}
