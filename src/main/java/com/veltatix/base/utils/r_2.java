package com.veltatix.base.utils;

import android.content.pm.ApplicationInfo;

/** App facts. {@link #g} tells whether the app is a debuggable build. */
public final class r_2 {
    private r_2() {
    }

    public static boolean g() {
        try {
            ApplicationInfo info = A_2.i().getApplicationInfo();
            return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
