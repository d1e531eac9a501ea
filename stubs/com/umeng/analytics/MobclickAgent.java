// Stand-in for Umeng's MobclickAgent (analytics service). Events are dropped.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Profile sign-in, sign-off and error reports are also ignored here, unlike Umeng.
 */
public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void reportError(Context context, Throwable error) {
    }
}
