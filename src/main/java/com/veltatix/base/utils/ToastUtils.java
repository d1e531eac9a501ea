/*
 * Shows short toasts from any thread. Text is checked first, then the toast is shown directly on
 * the main thread or posted to it.
 */
package com.veltatix.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from any thread, shown with the application context.
 */
public final class ToastUtils {
    /**
     * Bound to the main looper, so posted toasts are built and shown on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * The resource id is resolved through ActivityUtils.getContext; nothing is shown when that
     * context is null.
     */
    public static void showShort(int resId) {
        Context context = ActivityUtils.getContext();
        if (context != null) {
            show(context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(final CharSequence text, final int duration) {
        final Context context = ActivityUtils.getContext();
        // Null or empty text shows no toast.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The main-thread check avoids a post when the caller is already on the main thread, so
        // the toast appears at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, text, duration).show());
        }
    }
}
