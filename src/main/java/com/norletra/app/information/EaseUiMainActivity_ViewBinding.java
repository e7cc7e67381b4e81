/*
 * Binds the user list view of EaseUiMainActivity from a root view and clears it again on unbind.
 * The one-argument constructor uses the activity window's decor view as that root.
 */
package com.norletra.app.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class EaseUiMainActivity_ViewBinding implements Unbinder {
  private EaseUiMainActivity target;

  @UiThread
  public EaseUiMainActivity_ViewBinding(EaseUiMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EaseUiMainActivity_ViewBinding(EaseUiMainActivity target, View source) {
    this.target = target;

    target.userRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_recyclerview, "field 'userRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EaseUiMainActivity target = this.target;
    // A second unbind fails fast, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRecyclerView = null;
  }
}
