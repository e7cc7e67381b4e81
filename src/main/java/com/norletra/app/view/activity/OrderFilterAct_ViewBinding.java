/*
 * Butter Knife binding for OrderFilterAct. The constructor finds the left action-bar area, the
 * title text and the confirm button in the given root view and stores them in the activity's
 * fields. Clicks on the two clickable views go to onViewClicked. unbind clears those fields and
 * detaches both listeners, and it may run only once.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class OrderFilterAct_ViewBinding implements Unbinder {
  private OrderFilterAct target;

  /**
   * Kept only so unbind can remove the click listener set on this view, and the same holds for
   * confirmBtnView.
   */
  private View actionbarLlLeftView;

  private View confirmBtnView;

  @UiThread
  public OrderFilterAct_ViewBinding(OrderFilterAct target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFilterAct_ViewBinding(final OrderFilterAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft' and method 'onViewClicked'");
    target.actionbarLlLeft = Utils.castView(view, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    actionbarLlLeftView = view;
    // A debouncing listener ignores a second tap until the main thread has handled the first, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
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
    OrderFilterAct target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.confirmBtn = null;

    actionbarLlLeftView.setOnClickListener(null);
    actionbarLlLeftView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
