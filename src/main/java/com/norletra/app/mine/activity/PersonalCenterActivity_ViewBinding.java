/*
 * Connects PersonalCenterActivity to its layout. The constructor finds each view by id in the
 * source view, checks its type, and stores it in the matching field of the activity. Five views
 * also get a debouncing click listener that passes the clicked view to onViewClicked. These five
 * are kept in their own fields so unbind can detach them. unbind nulls every field set here,
 * removes those listeners, and throws if it is called a second time.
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

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.view.customview.MyViewPager;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PersonalCenterActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners after the activity fields are
   * cleared.
   */
  private View icBackView;
  private View careViewView;
  private View fansiViewView;
  private View collectViewView;
  private View careBtnView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Binds against the window's decor view, so every id must be present in the content set on the
    // activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // text names the field in that failure message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the same View is both
    // stored in the activity field and kept here for its listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been released
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.careCount = Utils.findRequiredViewAsType(source, R.id.care_count, "field 'careCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.care_view, "field 'careView' and method 'onViewClicked'");
    target.careView = Utils.castView(view, R.id.care_view, "field 'careView'", LinearLayout.class);
    careViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fansiCount = Utils.findRequiredViewAsType(source, R.id.fansi_count, "field 'fansiCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fansi_view, "field 'fansiView' and method 'onViewClicked'");
    target.fansiView = Utils.castView(view, R.id.fansi_view, "field 'fansiView'", LinearLayout.class);
    fansiViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.collectCount = Utils.findRequiredViewAsType(source, R.id.collect_count, "field 'collectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_view, "field 'collectView' and method 'onViewClicked'");
    target.collectView = Utils.castView(view, R.id.collect_view, "field 'collectView'", LinearLayout.class);
    collectViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.sexIcon = Utils.findRequiredViewAsType(source, R.id.sex_icon, "field 'sexIcon'", ImageView.class);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.signIntro = Utils.findRequiredViewAsType(source, R.id.sign_intro, "field 'signIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.care_btn, "field 'care_btn' and method 'onViewClicked'");
    target.care_btn = Utils.castView(view, R.id.care_btn, "field 'care_btn'", TextView.class);
    careBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A second call finds target already null and throws, instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.userIcon = null;
    target.careCount = null;
    target.careView = null;
    target.fansiCount = null;
    target.fansiView = null;
    target.collectCount = null;
    target.collectView = null;
    target.sexIcon = null;
    target.sexTxt = null;
    target.signIntro = null;
    target.care_btn = null;
    target.xtablayout = null;
    target.viewpager = null;

    // Listeners are removed through the kept views because the activity's own fields were nulled
    // above.
    icBackView.setOnClickListener(null);
    icBackView = null;
    careViewView.setOnClickListener(null);
    careViewView = null;
    fansiViewView.setOnClickListener(null);
    fansiViewView = null;
    collectViewView.setOnClickListener(null);
    collectViewView = null;
    careBtnView.setOnClickListener(null);
    careBtnView = null;
  }
}
