/*
 * Connects ProductDetailAct's view fields and click handling to a layout. The constructor looks up
 * each view by id under a source view and stores it in the matching target field. Clicks on the
 * back icon, the spec selector and the exchange button go to target.onViewClicked(View). Those
 * three clickable views are also kept here so unbind can detach their listeners, and unbind may
 * run only once per binding.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.norletra.app.view.customview.FlyBanner;

public class ProductDetailAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ProductDetailAct target;

  /**
   * This and the next two fields hold the views that got click listeners, kept only so unbind can
   * remove those listeners.
   */
  private View icBackView;

  private View selectSpecViewView;

  private View exchangeBtnView;

  @UiThread
  public ProductDetailAct_ViewBinding(ProductDetailAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailAct_ViewBinding(final ProductDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when no view has the
    // id, so a layout without ic_back fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // The debouncing listener suppresses rapid repeat clicks; each accepted click reaches
    // onViewClicked with the clicked view, so the target tells the three controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a type check, failing with this description
    // if the view is missing or is not a FlyBanner.
    target.integralFlybanner = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'integralFlybanner'", FlyBanner.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.sellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'sellCount'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productLable = Utils.findRequiredViewAsType(source, R.id.product_lable, "field 'productLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_spec_view, "field 'selectSpecView' and method 'onViewClicked'");
    target.selectSpecView = Utils.castView(view, R.id.select_spec_view, "field 'selectSpecView'", LinearLayout.class);
    selectSpecViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.product_more_img, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", TextView.class);
    exchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spec_info = Utils.findRequiredViewAsType(source, R.id.spec_info, "field 'spec_info'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailAct target = this.target;
    // A second unbind fails fast here instead of writing into fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.integralFlybanner = null;
    target.productPrice = null;
    target.marketPrice = null;
    target.sellCount = null;
    target.productName = null;
    target.productLable = null;
    target.selectSpecView = null;
    target.webview = null;
    target.exchangeBtn = null;
    target.spec_info = null;
    target.ll_layout = null;

    // Each listener removed here captured target as a final parameter, so detaching it also drops
    // that reference.
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectSpecViewView.setOnClickListener(null);
    selectSpecViewView = null;
    exchangeBtnView.setOnClickListener(null);
    exchangeBtnView = null;
  }
}
