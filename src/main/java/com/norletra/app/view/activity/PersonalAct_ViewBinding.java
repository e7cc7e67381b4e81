/*
 * Connects PersonalAct's fields to views in its window, and sends clicks on ic_back,
 * open_account_view, my_bank_view, cunguan_guanli_view and my_address_view to the activity's
 * onViewClicked, which switches on the view id. The constructor finds each view once, writes it
 * into the activity and keeps its own reference to each clickable view. unbind nulls the
 * activity's fields and removes those listeners. Construction belongs on the UI thread after
 * setContentView, and unbind may be called only once.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class PersonalAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PersonalAct target;

  /**
   * These references are kept apart from the activity's fields so that listeners can still be
   * detached after unbind has nulled those fields.
   */
  private View icBackView;

  private View openAccountView;

  private View myBankView;

  private View cunguanGuanliView;

  private View myAddressView;

  @UiThread
  public PersonalAct_ViewBinding(PersonalAct target) {
    // Searches from the decor view, so the layout must already be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAct_ViewBinding(final PersonalAct target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field in the message, if the id is missing or the view is
    // not of the given type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Fetched as a plain View, so one object serves both as the typed field and as the reference
    // used for listener removal.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same handler and passes itself as the argument.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // openAccountTxt gets no listener; the activity's initData writes the status text into it.
    target.openAccountTxt = Utils.findRequiredViewAsType(source, R.id.open_account_txt, "field 'openAccountTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_account_view, "field 'openAccountView' and method 'onViewClicked'");
    target.openAccountView = Utils.castView(view, R.id.open_account_view, "field 'openAccountView'", LinearLayout.class);
    openAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_bank_view, "field 'myBankView' and method 'onViewClicked'");
    target.myBankView = Utils.castView(view, R.id.my_bank_view, "field 'myBankView'", LinearLayout.class);
    myBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cunguan_guanli_view, "field 'cunguanGuanliView' and method 'onViewClicked'");
    target.cunguanGuanliView = Utils.castView(view, R.id.cunguan_guanli_view, "field 'cunguanGuanliView'", LinearLayout.class);
    cunguanGuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address_view, "field 'myAddressView' and method 'onViewClicked'");
    target.myAddressView = Utils.castView(view, R.id.my_address_view, "field 'myAddressView'", LinearLayout.class);
    myAddressView = view;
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
    // Taking and clearing the target before anything else makes a repeated call throw instead of
    // touching fields that are already null.
    PersonalAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.openAccountTxt = null;
    target.openAccountView = null;
    target.phone = null;
    target.myBankView = null;
    target.cunguanGuanliView = null;
    target.myAddressView = null;

    // Detaching each listener removes the link from that view back to the activity through the
    // anonymous listener.
    icBackView.setOnClickListener(null);
    icBackView = null;
    openAccountView.setOnClickListener(null);
    openAccountView = null;
    myBankView.setOnClickListener(null);
    myBankView = null;
    cunguanGuanliView.setOnClickListener(null);
    cunguanGuanliView = null;
    myAddressView.setOnClickListener(null);
    myAddressView = null;
  }
}
