/*
 * Looks up every view that LendListAct declares with @BindView, assigns each one to the matching
 * field, and routes clicks on the back control to onViewClicked; unbind reverses that. The
 * findRequired lookups throw when an id is missing from the layout or the view has another type,
 * so a layout change that drops one of these ids fails at bind time instead of later. The back
 * view is held separately so its listener can be removed after the activity's fields are cleared.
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
import com.norletra.app.utils.library.PullToRefreshListView;

public class LendListAct_ViewBinding implements Unbinder {
  private LendListAct target;

  private View icBackView;

  @UiThread
  public LendListAct_ViewBinding(LendListAct target) {
    // The decor view contains the content set by setContentView, so this constructor must run
    // after the layout has been set, as LendListAct's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LendListAct_ViewBinding(final LendListAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.myInvestAmount = Utils.findRequiredViewAsType(source, R.id.my_invest_amount, "field 'myInvestAmount'", TextView.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    // The cast needs the layout to use the app's PullToRefreshListView class for this id; a plain
    // ListView would make it throw.
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LendListAct target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.myInvestAmount = null;
    target.ranking = null;
    target.plListview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
