/*
 * Binds the diary fragment's view fields to views found under a source view and later clears them.
 * The constructor looks up seven ids under source and assigns each, cast to its type, to a field
 * on the fragment. unbind is meant to run once afterwards; it nulls every one of those fields so
 * the fragment no longer holds the views.
 */
package com.norletra.app.diary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class DiaryFragment_ViewBinding implements Unbinder {
  private DiaryFragment target;

  @UiThread
  public DiaryFragment_ViewBinding(DiaryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.write_btn = Utils.findRequiredViewAsType(source, R.id.write_btn, "field 'write_btn'", ImageView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryFragment target = this.target;
    // target is read and cleared before the fields are nulled, so a second unbind fails here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.write_btn = null;
    target.xtablayout = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
  }
}
