/*
 * Connects a HomeAdViewHolder to three image views (left, top, bottom) and routes their clicks to
 * the holder's onClick(View). The views are also kept in this object, so unbind can detach their
 * click listeners along with clearing the holder's fields.
 */
package com.norletra.app.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class HomeAdViewHolder_ViewBinding implements Unbinder {
  private HomeAdViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the same view later.
   */
  private View ivLeftView;

  private View ivTopView;

  private View ivBottomView;

  @UiThread
  public HomeAdViewHolder_ViewBinding(final HomeAdViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivLeft field and the click handler. castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's DebouncingOnClickListener forwards to doClick while dropping clicks that
    // follow too closely. All three images call the same onClick, which tells them apart by the
    // View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onClick'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'ivBottom' and method 'onClick'");
    target.ivBottom = Utils.castView(view, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    ivBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivTop = null;
    target.ivBottom = null;

    // Removing the listeners drops their references to the holder. Then the stored views are
    // cleared.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivBottomView.setOnClickListener(null);
    ivBottomView = null;
  }
}
