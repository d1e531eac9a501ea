package com.veltatix.base.utils;

import android.app.Application;

/**
 * Holds the application for code that has no context at hand: {@link #r} stores it at start,
 * {@link #i} hands it out.
 */
public final class A_2 {
    private static Application sApp;

    private A_2() {
    }

    /** Stores the application; a null argument leaves the stored one unchanged. */
    public static void r(Application app) {
        if (app != null) {
            sApp = app;
        }
    }

    /** The stored application, or the one Android reports when none was stored (not kept: tests make a new one each). */
    public static Application i() {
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
