package com.veltatix.base.utils;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the device's display density.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp to the nearest whole pixel, e.g. 1.5 dp at density 2 is 3 px. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
