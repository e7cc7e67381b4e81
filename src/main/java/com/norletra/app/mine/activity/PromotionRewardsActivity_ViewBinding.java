/*
 * Links PromotionRewardsActivity's annotated fields and click handler to its layout. The
 * constructor finds each required view under a root, casts it into the matching field and gives
 * the back, shouyiDetaiView and tixianView views debounced listeners that call onViewClicked.
 * Those three views are also kept in this object's own fields, so unbind can detach their
 * listeners after nulling the activity's view fields and its own target reference. A second unbind
 * throws.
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

import com.norletra.app.R;

public class PromotionRewardsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to reject repeat calls.
   */
  private PromotionRewardsActivity target;

  /**
   * This field and the two below each hold one clickable view, used only to clear its listener in
   * unbind.
   */
  private View view2131297096;

  private View view2131298101;

  private View view2131298251;

  @UiThread
  public PromotionRewardsActivity_ViewBinding(PromotionRewardsActivity target) {
    // Looks views up from the window's decor view, which requires setContentView to have run;
    // ButterKnife.bind(this) in onCreate reaches this path.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionRewardsActivity_ViewBinding(final PromotionRewardsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw at bind time, and the
    // quoted field name appears in the error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.totalEarnings = Utils.findRequiredViewAsType(source, R.id.total_earnings, "field 'totalEarnings'", TextView.class);
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
    target.jiesuanShouru1Txt = Utils.findRequiredViewAsType(source, R.id.jiesuan_shouru1_txt, "field 'jiesuanShouru1Txt'", TextView.class);
    target.yuguShouruTxt = Utils.findRequiredViewAsType(source, R.id.yugu_shouru_txt, "field 'yuguShouruTxt'", TextView.class);
    target.fukuanBishuTxt = Utils.findRequiredViewAsType(source, R.id.fukuan_bishu_txt, "field 'fukuanBishuTxt'", TextView.class);
    target.yuguShouyi1Txt = Utils.findRequiredViewAsType(source, R.id.yugu_shouyi1_txt, "field 'yuguShouyi1Txt'", TextView.class);
    target.fukuanBishu2Txt = Utils.findRequiredViewAsType(source, R.id.fukuan_bishu2_txt, "field 'fukuanBishu2Txt'", TextView.class);
    target.yuguShouyi2Txt = Utils.findRequiredViewAsType(source, R.id.yugu_shouyi2_txt, "field 'yuguShouyi2Txt'", TextView.class);
    // Each clickable view goes through findRequiredView then castView, so one reference serves as
    // the typed field and as the handle for listener removal.
    view = Utils.findRequiredView(source, R.id.shouyi_detai_view, "field 'shouyiDetaiView' and method 'onViewClicked'");
    target.shouyiDetaiView = Utils.castView(view, R.id.shouyi_detai_view, "field 'shouyiDetaiView'", LinearLayout.class);
    view2131298101 = view;
    // The debounce works across all ButterKnife-bound views, so tapping the detail view and then
    // the tixian view within the same frame delivers only the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_view, "field 'tixianView' and method 'onViewClicked'");
    target.tixianView = Utils.castView(view, R.id.tixian_view, "field 'tixianView'", LinearLayout.class);
    view2131298251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionRewardsActivity target = this.target;
    // This check fails if unbind was already called, because this.target is cleared right after
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, these fields must not be used by the activity, for example by a late network
    // reply calling initData.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.totalEarnings = null;
    target.balanceTxt = null;
    target.jiesuanShouru1Txt = null;
    target.yuguShouruTxt = null;
    target.fukuanBishuTxt = null;
    target.yuguShouyi1Txt = null;
    target.fukuanBishu2Txt = null;
    target.yuguShouyi2Txt = null;
    target.shouyiDetaiView = null;
    target.tixianView = null;

    // Listeners are removed so the anonymous classes capturing target no longer tie the activity
    // to the views.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131298101.setOnClickListener(null);
    view2131298101 = null;
    view2131298251.setOnClickListener(null);
    view2131298251 = null;
  }
}
