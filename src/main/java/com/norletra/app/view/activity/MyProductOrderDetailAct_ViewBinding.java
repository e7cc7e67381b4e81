/*
 * Binds MyProductOrderDetailAct's annotated fields to views and its click method to four of them.
 * The constructor finds each view by id under a root view and stores it in the target's fields.
 * For ic_back, copy_btn, cancel_order_btn and pay_btn it also installs a DebouncingOnClickListener
 * that forwards to target.onViewClicked. unbind clears those fields and removes the listeners, and
 * a second call throws.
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

public class MyProductOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null; a null target is what makes a second unbind
   * fail.
   */
  private MyProductOrderDetailAct target;

  /**
   * The four clickable views are kept separately so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View icBackView;
  private View payBtnView;
  private View copyBtnView;
  private View cancelOrderBtnView;

  @UiThread
  public MyProductOrderDetailAct_ViewBinding(MyProductOrderDetailAct target) {
    // Uses the window's decor view as the search root, so the layout must already be set; onCreate
    // calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProductOrderDetailAct_ViewBinding(final MyProductOrderDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views use findRequiredView and castView as two steps, so the same View can be kept
    // for its listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so a double tap does not open two dialogs or two payment screens.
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
    target.shippingContractPhone = Utils.findRequiredViewAsType(source, R.id.shipping_contract_phone, "field 'shippingContractPhone'", TextView.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", TextView.class);
    target.productSpec = Utils.findRequiredViewAsType(source, R.id.product_spec, "field 'productSpec'", TextView.class);
    target.buyCpupon = Utils.findRequiredViewAsType(source, R.id.buy_cpupon, "field 'buyCpupon'", TextView.class);
    target.buyJifen = Utils.findRequiredViewAsType(source, R.id.buy_jifen, "field 'buyJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copy_btn' and method 'onViewClicked'");
    target.copy_btn = Utils.castView(view, R.id.copy_btn, "field 'copy_btn'", TextView.class);
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitPayMoney = Utils.findRequiredViewAsType(source, R.id.wait_pay_money, "field 'waitPayMoney'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onViewClicked'");
    target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", TextView.class);
    payBtnView = view;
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
    MyProductOrderDetailAct target = this.target;
    // Unbinding twice is a state error, not something to ignore.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed even while the activity object is still
    // referenced.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.orderStatusTxt = null;
    target.orderStateIcon = null;
    target.shippingContractName = null;
    target.shippingAddressTxt = null;
    target.shippingContractPhone = null;
    target.productIcon = null;
    target.productName = null;
    target.productPrice = null;
    target.productCount = null;
    target.productSpec = null;
    target.buyCpupon = null;
    target.buyJifen = null;
    target.copy_btn = null;
    target.waitPayMoney = null;
    target.orderNumber = null;
    target.orderTime = null;
    target.deliveryTime = null;
    target.expressNumber = null;
    target.cancelOrderBtn = null;
    target.pay_btn = null;

    // Removing the listeners breaks the link from the views back to the target through the
    // anonymous classes.
    icBackView.setOnClickListener(null);
    icBackView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
