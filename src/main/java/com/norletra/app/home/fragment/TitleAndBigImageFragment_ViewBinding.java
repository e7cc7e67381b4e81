/*
 * Binds the fragment's recyclerView field to the SuperRecyclerView with id super_recyclerview
 * under the given root view, and clears that field again in unbind; no click handlers are
 * attached.
 */
package com.norletra.app.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class TitleAndBigImageFragment_ViewBinding implements Unbinder {
  private TitleAndBigImageFragment target;

  @UiThread
  public TitleAndBigImageFragment_ViewBinding(TitleAndBigImageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleAndBigImageFragment target = this.target;
    // A second unbind throws here, because the next line nulls the stored target on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
