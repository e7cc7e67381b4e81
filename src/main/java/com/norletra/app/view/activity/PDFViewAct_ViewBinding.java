/*
 * Butter Knife binding that copies five views of PDFViewAct's layout, among them the PDF pager and
 * the progress bar, into the activity's fields. No click handlers are attached, so unbind only
 * clears the fields and rejects a second call.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import es.voghdev.pdfviewpager.library.PDFViewPager;

public class PDFViewAct_ViewBinding implements Unbinder {
  private PDFViewAct target;

  @UiThread
  public PDFViewAct_ViewBinding(PDFViewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFViewAct_ViewBinding(PDFViewAct target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated class, so a
    // mismatched layout fails as soon as the activity binds.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFViewPager.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFViewAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above rejects any later call.
    this.target = null;

    // After this the activity must not touch these fields, because they are null.
    target.pdfView = null;
    target.pbBar = null;
    target.titleBack = null;
    target.newsTitle = null;
    target.remotePdfRoot = null;
  }
}
