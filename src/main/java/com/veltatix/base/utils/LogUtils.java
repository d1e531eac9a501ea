package com.veltatix.base.utils;

import android.util.Log;

/**
 * Logging for the veltatix modules: d/log write debug lines, w warnings, e/error/logError/logException write
 * error lines (a Throwable is logged with its stack trace), all under the tag "veltatix".
 */
public class LogUtils {
    private static final String TAG = "veltatix";
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /** The log switch: while off, nothing is written. */
    public static final class Config {
        private volatile boolean logSwitch = true;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }
    }

    public static void d(Object message) {
        if (!CONFIG.logSwitch) return;
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Object message) {
        if (!CONFIG.logSwitch) return;
        if (message instanceof Throwable) {
            Log.w(TAG, (Throwable) message);
        } else {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void w(Object message) {
        if (!CONFIG.logSwitch) return;
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(Object message) {
        if (!CONFIG.logSwitch) return;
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
