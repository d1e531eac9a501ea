package logging;

import android.util.Log;

/**
 * The one place where caught exceptions are written to the log. Callers hand it every throwable they
 * catch; the names are the several forms the call sites use.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable e) {
        if (e != null) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    public static void report(Throwable e) {
        log(e);
    }

    public static void logError(Throwable e) {
        log(e);
    }

    public static void logException(Throwable e) {
        log(e);
    }

    public static void caughtException(Throwable e) {
        log(e);
    }

    public static void record(Throwable e) {
        log(e);
    }

    public static void logE(Throwable e) {
        log(e);
    }

    public static void handle(Throwable e) {
        log(e);
    }
}
