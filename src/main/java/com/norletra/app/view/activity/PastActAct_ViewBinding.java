/*
 * Connects PastActAct's annotated fields to the views in its layout and routes clicks on the back
 * area to onViewClicked, which is what ButterKnife.bind(this) in its onCreate relies on. unbind
 * reverses this by nulling those fields and removing the listener.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class PastActAct_ViewBinding implements Unbinder {
  private PastActAct target;

  private View actionbarLlLeftView;

  @UiThread
  public PastActAct_ViewBinding(PastActAct target) {
    // Uses the window's decor view as the root to search, so setContentView must already have run
    // for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastActAct_ViewBinding(final PastActAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft' and method 'onViewClicked'");
    target.actionbarLlLeft = Utils.castView(view, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    // Kept only so unbind can detach the click listener from the same view.
    actionbarLlLeftView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", RecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastActAct target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.swipeLayout = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    actionbarLlLeftView.setOnClickListener(null);
    actionbarLlLeftView = null;
  }
}
