// Stand-in for Umeng's UMUtils: only the main-process check.
package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public class UMUtils {
    /** True when this process is the app's main process (named after the package). */
    public static boolean isMainProgress(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            return name == null || name.equals(context.getPackageName());
        }
        return true;
    }
}
