/*
 * Connects a ContinueDocuActivity's view fields and click handling to its layout through
 * ButterKnife. The constructor finds each required view by id under the source view, casts it to
 * the field's type and assigns it. Five of them (ic_back, finish_btn, select_zhuanjia_view,
 * wanfa_view and confirm_btn) also get a debouncing listener that forwards to
 * target.onViewClicked. Those views are kept here so that unbind can detach their listeners.
 * unbind may run only once and nulls every field the constructor set.
 */
package com.norletra.app.view.activity;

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

public class ContinueDocuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private ContinueDocuActivity target;

  /**
   * This field and the four below it hold the clicked views only so that unbind can remove their
   * listeners after the activity's own fields are cleared.
   */
  private View icBackView;

  private View finishBtnView;

  private View selectZhuanjiaViewView;

  private View wanfaViewView;

  private View confirmBtnView;

  @UiThread
  public ContinueDocuActivity_ViewBinding(ContinueDocuActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinueDocuActivity_ViewBinding(final ContinueDocuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout. A layout that drops one of these ids therefore breaks binding instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Debouncing suppresses repeated clicks fired in quick succession. All five clickable views
    // route to the same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // step and keeps no extra reference here.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_zhuanjia_view, "field 'selectZhuanjiaView' and method 'onViewClicked'");
    target.selectZhuanjiaView = Utils.castView(view, R.id.select_zhuanjia_view, "field 'selectZhuanjiaView'", LinearLayout.class);
    selectZhuanjiaViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectZhuanjiaTxt = Utils.findRequiredViewAsType(source, R.id.select_zhuanjia_txt, "field 'selectZhuanjiaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wanfa_view, "field 'wanfaView' and method 'onViewClicked'");
    target.wanfaView = Utils.castView(view, R.id.wanfa_view, "field 'wanfaView'", LinearLayout.class);
    wanfaViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wanfaTxt = Utils.findRequiredViewAsType(source, R.id.wanfa_txt, "field 'wanfaTxt'", TextView.class);
    target.select_icon1 = Utils.findRequiredViewAsType(source, R.id.select_icon1, "field 'select_icon1'", ImageView.class);
    target.select_icon2 = Utils.findRequiredViewAsType(source, R.id.select_icon2, "field 'select_icon2'", ImageView.class);
    target.jifenView = Utils.findRequiredViewAsType(source, R.id.jifen_view, "field 'jifenView'", LinearLayout.class);
    // jifen_txt and lunshu_txt are bound as EditText, so the layout must declare an EditText or a
    // subclass for them, or the cast fails.
    target.jifenTxt = Utils.findRequiredViewAsType(source, R.id.jifen_txt, "field 'jifenTxt'", EditText.class);
    target.lunshuView = Utils.findRequiredViewAsType(source, R.id.lunshu_view, "field 'lunshuView'", LinearLayout.class);
    target.lunshuTxt = Utils.findRequiredViewAsType(source, R.id.lunshu_txt, "field 'lunshuTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn' and method 'onViewClicked'");
    target.confirm_btn = Utils.castView(view, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    confirmBtnView = view;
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
    ContinueDocuActivity target = this.target;
    // Refuses a second unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the activity no longer holds references to the views after
    // unbinding.
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.titleName = null;
    target.selectZhuanjiaView = null;
    target.selectZhuanjiaTxt = null;
    target.wanfaView = null;
    target.wanfaTxt = null;
    target.select_icon1 = null;
    target.select_icon2 = null;
    target.jifenView = null;
    target.jifenTxt = null;
    target.lunshuView = null;
    target.lunshuTxt = null;
    target.confirm_btn = null;

    // Listeners are detached before the references are dropped, so the views stop calling back
    // into the old activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    selectZhuanjiaViewView.setOnClickListener(null);
    selectZhuanjiaViewView = null;
    wanfaViewView.setOnClickListener(null);
    wanfaViewView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
