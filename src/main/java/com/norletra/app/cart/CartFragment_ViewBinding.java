/*
 * Binds a CartFragment's views for ButterKnife. The constructor finds the recycler view, the total
 * labels, the select-all checkbox and two clickable labels under the given root, stores them on
 * the fragment and routes both clicks to onViewClicked. unbind() reverses this and may run only
 * once, because a second call throws.
 */
package com.norletra.app.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * This view is kept here as well as on the fragment because unbind() clears the fragment's
   * fields first and still needs the view to remove its listener.
   */
  private View tvClearingView;

  private View tvSettingView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.superRecyclerview = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'superRecyclerview'", SuperRecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_clearing, "field 'tvClearing' and method 'onViewClicked'");
    target.tvClearing = Utils.castView(view, R.id.tv_clearing, "field 'tvClearing'", TextView.class);
    tvClearingView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both labels share this handler, which receives the clicked view so it can tell the two
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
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
    CartFragment target = this.target;
    // Clearing target before the fields makes a second unbind() fail fast instead of running twice
    // over released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerview = null;
    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.checkAll = null;
    target.tvClearing = null;
    target.tvSetting = null;

    // Removing the listener drops the view's reference to the anonymous listener, and through it
    // the reference to the fragment.
    tvClearingView.setOnClickListener(null);
    tvClearingView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
