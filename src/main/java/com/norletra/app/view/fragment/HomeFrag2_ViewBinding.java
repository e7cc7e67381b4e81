/*
 * Connects HomeFrag2's five annotated view fields to views found by id in its layout, and clears
 * them again on unbind. The constructor runs when ButterKnife.bind is called from onCreateView;
 * HomeFrag2 keeps the returned Unbinder and calls unbind from onDestroyView.
 */
package com.norletra.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class HomeFrag2_ViewBinding implements Unbinder {
  private HomeFrag2 target;

  @UiThread
  public HomeFrag2_ViewBinding(HomeFrag2 target, View source) {
    this.target = target;

    // Each lookup fails if the layout has no view with that id or it has another type; the quoted
    // text names the field in that error.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFrag2 target = this.target;
    // Clearing target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.swipeLayout = null;
  }
}
