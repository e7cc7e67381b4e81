/*
 * Wires MyOrderAct's title bar, order list, empty-state panel and tab strip to its fields. Taps on
 * both the back button and the filter button go to onViewClicked(View), which tells them apart by
 * id. Both clicked views are kept in fields so unbind can remove their listeners after nulling
 * every bound field. Calling unbind twice throws.
 */
package com.norletra.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MyOrderAct_ViewBinding implements Unbinder {
  private MyOrderAct target;

  private View view2131297096;

  private View view2131296972;

  @UiThread
  public MyOrderAct_ViewBinding(MyOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderAct_ViewBinding(final MyOrderAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Both tap routes pass the clicked view as p0, so the activity's switch on getId chooses
    // between popping the screen and opening the filter page.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297096 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap on back reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // the layout must hold a SuperRecyclerView and an XTabLayout under these ids.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.titleRightBtn = null;
    target.xtablayout = null;

    // Clearing the listeners also drops the anonymous listeners' reference to the old target
    // activity.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
  }
}
