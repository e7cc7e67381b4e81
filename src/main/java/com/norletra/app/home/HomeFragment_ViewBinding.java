/*
 * Connects the home fragment to its layout by filling its text and divider fields from views under
 * source. It also routes clicks on six views to the fragment's single onViewClicked handler. Views
 * that get a listener are also kept in this object's own fields, because unbind must remove those
 * listeners even for views the fragment has no field for. Construction and unbind form a pair, and
 * unbind may run only once.
 */
package com.norletra.app.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These six fields each keep a clicked view so unbind can detach its listener; four of them
   * (rlThree, rlTwo, tvRlOne, tvMall) are held only here and have no field on the fragment.
   */
  private View tvLocationView;

  private View tvSearchView;

  private View rlThreeView;

  private View rlTwoView;

  private View tvRlOneView;

  private View tvMallView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View and then cast for the field, so the same instance
    // both fills tvLocation and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // The listener passes the clicked view on, so onViewClicked can tell the sources apart by id;
    // the debouncing base class filters out repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMedicalPro = Utils.findRequiredViewAsType(source, R.id.tv_medical_pro, "field 'tvMedicalPro'", TextView.class);
    // viewOne, viewTwo and viewThree stay plain View, so any widget type at those ids is accepted.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.tvFindOriganization = Utils.findRequiredViewAsType(source, R.id.tv_find_origanization, "field 'tvFindOriganization'", TextView.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.tvFindDoctor = Utils.findRequiredViewAsType(source, R.id.tv_find_doctor, "field 'tvFindDoctor'", TextView.class);
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    // Views bound only for clicks go through findRequiredView without a cast, and no fragment
    // field receives them.
    view = Utils.findRequiredView(source, R.id.rl_three, "method 'onViewClicked'");
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "method 'onViewClicked'");
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rl_one, "method 'onViewClicked'");
    tvRlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall, "method 'onViewClicked'");
    tvMallView = view;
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
    HomeFragment target = this.target;
    // target is read and cleared first, so a second call throws here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvSearch = null;
    target.tvMedicalPro = null;
    target.viewOne = null;
    target.tvFindOriganization = null;
    target.viewTwo = null;
    target.tvFindDoctor = null;
    target.viewThree = null;

    // Each listener captures the fragment, so leaving one attached would keep the fragment
    // reachable from the view; the references stored during construction are what make this detach
    // possible.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    tvRlOneView.setOnClickListener(null);
    tvRlOneView = null;
    tvMallView.setOnClickListener(null);
    tvMallView = null;
  }
}
