package com.veltatix.base.utils;

/**
 * Reads the app's resources from anywhere, through the application.
 */
public final class ExtensionUtils {

    private ExtensionUtils() {
    }

    /** The string resource resId; empty without an application. */
    public static String getString(int resId) {
        return ActivityUtils.getApp() == null ? "" : ActivityUtils.getApp().getString(resId);
    }
}
