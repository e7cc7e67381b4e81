/*
 * Binds the four view fields of the splash-ad activity by id and clears them again on unbind. The
 * one-argument constructor looks the views up in the activity's decor view. Each lookup throws if
 * the id is missing or the view has the wrong type.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class StartAdvAct_ViewBinding implements Unbinder {
  private StartAdvAct target;

  @UiThread
  public StartAdvAct_ViewBinding(StartAdvAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartAdvAct_ViewBinding(StartAdvAct target, View source) {
    this.target = target;

    target.qidongye = Utils.findRequiredViewAsType(source, R.id.qidongye, "field 'qidongye'", ImageView.class);
    target.exit_btn = Utils.findRequiredViewAsType(source, R.id.exit_btn, "field 'exit_btn'", ImageView.class);
    target.time_txt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
    target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartAdvAct target = this.target;
    // A second unbind is rejected with an exception rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qidongye = null;
    target.exit_btn = null;
    target.time_txt = null;
    target.next_btn = null;
  }
}
