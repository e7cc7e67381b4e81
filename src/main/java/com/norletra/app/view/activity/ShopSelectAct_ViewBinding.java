/*
 * Connects ShopSelectAct's annotated view fields to views found under a source view, and routes
 * clicks on the back button and the two tabs to onViewClicked. The constructor looks up every view
 * as required, assigns each to the target's fields, and keeps the three clickable views in fields
 * of its own. unbind reverses this once: it nulls the target's view fields and detaches the three
 * click listeners, and a second call throws.
 */
package com.norletra.app.view.activity;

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

public class ShopSelectAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private ShopSelectAct target;

  /**
   * The three clickable views are held here only so unbind can remove their listeners.
   */
  private View view2131297096;

  private View view2131297869;

  private View view2131297870;

  @UiThread
  public ShopSelectAct_ViewBinding(ShopSelectAct target) {
    // With no source given, the window's decor view is searched, which covers the activity's whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSelectAct_ViewBinding(final ShopSelectAct target, View source) {
    this.target = target;

    View view;
    // The description string names the field, and the method when one is bound, so a failed lookup
    // says which binding could not be resolved.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297096 = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks, before
    // reaching onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_shop_select, "field 'rbShopSelect' and method 'onViewClicked'");
    target.rbShopSelect = Utils.castView(view, R.id.rb_shop_select, "field 'rbShopSelect'", LinearLayout.class);
    view2131297869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sort, "field 'rbSort' and method 'onViewClicked'");
    target.rbSort = Utils.castView(view, R.id.rb_sort, "field 'rbSort'", LinearLayout.class);
    view2131297870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.xialaIcon1 = Utils.findRequiredViewAsType(source, R.id.xiala_icon1, "field 'xialaIcon1'", ImageView.class);
    target.xialaIcon2 = Utils.findRequiredViewAsType(source, R.id.xiala_icon2, "field 'xialaIcon2'", ImageView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.sort_txt = Utils.findRequiredViewAsType(source, R.id.sort_txt, "field 'sort_txt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSelectAct target = this.target;
    // Unbinding twice is rejected; the target reference is cleared first, so the check holds even
    // if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rbShopSelect = null;
    target.rbSort = null;
    target.rcyview = null;
    target.xialaIcon1 = null;
    target.xialaIcon2 = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.sort_txt = null;
    target.llNoData = null;

    // Listeners are removed after the fields are nulled, using this object's own references, so
    // the views stop calling into the released activity.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297869.setOnClickListener(null);
    view2131297869 = null;
    view2131297870.setOnClickListener(null);
    view2131297870 = null;
  }
}
