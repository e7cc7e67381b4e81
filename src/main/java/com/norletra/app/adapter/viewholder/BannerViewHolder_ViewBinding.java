/*
 * Connects a BannerViewHolder to its layout by finding the view with id banner and storing it as a
 * FlyBanner in mBanner. unbind clears that field and may run only once.
 */
package com.norletra.app.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.norletra.app.view.customview.FlyBanner;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  @UiThread
  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    // The string describes the field in the exception thrown when the view is missing or has
    // another type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", FlyBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerViewHolder target = this.target;
    // A second unbind call fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
