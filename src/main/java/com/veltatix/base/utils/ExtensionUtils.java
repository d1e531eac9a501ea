package com.veltatix.base.utils;

import androidx.annotation.StringRes;

/**
 * Resource helpers that need no context of their own: they read the application's resources.
 */
public final class ExtensionUtils {

    private ExtensionUtils() {
    }

    public static String getString(@StringRes int resId) {
        return ActivityUtils.getApp().getString(resId);
    }
}
