/*
 * Connects MyOrderFilterAct's views to its fields and sends taps on the back and confirm views to
 * its onViewClicked, undoing both on unbind. Each view is found by id under the given root and
 * cast to its field type. The two clickable views are also kept here so unbind can detach their
 * listeners after the activity's fields are cleared. unbind succeeds only once, since it nulls
 * target first and throws when target is already null.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyOrderFilterAct_ViewBinding implements Unbinder {
  private MyOrderFilterAct target;

  private View icBackView;
  private View confirmBtnView;

  @UiThread
  public MyOrderFilterAct_ViewBinding(MyOrderFilterAct target) {
    // The decor view is the lookup root, so setContentView must already have run, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderFilterAct_ViewBinding(final MyOrderFilterAct target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the id is missing or the view
    // is not a TextView.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.expertFlow = Utils.findRequiredViewAsType(source, R.id.expert_flow, "field 'expertFlow'", TagFlowLayout.class);
    target.timeFlow = Utils.findRequiredViewAsType(source, R.id.time_flow, "field 'timeFlow'", TagFlowLayout.class);
    // The local view is reused here; the back view was already saved in icBackView before this
    // reassignment.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // double tap on confirm opens MyOrderAct once.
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
    // The activity is copied to a local so this.target can be cleared first; a repeated unbind
    // then sees null and throws.
    MyOrderFilterAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.expertFlow = null;
    target.timeFlow = null;
    target.confirmBtn = null;

    // Removing the listeners keeps a later tap on back or confirm from reaching onViewClicked
    // after the bindings are cleared.
    icBackView.setOnClickListener(null);
    icBackView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
