package com.veltatix.base.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds permissions: each argument is a group of {@link PermissionUtils2}
 * ("STORAGE", "MICROPHONE" ...) or a permission's own name.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean isGranted(String... permissions) {
        for (String group : permissions) {
            for (String permission : PermissionUtils2.getPermissions(group)) {
                if (ContextCompat.checkSelfPermission(ActivityUtils.getApp(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
