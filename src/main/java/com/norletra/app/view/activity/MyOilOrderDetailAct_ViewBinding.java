/*
 * Connects the views of the oil-order detail screen to fields of MyOilOrderDetailAct and sends
 * taps on five of them to its onViewClicked, then undoes both on unbind. The constructor finds
 * each view by id under a root view, casts it to the field's widget type and stores it on the
 * activity. For each clickable view it also keeps the raw view in a private field, so unbind can
 * detach the listener after the activity's fields are cleared. The binding holds the activity
 * until unbind, and unbind succeeds only once per binding.
 */
package com.norletra.app.view.activity;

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

public class MyOilOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held only until unbind; a null value here is how a second unbind
   * call is detected.
   */
  private MyOilOrderDetailAct target;

  /**
   * These are the raw views that got click listeners, kept apart from the activity's typed fields
   * so unbind can still reach them after nulling those fields.
   */
  private View icBackView;
  private View copyBtnView;
  private View cancelOrderBtnView;
  private View payBtnView;
  private View packageDetailClickView;

  @UiThread
  public MyOilOrderDetailAct_ViewBinding(MyOilOrderDetailAct target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOilOrderDetailAct_ViewBinding(final MyOilOrderDetailAct target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the result in one step; the quoted string
    // only names the field in the error raised when the id is missing or the view has another
    // type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For a clickable view the lookup and the cast are done separately, so the same View instance
    // can be saved for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once; the activity tells the five views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
    target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
    target.shippingContractName = Utils.findRequiredViewAsType(source, R.id.shipping_contract_name, "field 'shippingContractName'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.oidIcon = Utils.findRequiredViewAsType(source, R.id.oid_icon, "field 'oidIcon'", ImageView.class);
    target.oidName = Utils.findRequiredViewAsType(source, R.id.oid_name, "field 'oidName'", TextView.class);
    target.oilNum = Utils.findRequiredViewAsType(source, R.id.oil_num, "field 'oilNum'", TextView.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
    target.productJifenCount = Utils.findRequiredViewAsType(source, R.id.product_jifen_count, "field 'productJifenCount'", TextView.class);
    target.productSpec = Utils.findRequiredViewAsType(source, R.id.product_spec, "field 'productSpec'", TextView.class);
    target.packagePrice = Utils.findRequiredViewAsType(source, R.id.package_price, "field 'packagePrice'", TextView.class);
    target.cardPostagePrice = Utils.findRequiredViewAsType(source, R.id.card_postage_price, "field 'cardPostagePrice'", TextView.class);
    target.waitPayMoney = Utils.findRequiredViewAsType(source, R.id.wait_pay_money, "field 'waitPayMoney'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    // The local view is reused for each clickable view, so its value must be saved into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    cancelOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string matches the activity field name pay_btn, so a lookup failure here
    // reports that name.
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onViewClicked'");
    target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.yunfei_view = Utils.findRequiredViewAsType(source, R.id.yunfei_view, "field 'yunfei_view'", LinearLayout.class);
    target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
    target.title_intro = Utils.findRequiredViewAsType(source, R.id.title_intro, "field 'title_intro'", TextView.class);
    // The activity field is packageDetailView while the saved click view is
    // packageDetailClickView; both hold the same view instance.
    view = Utils.findRequiredView(source, R.id.package_detail_view, "field 'packageDetailView' and method 'onViewClicked'");
    target.packageDetailView = Utils.castView(view, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
    packageDetailClickView = view;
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
    // The activity is copied to a local so this.target can be nulled before the fields are
    // cleared; a second call then finds null and throws.
    MyOilOrderDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity must not read these views after
    // unbind.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.orderStatusTxt = null;
    target.orderStateIcon = null;
    target.shippingContractName = null;
    target.shippingAddressTxt = null;
    target.oidIcon = null;
    target.oidName = null;
    target.oilNum = null;
    target.productIcon = null;
    target.productName = null;
    target.oilPrice = null;
    target.productJifenCount = null;
    target.productSpec = null;
    target.packagePrice = null;
    target.cardPostagePrice = null;
    target.waitPayMoney = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.orderTime = null;
    target.deliveryTime = null;
    target.expressNumber = null;
    target.cancelOrderBtn = null;
    target.pay_btn = null;
    target.coupon_price = null;
    target.yunfei_view = null;
    target.packageDetailTxt = null;
    target.title_intro = null;
    target.packageDetailView = null;

    // Removing the listeners stops later taps from calling onViewClicked on an activity whose view
    // fields are now null.
    icBackView.setOnClickListener(null);
    icBackView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    packageDetailClickView.setOnClickListener(null);
    packageDetailClickView = null;
  }
}
