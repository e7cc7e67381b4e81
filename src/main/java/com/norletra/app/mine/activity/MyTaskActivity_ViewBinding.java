/*
 * Wires MyTaskActivity's annotated fields to views found under a source view and routes clicks on
 * the back control and the title-bar text button to onViewClicked. The one-argument constructor
 * uses the activity's window decor view as that source. unbind undoes the wiring once. It clears
 * target first, then nulls every field and detaches both click listeners, and a second call throws
 * IllegalStateException.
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

public class MyTaskActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and unbind uses that null as its already-cleared check.
   */
  private MyTaskActivity target;

  /**
   * These two views are held only so that unbind can remove their click listeners.
   */
  private View icBackView;
  private View finishBtnView;

  @UiThread
  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskActivity_ViewBinding(final MyTaskActivity target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views go through findRequiredView and then castView so the same View can be stored
    // in the field and also given a listener. The description string names the field and method in
    // the error raised if the id is missing.
    View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so any later unbind stops at the check above.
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

    icBackView.setOnClickListener(null);
    icBackView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
