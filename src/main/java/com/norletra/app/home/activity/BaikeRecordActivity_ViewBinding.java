/*
 * Looks up the five views BaikeRecordActivity uses and stores them in its fields, failing if any
 * is missing or of the wrong type. unbind nulls those fields again. The one-argument constructor
 * searches the activity's decor view. A second unbind throws, because the first clears target.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.norletra.app.view.customview.TitleBarView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BaikeRecordActivity_ViewBinding implements Unbinder {
  private BaikeRecordActivity target;

  @UiThread
  public BaikeRecordActivity_ViewBinding(BaikeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaikeRecordActivity_ViewBinding(BaikeRecordActivity target, View source) {
    this.target = target;

    // Each lookup carries the field's name in its message, so a missing or mistyped view reports
    // which field could not be bound.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.bkImg = Utils.findRequiredViewAsType(source, R.id.bk_img, "field 'bkImg'", ImageView.class);
    target.introTxt = Utils.findRequiredViewAsType(source, R.id.intro_txt, "field 'introTxt'", TextView.class);
    target.tvProNum = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tvProNum'", TextView.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaikeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails the check above.
    this.target = null;

    target.titleBar = null;
    target.bkImg = null;
    target.introTxt = null;
    target.tvProNum = null;
    // No listeners are set for this activity, so clearing the fields is all unbind has to undo.
    target.rcyview = null;
  }
}
