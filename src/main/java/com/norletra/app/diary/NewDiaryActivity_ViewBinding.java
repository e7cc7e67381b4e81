/*
 * Binds the diary-editing screen's views into a NewDiaryActivity and wires its clickable views to
 * the activity, using Butter Knife's Unbinder contract. The constructor looks up every view by id
 * under a root view and stores each one in a field of the activity. Eight of those views also get
 * a click listener, and every one of them forwards to the activity's single onViewClicked. The
 * binding keeps its own reference to each clickable view so that unbind can detach the listeners.
 * unbind can run only once, and it clears both the activity's view fields and those listeners.
 */
package com.norletra.app.diary;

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
import com.norletra.app.view.customview.XEditText;

public class NewDiaryActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null in unbind, and the null value marks the
   * binding as already cleared.
   */
  private NewDiaryActivity target;

  /**
   * Each ...ClickView field holds the view that got a listener, so that unbind can remove that
   * listener later.
   */
  private View icBackClickView;

  private View finishBtnClickView;

  private View shuqianClickView;

  private View shuhouClickView;

  private View projectViewClickView;

  private View shoushuViewClickView;

  private View houspitalViewClickView;

  private View doctorViewClickView;

  @UiThread
  public NewDiaryActivity_ViewBinding(NewDiaryActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDiaryActivity_ViewBinding(final NewDiaryActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For views that are both a field and a click source, the view is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView throws if the view found for this id is not a LinearLayout.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackClickView = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shuqian, "field 'shuqian' and method 'onViewClicked'");
    target.shuqian = Utils.castView(view, R.id.shuqian, "field 'shuqian'", ImageView.class);
    shuqianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuhou, "field 'shuhou' and method 'onViewClicked'");
    target.shuhou = Utils.castView(view, R.id.shuhou, "field 'shuhou'", ImageView.class);
    shuhouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_view, "field 'projectView' and method 'onViewClicked'");
    target.projectView = Utils.castView(view, R.id.project_view, "field 'projectView'", LinearLayout.class);
    projectViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoushuTime = Utils.findRequiredViewAsType(source, R.id.shoushu_time, "field 'shoushuTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoushu_view, "field 'shoushuView' and method 'onViewClicked'");
    target.shoushuView = Utils.castView(view, R.id.shoushu_view, "field 'shoushuView'", LinearLayout.class);
    shoushuViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hosipitalName = Utils.findRequiredViewAsType(source, R.id.hosipital_name, "field 'hosipitalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.houspital_view, "field 'houspitalView' and method 'onViewClicked'");
    target.houspitalView = Utils.castView(view, R.id.houspital_view, "field 'houspitalView'", LinearLayout.class);
    houspitalViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doctor_view, "field 'doctorView' and method 'onViewClicked'");
    target.doctorView = Utils.castView(view, R.id.doctor_view, "field 'doctorView'", LinearLayout.class);
    doctorViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The editor is bound as a field only and gets no listener, so unbind has nothing to detach
    // for it.
    target.diaryEdit = Utils.findRequiredViewAsType(source, R.id.diary_edit, "field 'diaryEdit'", XEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiaryActivity target = this.target;
    // A second unbind call fails here instead of hitting the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.shuqian = null;
    target.shuhou = null;
    target.projectName = null;
    target.projectView = null;
    target.shoushuTime = null;
    target.shoushuView = null;
    target.hosipitalName = null;
    target.houspitalView = null;
    target.doctorName = null;
    target.doctorView = null;
    target.diaryEdit = null;

    // Removing each listener breaks the link from the view, through the anonymous listener, back
    // to the activity.
    icBackClickView.setOnClickListener(null);
    icBackClickView = null;
    finishBtnClickView.setOnClickListener(null);
    finishBtnClickView = null;
    shuqianClickView.setOnClickListener(null);
    shuqianClickView = null;
    shuhouClickView.setOnClickListener(null);
    shuhouClickView = null;
    projectViewClickView.setOnClickListener(null);
    projectViewClickView = null;
    shoushuViewClickView.setOnClickListener(null);
    shoushuViewClickView = null;
    houspitalViewClickView.setOnClickListener(null);
    houspitalViewClickView = null;
    doctorViewClickView.setOnClickListener(null);
    doctorViewClickView = null;
  }
}
