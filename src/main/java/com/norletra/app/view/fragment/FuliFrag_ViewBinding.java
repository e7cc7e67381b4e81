/*
 * On construction, binds four views of FuliFrag from a source view: the list, the empty-state
 * image, the empty-state text and its container. Each is looked up by id and must exist with the
 * given type. unbind clears these fields and the target, and a second call throws.
 */
package com.norletra.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class FuliFrag_ViewBinding implements Unbinder {
  private FuliFrag target;

  @UiThread
  public FuliFrag_ViewBinding(FuliFrag target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with a message naming the field.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuliFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
  }
}
