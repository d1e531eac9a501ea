/*
 * Static wrappers around the Glide image-loading singleton. They cover test lifecycle hooks, cache
 * directory lookups, and request managers for an Activity, a Fragment, a Context, a View or an
 * AndroidX host. Each lifecycle method makes one Glide static call and passes any Exception to
 * ErrorLogger instead of propagating it, although each still declares Throwable. The with-methods
 * cast Glide's request manager to ClipFxUtils, so callers receive that type.
 */
package app.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import logging.ErrorLogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;

public final class GlideHelper {
    /**
     * Calls Glide.enableHardwareBitmaps. An Exception is logged and swallowed; an Error is not
     * caught and so still reaches the caller.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() throws Throwable {
        try {
            com.bumptech.glide.Glide.enableHardwareBitmaps();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Glide.get builds the process-wide singleton from this context on first use and returns the
     * same instance afterwards.
     */
    @NonNull
    public static com.bumptech.glide.Glide getGlide(@NonNull Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    /**
     * Returns Glide's default photo cache directory, or null when the app's cache directory is
     * unavailable.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    /**
     * str names the subdirectory created under the app cache directory instead of Glide's default
     * name.
     */
    @Nullable
    public static File getCacheDir(@NonNull Context context, @NonNull String str) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, str);
    }

    /**
     * Exceptions from Glide.init are only logged, so the call returns normally whether or not
     * initialization took effect.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) throws Throwable {
        try {
            com.bumptech.glide.Glide.init(context, builder);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Passes a ready-built Glide instance to the deprecated Glide.init(Glide) overload, with the
     * same log-and-continue handling.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setInstance(com.bumptech.glide.Glide glide) throws Throwable {
        try {
            com.bumptech.glide.Glide.init(glide);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Only queries Glide.isInitialized and discards the boolean; an exception is logged.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearMemory() throws Throwable {
        try {
            com.bumptech.glide.Glide.isInitialized();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Glide.tearDown clears the current singleton, so the next getGlide call builds a fresh one.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void trimMemory() throws Throwable {
        try {
            com.bumptech.glide.Glide.tearDown();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    /**
     * Glide.with returns a RequestManager; the cast succeeds only when that manager is a
     * ClipFxUtils and otherwise throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ClipFxUtils withActivity(@NonNull Activity activity) {
        return (ClipFxUtils) com.bumptech.glide.Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static ClipFxUtils withFragment(@NonNull Fragment fragment) {
        return (ClipFxUtils) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static ClipFxUtils withContext(@NonNull Context context) {
        return (ClipFxUtils) com.bumptech.glide.Glide.with(context);
    }

    /**
     * Glide finds the Fragment or Activity that contains the view and ties the requests to that
     * lifecycle.
     */
    @NonNull
    public static ClipFxUtils withView(@NonNull View view) {
        return (ClipFxUtils) com.bumptech.glide.Glide.with(view);
    }

    @NonNull
    public static ClipFxUtils withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (ClipFxUtils) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static ClipFxUtils withFragmentActivity(@NonNull androidx.fragment.app.FragmentActivity activity) {
        return (ClipFxUtils) com.bumptech.glide.Glide.with(activity);
    }
}
