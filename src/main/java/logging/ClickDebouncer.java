package logging;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops the second of two clicks on the same view that come closer together than {@link #MIN_INTERVAL_MS}.
 * Each method answers true when the click is to be ignored; the names are the forms the call sites use.
 */
public final class ClickDebouncer {
    static final long MIN_INTERVAL_MS = 500;
    private static int lastViewId = View.NO_ID;
    private static int lastViewHash;
    private static long lastClickTime = -MIN_INTERVAL_MS;

    private ClickDebouncer() {
    }

    public static synchronized boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        int id = view == null ? View.NO_ID : view.getId();
        int hash = System.identityHashCode(view);
        boolean same = id == lastViewId && hash == lastViewHash;
        boolean fast = same && now - lastClickTime < MIN_INTERVAL_MS;
        lastViewId = id;
        lastViewHash = hash;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public static boolean isDebounced(View view) {
        return isFastClick(view);
    }

    public static boolean shouldPreventClick(View view) {
        return isFastClick(view);
    }

    public static boolean shouldBlock(View view) {
        return isFastClick(view);
    }

    public static boolean isBlocked(View view) {
        return isFastClick(view);
    }

    public static boolean isTooFast(View view) {
        return isFastClick(view);
    }

    public static boolean isRapidClick(View view) {
        return isFastClick(view);
    }

    public static boolean shouldIgnore(View view) {
        return isFastClick(view);
    }

    public static boolean isRepeatedClick(View view) {
        return isFastClick(view);
    }
}
