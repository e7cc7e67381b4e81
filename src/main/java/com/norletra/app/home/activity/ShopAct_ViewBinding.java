/*
 * Binds ShopAct's header, list and empty-state views into its fields and sends clicks from the
 * back, search and menu controls to one onViewClicked method. Each clickable view is both stored
 * in the activity as its concrete type and kept here. That lets unbind remove the listener after
 * the activity's fields are nulled. Any missing ID or wrong view type throws during construction,
 * naming the field in the message.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ShopAct_ViewBinding implements Unbinder {
  private ShopAct target;

  private View icBackView;

  private View searchBtnView;

  private View menuBtnView;

  @UiThread
  public ShopAct_ViewBinding(ShopAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAct_ViewBinding(final ShopAct target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, so the same instance serves as both the
    // LinearLayout field and the click source; castView throws if the layout declares a different
    // type.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onViewClicked'");
    target.menuBtn = Utils.castView(view, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    menuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAct target = this.target;
    // A second unbind finds target already null and throws, since the field is cleared right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.searchBtn = null;
    target.menuBtn = null;
    target.rcyview = null;
    target.llNoData = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;

    // Listeners are detached only after the fields are nulled; the views stay reachable through
    // the references saved in this class.
    icBackView.setOnClickListener(null);
    icBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
  }
}
