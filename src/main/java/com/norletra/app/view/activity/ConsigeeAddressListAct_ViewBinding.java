/*
 * Binds ConsigeeAddressListAct's annotated fields to views found by id under a source view, and
 * clears them again in unbind. No click listeners are set here, because the activity wires its
 * own. Each lookup fails with the quoted field description if the view is missing or has the wrong
 * type.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.norletra.app.utils.library.PullToRefreshListView;

public class ConsigeeAddressListAct_ViewBinding implements Unbinder {
  private ConsigeeAddressListAct target;

  @UiThread
  public ConsigeeAddressListAct_ViewBinding(ConsigeeAddressListAct target) {
    // Searches from the window's decor view, so the layout must already be set, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsigeeAddressListAct_ViewBinding(ConsigeeAddressListAct target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.new_address = Utils.findRequiredViewAsType(source, R.id.new_address, "field 'new_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsigeeAddressListAct target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.plListview = null;
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.new_address = null;
  }
}
