package com.veltatix.base.utils;

import android.app.Application;

/**
 * Holds the application for code that has no context at hand: {@link #register} stores it at start,
 * {@link #getApplication} hands it out.
 */
public final class ApplicationHolder {
    private static Application sApp;

    private ApplicationHolder() {
    }

    /** Stores the application; a null argument leaves the stored one unchanged. */
    public static void register(Application app) {
        if (app != null) {
            sApp = app;
        }
    }

    /** The stored application, or the one Android reports when none was stored (not kept: tests make a new one each). */
    public static Application getApplication() {
        if (sApp == null) {
            try {
                Object thread = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (thread instanceof Application) {
                    return (Application) thread;
                }
            } catch (Exception e) {
                throw new IllegalStateException("application not set", e);
            }
        }
        return sApp;
    }
}
