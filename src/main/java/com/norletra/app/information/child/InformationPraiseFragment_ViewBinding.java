/*
 * Binds the praise fragment's list view from the root view passed in and clears it on unbind. A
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

public class InformationPraiseFragment_ViewBinding implements Unbinder {
  private InformationPraiseFragment target;

  @UiThread
  public InformationPraiseFragment_ViewBinding(InformationPraiseFragment target, View source) {
    this.target = target;

    target.mPraiseRecyclerView = Utils.findRequiredViewAsType(source, R.id.praise_recyclerView, "field 'mPraiseRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationPraiseFragment target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPraiseRecyclerView = null;
  }
}
