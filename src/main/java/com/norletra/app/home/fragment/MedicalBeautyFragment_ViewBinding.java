/*
 * Binds MedicalBeautyFragment's list, a plain View under view_tag, a SmartRefreshLayout and a
 * FrameLayout container from a supplied root view, and nulls all four in unbind.
 */
package com.norletra.app.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MedicalBeautyFragment_ViewBinding implements Unbinder {
  private MedicalBeautyFragment target;

  @UiThread
  public MedicalBeautyFragment_ViewBinding(MedicalBeautyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // viewTag is bound as a plain View with no cast, so any view class in the layout is accepted;
    // only its absence throws.
    target.viewTag = Utils.findRequiredView(source, R.id.view_tag, "field 'viewTag'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalBeautyFragment target = this.target;
    // The first unbind nulls target here, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewTag = null;
    target.refreshLayout = null;
    target.flContainer = null;
  }
}
