/*
 * Fills the activity's single tabLayout field from the view with id tab_layout and clears it on
 * unbind; a second unbind throws.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class HospitalInfoDisplayActivity_ViewBinding implements Unbinder {
  private HospitalInfoDisplayActivity target;

  @UiThread
  public HospitalInfoDisplayActivity_ViewBinding(HospitalInfoDisplayActivity target) {
    // Without an explicit source, lookups start at the window's decor view and cover the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalInfoDisplayActivity_ViewBinding(HospitalInfoDisplayActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalInfoDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
