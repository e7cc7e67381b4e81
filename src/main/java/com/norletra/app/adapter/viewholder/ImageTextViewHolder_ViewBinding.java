/*
 * Connects an ImageTextViewHolder's ivImage and tvText fields to the views with ids iv_image and
 * tv_text. unbind clears both fields and rejects a second call.
 */
package com.norletra.app.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class ImageTextViewHolder_ViewBinding implements Unbinder {
  private ImageTextViewHolder target;

  @UiThread
  public ImageTextViewHolder_ViewBinding(ImageTextViewHolder target, View source) {
    this.target = target;

    // Both views are required. If either id is absent from source or has another type, an
    // exception is thrown.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvText = null;
  }
}
