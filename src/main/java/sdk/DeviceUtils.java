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
}
