/*
 * Binds HospitalDetailProFragment's tab strip and list from a caller-supplied root view and nulls
 * both in unbind; no clicks are handled.
 */
package com.norletra.app.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class HospitalDetailProFragment_ViewBinding implements Unbinder {
  private HospitalDetailProFragment target;

  /**
   * The list is looked up under recycler_view, not the recyclerView ID used by several other
   * bindings here; the lookup throws if that ID is missing or not a SuperRecyclerView.
   */
  @UiThread
  public HospitalDetailProFragment_ViewBinding(HospitalDetailProFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDetailProFragment target = this.target;
    // Throws on a second unbind, as target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
  }
}
