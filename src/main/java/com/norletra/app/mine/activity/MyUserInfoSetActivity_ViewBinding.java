/*
 * Connects MyUserInfoSetActivity to its layout. The constructor looks up each annotated id under a
 * root view and casts it into the matching activity field. For the twelve clickable rows it also
 * installs a listener that forwards to onViewClicked. References to those twelve views are kept in
 * this object's own fields, because unbind must detach their listeners after it has already nulled
 * the activity's fields. The expected order is to construct once after the layout is set, then
 * unbind at most once; a second unbind throws.
 */
package com.norletra.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyUserInfoSetActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and treats that null as its
   * already-cleared marker.
   */
  private MyUserInfoSetActivity target;

  /**
   * Kept apart from the activity fields so unbind can still reach each clickable view and remove
   * its listener.
   */
  private View icBackView;
  private View updatePersonalInfoView;
  private View bindPhoneViewView;
  private View yonghuxieyiViewView;
  private View updetaVersionViewView;
  private View accountChangePasswordView;
  private View kefuViewView;
  private View mySetViewView;
  private View myAlipayViewView;
  private View clearCacheViewView;
  private View aboutUsViewView;
  private View accountSafeOutView;

  @UiThread
  public MyUserInfoSetActivity_ViewBinding(MyUserInfoSetActivity target) {
    // Uses the window's decor view as the search root, so every id in the whole window can be
    // found; this only works once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserInfoSetActivity_ViewBinding(final MyUserInfoSetActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the raw view is fetched, cast into the activity field, saved
    // in this binding's own field and then given its listener.
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The description string appears only in the error thrown when the id is missing, and it names
    // both the field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // The type check is separate from the lookup, so a view of the wrong class fails with the
    // field name instead of a bare cast error.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener suppresses a rapid second tap, so one press reaches onViewClicked
    // once. Every row shares that single method, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are fetched and typed in one call and need no saved reference.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_personal_info, "field 'updatePersonalInfo' and method 'onViewClicked'");
    target.updatePersonalInfo = Utils.castView(view, R.id.update_personal_info, "field 'updatePersonalInfo'", AutoRelativeLayout.class);
    updatePersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_view, "field 'bindPhoneView' and method 'onViewClicked'");
    target.bindPhoneView = Utils.castView(view, R.id.bind_phone_view, "field 'bindPhoneView'", AutoRelativeLayout.class);
    bindPhoneViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi_view, "field 'yonghuxieyiView' and method 'onViewClicked'");
    target.yonghuxieyiView = Utils.castView(view, R.id.yonghuxieyi_view, "field 'yonghuxieyiView'", AutoRelativeLayout.class);
    yonghuxieyiViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.currentVersion = Utils.findRequiredViewAsType(source, R.id.current_version, "field 'currentVersion'", TextView.class);
    target.currentCacheTxt = Utils.findRequiredViewAsType(source, R.id.current_cache_txt, "field 'currentCacheTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updeta_version_view, "field 'updetaVersionView' and method 'onViewClicked'");
    target.updetaVersionView = Utils.castView(view, R.id.updeta_version_view, "field 'updetaVersionView'", AutoRelativeLayout.class);
    updetaVersionViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_change_password, "field 'accountChangePassword' and method 'onViewClicked'");
    target.accountChangePassword = Utils.castView(view, R.id.account_change_password, "field 'accountChangePassword'", AutoLinearLayout.class);
    accountChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.kefuPhone = Utils.findRequiredViewAsType(source, R.id.kefu_phone, "field 'kefuPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu_view, "field 'kefuView' and method 'onViewClicked'");
    target.kefuView = Utils.castView(view, R.id.kefu_view, "field 'kefuView'", AutoRelativeLayout.class);
    kefuViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_view, "field 'mySetView' and method 'onViewClicked'");
    target.mySetView = Utils.castView(view, R.id.my_set_view, "field 'mySetView'", LinearLayout.class);
    mySetViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_alipay_view, "field 'myAlipayView' and method 'onViewClicked'");
    target.myAlipayView = Utils.castView(view, R.id.my_alipay_view, "field 'myAlipayView'", LinearLayout.class);
    myAlipayViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_view, "field 'clearCacheView' and method 'onViewClicked'");
    target.clearCacheView = Utils.castView(view, R.id.clear_cache_view, "field 'clearCacheView'", LinearLayout.class);
    clearCacheViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_view, "field 'aboutUsView' and method 'onViewClicked'");
    target.aboutUsView = Utils.castView(view, R.id.about_us_view, "field 'aboutUsView'", LinearLayout.class);
    aboutUsViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_out, "field 'accountSafeOut' and method 'onViewClicked'");
    target.accountSafeOut = Utils.castView(view, R.id.account_safe_out, "field 'accountSafeOut'", TextView.class);
    accountSafeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserInfoSetActivity target = this.target;
    // A second call finds target already null and throws here, rather than failing later on the
    // already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding counts as cleared even if a later step
    // throws.
    this.target = null;

    // Clearing the activity's view fields lets the view tree be collected even while the activity
    // object is still referenced.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.updatePersonalInfo = null;
    target.phoneTxt = null;
    target.bindPhoneView = null;
    target.yonghuxieyiView = null;
    target.currentVersion = null;
    target.currentCacheTxt = null;
    target.updetaVersionView = null;
    target.accountChangePassword = null;
    target.kefuPhone = null;
    target.kefuView = null;
    target.mySetView = null;
    target.myAlipayView = null;
    target.clearCacheView = null;
    target.aboutUsView = null;
    target.accountSafeOut = null;

    // Removing the listeners drops each anonymous class's captured reference to the activity; each
    // saved view reference is then nulled as well.
    icBackView.setOnClickListener(null);
    icBackView = null;
    updatePersonalInfoView.setOnClickListener(null);
    updatePersonalInfoView = null;
    bindPhoneViewView.setOnClickListener(null);
    bindPhoneViewView = null;
    yonghuxieyiViewView.setOnClickListener(null);
    yonghuxieyiViewView = null;
    updetaVersionViewView.setOnClickListener(null);
    updetaVersionViewView = null;
    accountChangePasswordView.setOnClickListener(null);
    accountChangePasswordView = null;
    kefuViewView.setOnClickListener(null);
    kefuViewView = null;
    mySetViewView.setOnClickListener(null);
    mySetViewView = null;
    myAlipayViewView.setOnClickListener(null);
    myAlipayViewView = null;
    clearCacheViewView.setOnClickListener(null);
    clearCacheViewView = null;
    aboutUsViewView.setOnClickListener(null);
    aboutUsViewView = null;
    accountSafeOutView.setOnClickListener(null);
    accountSafeOutView = null;
  }
}
