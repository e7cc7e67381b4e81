/*
 * Binds the comment fragment's list view from the root view passed in and clears it on unbind. A
 * missing view with that id makes the lookup fail during binding.
 */
package com.norletra.app.information.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class InformationCommentFragment_ViewBinding implements Unbinder {
  private InformationCommentFragment target;

  @UiThread
  public InformationCommentFragment_ViewBinding(InformationCommentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationCommentFragment target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
