/*
 * Connects DoctorLicenseActivity's two list fields to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. unbind nulls
 * the target first, so a second call throws IllegalStateException instead of clearing twice.
 */
package com.norletra.app.home.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class DoctorLicenseActivity_ViewBinding implements Unbinder {
  private DoctorLicenseActivity target;

  @UiThread
  public DoctorLicenseActivity_ViewBinding(DoctorLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorLicenseActivity_ViewBinding(DoctorLicenseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or not a SuperRecyclerView; the string
    // names the field in that error.
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerView_one, "field 'recyclerViewOne'", SuperRecyclerView.class);
    target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerView_two, "field 'recyclerViewTwo'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorLicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOne = null;
    target.recyclerViewTwo = null;
  }
}
