// Stand-in for the efs APM SDK's launch tracer (a performance-monitoring service). Traces are dropped.
package com.efs.sdk.launch;

import android.app.Activity;
import android.content.Context;

public class LaunchManager {
    public static void onTraceApp(Context application, String method, boolean isStart) {
    }

    public static void onTracePage(Activity activity, String method, boolean isStart) {
    }
}
