/*
 * Binds VipUpGradeActivity's annotated fields, including a WebView and two open-button layouts, to
 * views found by id. It sends clicks on the back button and on open_view to the activity's
 * onViewClicked. unbind nulls every bound field and removes those two listeners, and may be called
 * only once.
 */
package com.norletra.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class VipUpGradeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is the check against a repeated unbind.
   */
  private VipUpGradeActivity target;

  private View icBackView;

  /**
   * Holds the open_view view so its listener can be removed later; open_view2 is bound with no
   * listener and needs no such reference.
   */
  private View openViewView;

  @UiThread
  public VipUpGradeActivity_ViewBinding(VipUpGradeActivity target) {
    // The decor view is the lookup root, so this constructor is only valid after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipUpGradeActivity_ViewBinding(final VipUpGradeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout has no view with that
    // id or of that type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.vip_name = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vip_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // titleRightBtn is bound here only as a field; unlike the task-rewards screen, no click
    // handler is attached to it.
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // Both back and open_view share onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.open_view, "field 'openView' and method 'onViewClicked'");
    target.openView = Utils.castView(view, R.id.open_view, "field 'openView'", LinearLayout.class);
    openViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.open_view2 = Utils.findRequiredViewAsType(source, R.id.open_view2, "field 'open_view2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipUpGradeActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.vip_name = null;
    target.price = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.webView = null;
    target.openView = null;
    target.open_view2 = null;

    // Removing these listeners releases the target captured by their anonymous classes.
    icBackView.setOnClickListener(null);
    icBackView = null;
    openViewView.setOnClickListener(null);
    openViewView = null;
  }
}
