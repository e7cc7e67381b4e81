/*
 * Supplies drawables for Html image tags by returning an empty placeholder at once and filling it
 * in when Glide finishes loading the bitmap. On load, the image is scaled to the text's content
 * width with its aspect ratio kept. The TextView's text is then set again so layout picks up the
 * new bounds.
 */
package com.norletra.app.view.customview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html 图片加载：用 Glide 下载 img 的图片，按文本宽度缩放后重新设置文本
 */
public class URLImageParser implements Html.ImageGetter {
    private final TextView mTextView;

    public URLImageParser(TextView textView) {
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The placeholder has no bounds and no image until the load completes, so it draws nothing
        // at first.
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(mTextView.getContext()).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                int width = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                // Before the TextView has been laid out its width is zero, so the bitmap's own
                // width is used instead.
                if (width <= 0) {
                    width = resource.getWidth();
                }
                // Height keeps the aspect ratio: an 800x400 image in a 600 px wide text gives
                // 400*600/800 = 300. The max with 1 avoids dividing by zero.
                int height = resource.getHeight() * width / Math.max(resource.getWidth(), 1);
                urlDrawable.drawable = new BitmapDrawable(mTextView.getResources(), resource);
                urlDrawable.drawable.setBounds(0, 0, width, height);
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView lay out its spans anew with the
                // placeholder's new size.
                mTextView.setText(mTextView.getText());
            }
        });
        return urlDrawable;
    }

    /**
     * Wrapper whose bounds are set from outside. It draws the loaded drawable once one is present.
     */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
