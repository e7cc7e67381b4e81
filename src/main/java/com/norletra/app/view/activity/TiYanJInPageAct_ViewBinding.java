/*
 * Binds the trial-fund activity's views by id and routes clicks on the back and claim views to its
 * onViewClicked. Each clickable view is held in its own field so unbind can remove its listener
 * later. unbind then nulls every field and refuses to run twice. Lookups use the decor view when
 * only the activity is given, and they throw if a required view is absent or of the wrong type.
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

public class TiYanJInPageAct_ViewBinding implements Unbinder {
  private TiYanJInPageAct target;

  private View icBackView;

  private View tobuyView;

  @UiThread
  public TiYanJInPageAct_ViewBinding(TiYanJInPageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiYanJInPageAct_ViewBinding(final TiYanJInPageAct target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The view is looked up once as a plain View, so the same reference serves both the cast field
    // and the listener.
    View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // fully handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // Reuses the local variable for the second clickable view, following the same pattern as the
    // back view.
    view = Utils.findRequiredView(source, R.id.tobuy, "field 'tobuy' and method 'onViewClicked'");
    target.tobuy = Utils.castView(view, R.id.tobuy, "field 'tobuy'", TextView.class);
    tobuyView = view;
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
    TiYanJInPageAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.tobuy = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    tobuyView.setOnClickListener(null);
    tobuyView = null;
  }
}
