/*
 * Wires SetPersonalInfoActivity's profile screen: the constructor looks up the title, eight
 * clickable rows and buttons, and six display views by id, stores each in the activity's field,
 * and routes every click on the eight clickable views to the activity's single onViewClicked
 * handler. Each clickable view is also kept in a private field here so that unbind can later
 * detach its listener. unbind must be called at most once; it nulls the activity's fields, then
 * removes the listeners and drops the kept views.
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

public class SetPersonalInfoActivity_ViewBinding implements Unbinder {
  private SetPersonalInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view; the other seven View
   * fields below serve the same purpose for their own views.
   */
  private View icBackView;

  private View myHeadiconViewView;

  private View nameViewView;

  private View sexViewView;

  private View birthdayViewView;

  private View emailViewView;

  private View introViewView;

  private View saveBtnView;

  @UiThread
  public SetPersonalInfoActivity_ViewBinding(SetPersonalInfoActivity target) {
    // Uses the window's decor view as the search root, which holds the activity's content once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPersonalInfoActivity_ViewBinding(final SetPersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // findRequiredView and then castView are used instead of one typed lookup because the untyped
    // view is needed to attach the listener and to keep for unbind; the cast throws if the view is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so onViewClicked
    // receives the clicked view and must tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_headicon_view, "field 'myHeadiconView' and method 'onViewClicked'");
    target.myHeadiconView = Utils.castView(view, R.id.my_headicon_view, "field 'myHeadiconView'", LinearLayout.class);
    myHeadiconViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_view, "field 'nameView' and method 'onViewClicked'");
    target.nameView = Utils.castView(view, R.id.name_view, "field 'nameView'", LinearLayout.class);
    nameViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_view, "field 'sexView' and method 'onViewClicked'");
    target.sexView = Utils.castView(view, R.id.sex_view, "field 'sexView'", LinearLayout.class);
    sexViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_view, "field 'birthdayView' and method 'onViewClicked'");
    target.birthdayView = Utils.castView(view, R.id.birthday_view, "field 'birthdayView'", LinearLayout.class);
    birthdayViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_view, "field 'emailView' and method 'onViewClicked'");
    target.emailView = Utils.castView(view, R.id.email_view, "field 'emailView'", LinearLayout.class);
    emailViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_view, "field 'introView' and method 'onViewClicked'");
    target.introView = Utils.castView(view, R.id.intro_view, "field 'introView'", LinearLayout.class);
    introViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the rows above, this view is cast to TextView and stored in the field save_btn.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onViewClicked'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are display-only, so no listener is attached and no view is kept for unbind.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.introTxt = Utils.findRequiredViewAsType(source, R.id.intro_txt, "field 'introTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the guard above, even if a later step
    // throws.
    this.target = null;

    // The activity's fields are nulled so it no longer references these views after unbind.
    target.titleName = null;
    target.icBack = null;
    target.myHeadiconView = null;
    target.nameView = null;
    target.sexView = null;
    target.birthdayView = null;
    target.emailView = null;
    target.introView = null;
    target.save_btn = null;
    target.userIcon = null;
    target.name = null;
    target.sex = null;
    target.birthday = null;
    target.email = null;
    target.introTxt = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    myHeadiconViewView.setOnClickListener(null);
    myHeadiconViewView = null;
    nameViewView.setOnClickListener(null);
    nameViewView = null;
    sexViewView.setOnClickListener(null);
    sexViewView = null;
    birthdayViewView.setOnClickListener(null);
    birthdayViewView = null;
    emailViewView.setOnClickListener(null);
    emailViewView = null;
    introViewView.setOnClickListener(null);
    introViewView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
