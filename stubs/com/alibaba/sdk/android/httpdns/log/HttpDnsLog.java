// Stand-in for Aliyun HttpDNS's log switch.
package com.alibaba.sdk.android.httpdns.log;

public final class HttpDnsLog {
    private static volatile boolean enabled;

    private HttpDnsLog() {}

    public static void enable(boolean enable) { enabled = enable; }

    public static boolean isEnabled() { return enabled; }
}
