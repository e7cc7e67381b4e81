/*
 * Static facade over Glide for the app. Each method forwards to the matching Glide call, and every
 * with overload returns the request manager cast to GlideRequests. The cache-directory getters may
 * return null. The init and tearDown methods install or reset the global Glide instance and are
 * marked for test use.
 */
package com.norletra.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {
    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private GlideApp() { }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        // cacheName selects a named subfolder inside Glide's cache area.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Installs an already built Glide as the global instance.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) { Glide.init(glide); }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Builds the global Glide from the given builder and installs it.
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() { Glide.tearDown(); }


    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // With an application context, requests follow the app's lifetime rather than a screen's.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull android.support.v4.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // Glide finds the fragment or activity that holds the view and ties the requests to its
        // lifecycle.
        return (GlideRequests) Glide.with(view);
    }
}
