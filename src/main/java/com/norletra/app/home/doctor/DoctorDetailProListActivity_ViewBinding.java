/*
 * Binds three views of DoctorDetailProListActivity, a title text, a tab strip and a list, into its
 * fields and clears them again in unbind. No click handlers are set, so unbind only nulls fields.
 */
package com.norletra.app.home.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class DoctorDetailProListActivity_ViewBinding implements Unbinder {
  private DoctorDetailProListActivity target;

  @UiThread
  public DoctorDetailProListActivity_ViewBinding(DoctorDetailProListActivity target) {
    // Looks up from the window's decor view, which requires the content view to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailProListActivity_ViewBinding(DoctorDetailProListActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailProListActivity target = this.target;
    // Guards against a second unbind: the field is cleared next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tabLayout = null;
    target.recyclerView = null;
  }
}
