/*
 * Binds ZiJInRecordAct's fifteen view fields for ButterKnife: the constructor finds each required
 * view under the given root and stores it, cast to its declared type, in the activity, and unbind
 * sets the same fields back to null. No click listeners are set here, so the activity attaches its
 * own, and any field read after unbind is null.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.norletra.app.utils.library.PullToRefreshListView;

public class ZiJInRecordAct_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run, which marks the binding as cleared.
   */
  private ZiJInRecordAct target;

  @UiThread
  public ZiJInRecordAct_ViewBinding(ZiJInRecordAct target) {
    // Uses the window's decor view so every view in the content layout can be found; binding must
    // therefore happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiJInRecordAct_ViewBinding(ZiJInRecordAct target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws at once with the
    // field name in the message, so the layout must contain all fifteen ids.
    target.actionbarLlLeft = Utils.findRequiredViewAsType(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.includeIvRight = Utils.findRequiredViewAsType(source, R.id.include_iv_right, "field 'includeIvRight'", ImageView.class);
    target.actionbarTvRight = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_right, "field 'actionbarTvRight'", TextView.class);
    target.includeIvLeft = Utils.findRequiredViewAsType(source, R.id.include_iv_left, "field 'includeIvLeft'", ImageView.class);
    target.includeTvCancel = Utils.findRequiredViewAsType(source, R.id.include_tv_cancel, "field 'includeTvCancel'", TextView.class);
    target.includeIvBtn = Utils.findRequiredViewAsType(source, R.id.include_iv_btn, "field 'includeIvBtn'", ImageView.class);
    target.includeTvTab1 = Utils.findRequiredViewAsType(source, R.id.include_tv_tab1, "field 'includeTvTab1'", TextView.class);
    target.includeTvTab2 = Utils.findRequiredViewAsType(source, R.id.include_tv_tab2, "field 'includeTvTab2'", TextView.class);
    target.includeLlRecord = Utils.findRequiredViewAsType(source, R.id.include_ll_record, "field 'includeLlRecord'", LinearLayout.class);
    target.includeLlTop = Utils.findRequiredViewAsType(source, R.id.include_ll_top, "field 'includeLlTop'", LinearLayout.class);
    target.actionbarLlRight = Utils.findRequiredViewAsType(source, R.id.actionbar_ll_right, "field 'actionbarLlRight'", LinearLayout.class);
    target.includeRlBar = Utils.findRequiredViewAsType(source, R.id.include_rl_bar, "field 'includeRlBar'", RelativeLayout.class);
    // The checked cast means this view must be a PullToRefreshListView or a subclass of it.
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiJInRecordAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree.
    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.includeIvRight = null;
    target.actionbarTvRight = null;
    target.includeIvLeft = null;
    target.includeTvCancel = null;
    target.includeIvBtn = null;
    target.includeTvTab1 = null;
    target.includeTvTab2 = null;
    target.includeLlRecord = null;
    target.includeLlTop = null;
    target.actionbarLlRight = null;
    target.includeRlBar = null;
    target.plListview = null;
    target.llNoData = null;
  }
}
