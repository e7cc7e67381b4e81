/*
 * Binds MyTaskDetailActivity's eight annotated fields to views under a source view and sends
 * clicks on the back control and the feedback button to onViewClicked. finishBtn is bound as a
 * plain field with no listener, since only those two ids carry clicks. unbind reverses this once:
 * it clears target, nulls every field, removes both listeners and throws if called again.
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

public class MyTaskDetailActivity_ViewBinding implements Unbinder {
  private MyTaskDetailActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View icBackView;
  private View feedbackBtnView;

  @UiThread
  public MyTaskDetailActivity_ViewBinding(MyTaskDetailActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskDetailActivity_ViewBinding(final MyTaskDetailActivity target, View source) {
    this.target = target;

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
    // This field is bound without a listener because finish_btn is not one of this screen's click
    // targets.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The local view variable is reused so the feedback button can be stored in its field and in
    // feedbackBtnView, and also get a listener.
    view = Utils.findRequiredView(source, R.id.feedback_btn, "field 'feedbackBtn' and method 'onViewClicked'");
    target.feedbackBtn = Utils.castView(view, R.id.feedback_btn, "field 'feedbackBtn'", TextView.class);
    feedbackBtnView = view;
    // Debouncing means a quick double tap on feedback reaches onViewClicked once, so it opens the
    // feedback screen once.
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
    MyTaskDetailActivity target = this.target;
    if (target == null) {
      // Reached on a second unbind, because target was set to null on the first one.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.title = null;
    target.content = null;
    target.feedbackBtn = null;

    // Listeners are removed through the views held here, since the target's fields are already
    // null at this point.
    icBackView.setOnClickListener(null);
    icBackView = null;
    feedbackBtnView.setOnClickListener(null);
    feedbackBtnView = null;
  }
}
