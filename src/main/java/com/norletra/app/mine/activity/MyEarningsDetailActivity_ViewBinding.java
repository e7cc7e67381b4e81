/*
 * Binds the earnings-detail screen's title bar views onto the activity's fields and routes a
 * back-button tap to the activity's no-argument onViewClicked. The constructor looks each view up
 * in the source tree and keeps the back view in a field so unbind can later detach its listener.
 * unbind must run at most once after binding, and it clears both the activity fields and that
 * listener.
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

public class MyEarningsDetailActivity_ViewBinding implements Unbinder {
  private MyEarningsDetailActivity target;

  private View view2131297096;

  @UiThread
  public MyEarningsDetailActivity_ViewBinding(MyEarningsDetailActivity target) {
    // Using the window's decor view as the search root means every bound id must already be in the
    // activity's content, so binding has to follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEarningsDetailActivity_ViewBinding(final MyEarningsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // If the id is missing, findRequiredView throws an IllegalStateException whose message
    // includes this description string.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEarningsDetailActivity target = this.target;
    // A second unbind call throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;

    view2131297096.setOnClickListener(null);
    view2131297096 = null;
  }
}
