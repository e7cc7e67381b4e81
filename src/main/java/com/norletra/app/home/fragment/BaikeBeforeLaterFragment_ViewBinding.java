/*
 * Wires the views of BaikeBeforeLaterFragment's layout into its fields and routes clicks on its
 * two operation text views to onViewClicked. unbind later clears those fields and listeners. The
 * constructor needs the root view of the inflated layout, and unbind may run only once for each
 * binding.
 */
package com.norletra.app.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class BaikeBeforeLaterFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which fragment to clear; it is null once unbind has run.
   */
  private BaikeBeforeLaterFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewPreoperativePreparationOperation;

  private View viewPhysicalLimitOpeation;

  @UiThread
  public BaikeBeforeLaterFragment_ViewBinding(final BaikeBeforeLaterFragment target, View source) {
    this.target = target;

    View view;
    target.tvPreoperativePreparation = Utils.findRequiredViewAsType(source, R.id.tv_preoperative_preparation, "field 'tvPreoperativePreparation'", TextView.class);
    // Looked up as a plain View first because the same view is both cast into a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_preoperative_preparation_operation, "field 'tvPreoperativePreparationOperation' and method 'onViewClicked'");
    target.tvPreoperativePreparationOperation = Utils.castView(view, R.id.tv_preoperative_preparation_operation, "field 'tvPreoperativePreparationOperation'", TextView.class);
    viewPreoperativePreparationOperation = view;
    // ButterKnife's debouncing listener ignores repeated clicks that come in quick succession.
    // Both listeners call the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhysicalLimit = Utils.findRequiredViewAsType(source, R.id.tv_physical_limit, "field 'tvPhysicalLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_physical_limit_opeation, "field 'tvPhysicalLimitOpeation' and method 'onViewClicked'");
    target.tvPhysicalLimitOpeation = Utils.castView(view, R.id.tv_physical_limit_opeation, "field 'tvPhysicalLimitOpeation'", TextView.class);
    viewPhysicalLimitOpeation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperationCycle = Utils.findRequiredViewAsType(source, R.id.ll_operation_cycle, "field 'llOperationCycle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaikeBeforeLaterFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreoperativePreparation = null;
    target.tvPreoperativePreparationOperation = null;
    target.tvPhysicalLimit = null;
    target.tvPhysicalLimitOpeation = null;
    target.llOperationCycle = null;

    // Removing the listeners drops their references to the fragment held through the anonymous
    // classes.
    viewPreoperativePreparationOperation.setOnClickListener(null);
    viewPreoperativePreparationOperation = null;
    viewPhysicalLimitOpeation.setOnClickListener(null);
    viewPhysicalLimitOpeation = null;
  }
}
