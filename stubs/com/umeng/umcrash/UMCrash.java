// Stand-in for Umeng's UMCrash (crash reporting service). Settings are kept; nothing is sent.
package com.umeng.umcrash;

import android.os.Bundle;

public class UMCrash {
    private static Bundle config;

    public static void initConfig(Bundle bundle) {
        config = bundle;
    }

    public static void setAppVersion(String version, String subVersion, String buildId) {
    }
}
