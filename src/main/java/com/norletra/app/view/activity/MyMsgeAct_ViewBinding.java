/*
 * Connects MyMsgeAct's ten view fields to views under a root view and sends clicks on the back
 * view and the four rows to the activity's onViewClicked. For each clickable view the binding
 * finds it once, casts it into the activity field, keeps it in a private field and attaches a
 * debouncing listener; the content text views are only looked up and cast. unbind nulls every
 * activity field, then detaches the five listeners through the kept references, and throws if the
 * bindings were already cleared.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class MyMsgeAct_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private MyMsgeAct target;

  private View icBackView;

  /**
   * These use a Click suffix where icBackView uses View; each still holds the same instance as the
   * matching RelativeLayout field on the target.
   */
  private View tzViewClick;

  private View ggViewClick;

  private View bdViewClick;

  private View zxViewClick;

  @UiThread
  public MyMsgeAct_ViewBinding(MyMsgeAct target) {
    // Takes the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgeAct_ViewBinding(final MyMsgeAct target, View source) {
    this.target = target;

    View view;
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
    // Each content view is bound just before its row; the lookups are independent of one another,
    // so their order has no effect.
    target.tzContent = Utils.findRequiredViewAsType(source, R.id.tz_content, "field 'tzContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tz_view, "field 'tzView' and method 'onViewClicked'");
    target.tzView = Utils.castView(view, R.id.tz_view, "field 'tzView'", RelativeLayout.class);
    tzViewClick = view;
    // Every row forwards to the same onViewClicked, which uses the view id to choose the screen
    // and extra to launch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ggContent = Utils.findRequiredViewAsType(source, R.id.gg_content, "field 'ggContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gg_view, "field 'ggView' and method 'onViewClicked'");
    target.ggView = Utils.castView(view, R.id.gg_view, "field 'ggView'", RelativeLayout.class);
    ggViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bzContent = Utils.findRequiredViewAsType(source, R.id.bz_content, "field 'bzContent'", TextView.class);
    // The row id bd_view and the content id bz_content differ in spelling; the field names bdView
    // and bzContent follow them as declared in MyMsgeAct.
    view = Utils.findRequiredView(source, R.id.bd_view, "field 'bdView' and method 'onViewClicked'");
    target.bdView = Utils.castView(view, R.id.bd_view, "field 'bdView'", RelativeLayout.class);
    bdViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zxContent = Utils.findRequiredViewAsType(source, R.id.zx_content, "field 'zxContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zx_view, "field 'zxView' and method 'onViewClicked'");
    target.zxView = Utils.castView(view, R.id.zx_view, "field 'zxView'", RelativeLayout.class);
    zxViewClick = view;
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
    MyMsgeAct target = this.target;
    // A second unbind throws here, before any listener reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.tzContent = null;
    target.tzView = null;
    target.ggContent = null;
    target.ggView = null;
    target.bzContent = null;
    target.bdView = null;
    target.zxContent = null;
    target.zxView = null;

    // Listeners go last, through this object's references, because the activity fields they mirror
    // were nulled above.
    icBackView.setOnClickListener(null);
    icBackView = null;
    tzViewClick.setOnClickListener(null);
    tzViewClick = null;
    ggViewClick.setOnClickListener(null);
    ggViewClick = null;
    bdViewClick.setOnClickListener(null);
    bdViewClick = null;
    zxViewClick.setOnClickListener(null);
    zxViewClick = null;
  }
}
