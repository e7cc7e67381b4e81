/*
 * Wires MyKeFuCenterAct's fields to views under a root view and forwards clicks on four views, the
 * back, phone, fankui and weixin views, to the activity's onViewClicked. Each required view is
 * looked up by resource id and cast to its field's type. The four clickable views are also kept
 * here so unbind can detach their listeners after it has nulled every activity field. Binding runs
 * on the UI thread, and unbind works once: a second call finds target cleared and throws.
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

public class MyKeFuCenterAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind copies it into a local and nulls it first, which is what makes a
   * repeated call fail.
   */
  private MyKeFuCenterAct target;

  /**
   * Each of these four references is the same instance stored in a target field, held here because
   * unbind clears the target fields before it removes the listeners.
   */
  private View icBackView;

  private View kefuPhoneView;

  private View fankuiViewView;

  private View weixinViewView;

  @UiThread
  public MyKeFuCenterAct_ViewBinding(MyKeFuCenterAct target) {
    // The lookup root is the decor view, so setContentView must already have run;
    // MyKeFuCenterAct.onCreate binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKeFuCenterAct_ViewBinding(final MyKeFuCenterAct target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here with the quoted field description,
    // instead of leaving a null field to fail later.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finishBtn is bound but gets no listener, because finish_btn is not among the ids listed in
    // the activity's @OnClick.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    target.mySetView = Utils.findRequiredViewAsType(source, R.id.my_set_view, "field 'mySetView'", LinearLayout.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'serviceTime'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.weixinTxt = Utils.findRequiredViewAsType(source, R.id.weixin_txt, "field 'weixinTxt'", TextView.class);
    // The phone view is both a displayed field and a click target, so it goes through
    // findRequiredView and castView instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.kefu_phone, "field 'kefuPhone' and method 'onViewClicked'");
    target.kefuPhone = Utils.castView(view, R.id.kefu_phone, "field 'kefuPhone'", TextView.class);
    kefuPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kefuView = Utils.findRequiredViewAsType(source, R.id.kefu_view, "field 'kefuView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fankui_view, "field 'fankuiView' and method 'onViewClicked'");
    target.fankuiView = Utils.castView(view, R.id.fankui_view, "field 'fankuiView'", LinearLayout.class);
    fankuiViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps its underscored name weixin_view, and the description string repeats that
    // name exactly.
    view = Utils.findRequiredView(source, R.id.weixin_view, "field 'weixin_view' and method 'onViewClicked'");
    target.weixin_view = Utils.castView(view, R.id.weixin_view, "field 'weixin_view'", LinearLayout.class);
    weixinViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weix_icon = Utils.findRequiredViewAsType(source, R.id.weix_icon, "field 'weix_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKeFuCenterAct target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on references
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.qq = null;
    target.mySetView = null;
    target.serviceTime = null;
    target.email = null;
    target.weixinTxt = null;
    target.kefuPhone = null;
    target.kefuView = null;
    target.fankuiView = null;
    target.weixin_view = null;
    target.weix_icon = null;

    // Listener removal comes last and uses this object's own references, which stay valid after
    // the activity fields above were nulled.
    icBackView.setOnClickListener(null);
    icBackView = null;
    kefuPhoneView.setOnClickListener(null);
    kefuPhoneView = null;
    fankuiViewView.setOnClickListener(null);
    fankuiViewView = null;
    weixinViewView.setOnClickListener(null);
    weixinViewView = null;
  }
}
