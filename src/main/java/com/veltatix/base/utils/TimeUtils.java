package com.veltatix.base.utils;

import java.util.Locale;

/**
 * Formats times.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * A duration in microseconds as "mm:ss", or "h:mm:ss" from one hour on; seconds are rounded
     * down.
     */
    public static String formatDuration(long durationUs) {
        long totalSeconds = Math.max(0, durationUs) / 1_000_000L;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
