/*
 * Connects PersonalInfoFragment to its inflated layout by finding the tab bar and recycler by id
 * and assigning them to the fragment's fields. unbind nulls both fields and the stored fragment
 * reference. A missing or mistyped view fails the binding in the constructor.
 */
package com.norletra.app.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  private PersonalInfoFragment target;

  @UiThread
  public PersonalInfoFragment_ViewBinding(PersonalInfoFragment target, View source) {
    this.target = target;

    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // The fragment reference is cleared right after this check, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtablayout = null;
    target.rcyview = null;
  }
}
