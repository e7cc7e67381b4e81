/*
 * Binds the notify fragment's list view from the root view passed in and clears it on unbind. A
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

public class NotifyFragment_ViewBinding implements Unbinder {
  private NotifyFragment target;

  @UiThread
  public NotifyFragment_ViewBinding(NotifyFragment target, View source) {
    this.target = target;

    target.mNotifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_recyclerview, "field 'mNotifyRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotifyRecyclerView = null;
  }
}
