// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.aweme.utils;

import android.util.Log;

/** The SDK's log. */
public class LogUtils {
    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
