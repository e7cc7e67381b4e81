/*
 * Binds the oil-price screen's title bar parts, time label, city label and list into fields of its
 * activity. Taps on the back control and on the city label both go to the activity's
 * onViewClicked, which receives the tapped view and can tell the two apart. Each lookup fails at
 * bind time if its id is missing or the view has a different type. unbind clears every field and
 * both listeners, and it may be called only once.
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

public class TodayOilPriceAct_ViewBinding implements Unbinder {
  private TodayOilPriceAct target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners even after the
   * activity's fields are nulled.
   */
  private View icBackView;

  private View cityView;

  @UiThread
  public TodayOilPriceAct_ViewBinding(TodayOilPriceAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayOilPriceAct_ViewBinding(final TodayOilPriceAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the single onViewClicked method branch on which control was
        // pressed.
        target.onViewClicked(p0);
      }
    });
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    // The view with id city is stored in the field current_city.
    view = Utils.findRequiredView(source, R.id.city, "field 'current_city' and method 'onViewClicked'");
    target.current_city = Utils.castView(view, R.id.city, "field 'current_city'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOilPriceAct target = this.target;
    // target is cleared right after this check, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.current_time = null;
    target.current_city = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;

    // Listeners are removed through the saved views, not through the activity fields that were
    // just set to null.
    icBackView.setOnClickListener(null);
    icBackView = null;
    cityView.setOnClickListener(null);
    cityView = null;
  }
}
