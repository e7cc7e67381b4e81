/*
 * Binds the product-detail screen's tab bar, pager, title and back control into fields of its
 * activity, and sends taps on the back control to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the root for every lookup. The two-argument
 * constructor does the lookups, so an id that is missing or of the wrong view type fails at bind
 * time rather than later. unbind clears every field and the listener, and it may run only once per
 * binding.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to, after the
   * activity's field has been nulled.
   */
  private View icBackView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // target is nulled just below, so a second unbind reaches this check and throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtablayout = null;
    target.viewpager = null;
    target.icBack = null;
    target.titleName = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
