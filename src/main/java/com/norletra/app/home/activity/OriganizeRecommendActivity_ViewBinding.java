/*
 * Fills two fields on the recommend activity, a SuperRecyclerView and a TabLayout, from views
 * under source, and nulls both on unbind. No listeners are attached.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class OriganizeRecommendActivity_ViewBinding implements Unbinder {
  private OriganizeRecommendActivity target;

  @UiThread
  public OriganizeRecommendActivity_ViewBinding(OriganizeRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriganizeRecommendActivity_ViewBinding(OriganizeRecommendActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so if the first id is missing the exception stops binding before
    // tabLayout is set.
    target.superRecyclerview = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'superRecyclerview'", SuperRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriganizeRecommendActivity target = this.target;
    // Because target is nulled up front, a repeated unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerview = null;
    target.tabLayout = null;
  }
}
