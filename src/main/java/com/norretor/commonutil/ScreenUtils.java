/*
 * Screen size and density come from the system-wide display metrics, read again on every call, and
 * bar heights from the platform's own dimension resources looked up by name, all in pixels. The
 * methods without the get prefix only delegate, so both spellings give the same value.
 */
package com.norretor.commonutil;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen size, status bar and navigation bar heights, in pixels. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * metrics().density);
    }

    /**
     * getIdentifier returns 0 when the platform defines no such dimension, so a missing bar height
     * comes back as 0.
     */
    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return dimen(Resources.getSystem(), "status_bar_height");
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }

    /**
     * Reads from the given context's resources, unlike the status bar height, which uses the
     * system resources.
     */
    public static int getNavigationBarHeight(Context context) {
        return dimen(context.getResources(), "navigation_bar_height");
    }
}
