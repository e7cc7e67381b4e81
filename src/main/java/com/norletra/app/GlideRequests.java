/*
 * A RequestManager subclass whose builders are GlideRequest instances. The request-manager factory
 * in GeneratedAppGlideModuleImpl builds these managers. Overriding as(...) is what makes every
 * request it starts a GlideRequest.
 */
package com.norletra.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Written by hand in place of Glide's generated API: the RequestManager that GlideApp.with(...) returns.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // RequestManager routes its typed request methods through as(...), so this override
        // decides the builder class for each of them.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        // The cast holds because super.load goes through as(Drawable.class), which the override
        // above answers with a GlideRequest.
        return (GlideRequest<Drawable>) super.load(string);
    }
}
