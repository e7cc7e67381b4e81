/*
 * Connects ShopSpecialActivity's view fields to the views of its layout and routes clicks on the
 * back and cart buttons to onViewClicked; unbind releases them all again. Each lookup goes through
 * Butter Knife's required-view helpers, which throw if the id is absent from the layout or the
 * view has another type.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Holds the bound activity and the two clickable views so unbind can clear the fields and detach
 * the listeners later.
 */
public class ShopSpecialActivity_ViewBinding implements Unbinder {
  private ShopSpecialActivity target;

  private View icBackView;
  private View gouwucheBtnView;

  @UiThread
  public ShopSpecialActivity_ViewBinding(ShopSpecialActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSpecialActivity_ViewBinding(ShopSpecialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeated clicks before handing the
    // view to onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.ivClearSearchText = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_text, "field 'ivClearSearchText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gouwuche_btn, "field 'gouwucheBtn' and method 'onViewClicked'");
    target.gouwucheBtn = Utils.castView(view, R.id.gouwuche_btn, "field 'gouwucheBtn'", ImageView.class);
    gouwucheBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSpecialActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.searchEdit = null;
    target.ivClearSearchText = null;
    target.gouwucheBtn = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // The listeners are removed as well as the fields cleared, so a released view cannot call back
    // into the finished activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    gouwucheBtnView.setOnClickListener(null);
    gouwucheBtnView = null;
  }
}
