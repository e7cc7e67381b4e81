/*
 * Connects FenSiActivity's recycler view field to its layout view and disconnects it again: the
 * constructor finds the view by id and stores it in the activity, and unbind clears both that
 * field and this binder's own target reference.
 */
package com.norletra.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class FenSiActivity_ViewBinding implements Unbinder {
  private FenSiActivity target;

  @UiThread
  public FenSiActivity_ViewBinding(FenSiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenSiActivity_ViewBinding(FenSiActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenSiActivity target = this.target;
    // Unbinding twice fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
