/*
 * A RequestBuilder subclass adding three chainable shortcuts: placeholder drawable, error drawable
 * and bitmap transformation. Each shortcut writes its change into the builder's request options
 * and returns the same builder, so calls can be chained before into(...).
 */
package com.norletra.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;

/**
 * Written by hand in place of Glide's generated API: a RequestBuilder with the option shortcuts the app chains.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Instances are created by GlideRequests.as(...), which passes itself as the owning
     * RequestManager.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The result of getMutableOptions().placeholder(...) is assigned back to requestOptions, so
     * the builder keeps the options it will actually use. Returning this keeps the GlideRequest
     * type for further chained calls.
     */
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        requestOptions = getMutableOptions().placeholder(resourceId);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        requestOptions = getMutableOptions().error(resourceId);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        requestOptions = getMutableOptions().transform(transformation);
        return this;
    }
}
