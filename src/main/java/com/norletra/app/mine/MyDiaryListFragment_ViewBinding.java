/*
 * Connects MyDiaryListFragment to its inflated layout: the constructor finds each required view by
 * id, checks its type and stores it in the matching fragment field. unbind later sets those fields
 * to null and drops the fragment reference. The two calls must be paired, and the fragment's own
 * Unbinder field is what triggers the second one.
 */
package com.norletra.app.mine;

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

public class MyDiaryListFragment_ViewBinding implements Unbinder {
  private MyDiaryListFragment target;

  @UiThread
  public MyDiaryListFragment_ViewBinding(MyDiaryListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from the layout or the
    // view is of another type, naming the field in the message.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.dirayCount = Utils.findRequiredViewAsType(source, R.id.diray_count, "field 'dirayCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaryListFragment target = this.target;
    // target is cleared below, so a second unbind on the same binding throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.dirayCount = null;
  }
}
