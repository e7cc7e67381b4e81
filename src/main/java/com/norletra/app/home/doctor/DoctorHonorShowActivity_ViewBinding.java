/*
 * Binds the single list view of DoctorHonorShowActivity into its recyclerView field and releases
 * it in unbind, with no click handling.
 */
package com.norletra.app.home.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class DoctorHonorShowActivity_ViewBinding implements Unbinder {
  private DoctorHonorShowActivity target;

  @UiThread
  public DoctorHonorShowActivity_ViewBinding(DoctorHonorShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorHonorShowActivity_ViewBinding(DoctorHonorShowActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no recyclerView ID or the view there is not a
    // SuperRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorHonorShowActivity target = this.target;
    // A repeat unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
