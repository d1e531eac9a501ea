// Stand-in for Umeng's UMConfigure (analytics/push service SDK). Remembers the settings; sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Only the policy answer and the fact of init are kept; keys and channel are dropped.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean policyGranted;
    private static boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void setProcessEvent(boolean enable) {
    }

    public static boolean isInit() {
        return initialized;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
