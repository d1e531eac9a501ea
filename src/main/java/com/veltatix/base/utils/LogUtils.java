package com.veltatix.base.utils;

import android.util.Log;

/**
 * Logging for the veltatix modules: d/log write debug lines, e/error/logError/logException write
 * error lines (a Throwable is logged with its stack trace), all under the tag "veltatix".
 */
public class LogUtils {
    private static final String TAG = "veltatix";

    private LogUtils() {
    }

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Object message) {
        if (message instanceof Throwable) {
            Log.w(TAG, (Throwable) message);
        } else {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void e(Object message) {
        if (message instanceof Throwable) {
            Log.e(TAG, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            Log.e(TAG, String.valueOf(message));
        }
    }

    public static void error(Object message) {
        e(message);
    }

    public static void logError(Object message) {
        e(message);
    }

    public static void logException(Throwable throwable) {
        e(throwable);
    }
}
