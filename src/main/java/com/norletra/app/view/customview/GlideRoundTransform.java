/*
 * Glide bitmap transformation that center-crops to the requested size, then rounds the corners
 * using a radius fixed in pixels at construction. equals, hashCode and the disk cache key all
 * depend on that radius, so instances with the same pixel radius share cached results.
 */
package com.norletra.app.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角变换：居中裁剪后按 dp 半径切圆角
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.norletra.app.view.customview.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with rounding: 8dp at density 2.5 gives 20 px.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are rounded on the final output size, not on the source
        // bitmap.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, bitmap, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key combines the class id with the pixel radius, so a different radius yields a
        // separate cache entry.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
