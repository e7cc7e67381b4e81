/*
 * Binds TaskRewardsActivity's annotated fields to views looked up by id under a root view. It
 * routes clicks on the back button and the title-bar right button to the activity's onViewClicked.
 * unbind clears every field and listener and can run once only.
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class TaskRewardsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private TaskRewardsActivity target;

  /**
   * Kept only so unbind can detach the click listener it attached.
   */
  private View icBackView;

  private View titleRightBtnView;

  @UiThread
  public TaskRewardsActivity_ViewBinding(TaskRewardsActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskRewardsActivity_ViewBinding(final TaskRewardsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Debounced listener: taps that arrive in quick succession do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRewardsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // The anonymous listeners capture target, so detaching them drops the views' last reference to
    // the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
  }
}
