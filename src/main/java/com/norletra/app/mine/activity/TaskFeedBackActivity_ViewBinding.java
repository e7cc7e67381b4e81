/*
 * Binds TaskFeedBackActivity's title bar, printscreen image and confirm button to its fields; the
 * back view, the printscreen image and the confirm button get click listeners that all call the
 * activity's onViewClicked, which must branch on the view id. Those three views are also held here
 * so unbind can detach their listeners after clearing the activity's eight fields; unbind may run
 * only once.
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

public class TaskFeedBackActivity_ViewBinding implements Unbinder {
  private TaskFeedBackActivity target;

  /**
   * One held view per clickable view, used only by unbind to remove listeners.
   */
  private View icBackView;

  private View printscreenView;

  private View confirmBtnView;

  @UiThread
  public TaskFeedBackActivity_ViewBinding(TaskFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskFeedBackActivity_ViewBinding(final TaskFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The back view is fetched untyped, cast to LinearLayout for the field, and kept raw for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar pieces and finishBtn are looked up for reference only and get no listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    // Cast to ImageView; a view of another type under this id makes the cast throw.
    view = Utils.findRequiredView(source, R.id.printscreen, "field 'printscreen' and method 'onViewClicked'");
    target.printscreen = Utils.castView(view, R.id.printscreen, "field 'printscreen'", ImageView.class);
    printscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    TaskFeedBackActivity target = this.target;
    // A second unbind throws here since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.finishBtn = null;
    target.printscreen = null;
    target.title = null;
    target.confirmBtn = null;

    // Removing the listeners breaks the path from these views back to the activity captured in
    // each listener.
    icBackView.setOnClickListener(null);
    icBackView = null;
    printscreenView.setOnClickListener(null);
    printscreenView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
