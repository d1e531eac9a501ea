package sdk;

import android.content.Context;

import com.veltatix.base.utils.ActivityUtils;

/**
 * Device-side helpers for the editor SDK setup.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The application context. */
    public static Context getContext() {
        return ActivityUtils.getApp();
    }

    /** Whether the device takes the current asset set (every device that runs the app). */
    public static boolean isSupported() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /** A tablet: the screen's smallest width is 600dp or more. */
    public static boolean isPad() {
        return getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
