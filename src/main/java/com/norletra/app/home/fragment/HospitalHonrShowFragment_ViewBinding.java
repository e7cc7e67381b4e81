/*
 * Binds and releases the one RadioGroup field of HospitalHonrShowFragment. The constructor
 * requires the rgb view in the source layout.
 */
package com.norletra.app.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class HospitalHonrShowFragment_ViewBinding implements Unbinder {
  private HospitalHonrShowFragment target;

  @UiThread
  public HospitalHonrShowFragment_ViewBinding(HospitalHonrShowFragment target, View source) {
    this.target = target;

    target.rgb = Utils.findRequiredViewAsType(source, R.id.rgb, "field 'rgb'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalHonrShowFragment target = this.target;
    // Allows only one unbind; after it, rgb is null and the binding drops the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgb = null;
  }
}
