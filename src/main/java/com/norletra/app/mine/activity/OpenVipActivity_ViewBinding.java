/*
 * Binds OpenVipActivity's views: each field is looked up by id in the source view and cast to its
 * declared type. The five clickable views also get a DebouncingOnClickListener that forwards to
 * onViewClicked. Those five views are kept in the view-prefixed fields so unbind can detach their
 * listeners. unbind clears every field and the target reference, after which a second call throws.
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

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  private View view2131297096;

  private View view2131296386;

  private View view2131298536;

  private View view2131298515;

  private View view2131297598;

  @UiThread
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // Binds against the window's decor view, so setContentView must already have run; onCreate
    // does so before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the quoted field if the id is absent from the layout or the
    // view has a different type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the same View is both
    // stored in the target field and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297096 = view;
    // The debouncing listener ignores clicks that arrive before the previous click's re-enable has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipType = Utils.findRequiredViewAsType(source, R.id.vip_type, "field 'vipType'", TextView.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    target.vipPrice2 = Utils.findRequiredViewAsType(source, R.id.vip_price2, "field 'vipPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_select, "field 'alipaySelect' and method 'onViewClicked'");
    target.alipaySelect = Utils.castView(view, R.id.alipay_select, "field 'alipaySelect'", ImageView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_select, "field 'weixinSelect' and method 'onViewClicked'");
    target.weixinSelect = Utils.castView(view, R.id.weixin_select, "field 'weixinSelect'", ImageView.class);
    view2131298536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_agreement, "field 'vipAgreement' and method 'onViewClicked'");
    target.vipAgreement = Utils.castView(view, R.id.vip_agreement, "field 'vipAgreement'", TextView.class);
    view2131298515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'open_btn' and method 'onViewClicked'");
    target.open_btn = Utils.castView(view, R.id.open_btn, "field 'open_btn'", TextView.class);
    view2131297598 = view;
    // open_btn's listener is the path that leads to callCreateOrderHttp once money is set.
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
    OpenVipActivity target = this.target;
    // target doubles as a bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields so that a repeated call fails at the check above instead of
    // touching views again.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.vipName = null;
    target.vipType = null;
    target.vipPrice = null;
    target.vipPrice2 = null;
    target.alipaySelect = null;
    target.weixinSelect = null;
    target.vipAgreement = null;
    target.open_btn = null;

    // Each stored view drops its listener, which would otherwise keep a reference to the activity
    // through target.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131298536.setOnClickListener(null);
    view2131298536 = null;
    view2131298515.setOnClickListener(null);
    view2131298515 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
  }
}
