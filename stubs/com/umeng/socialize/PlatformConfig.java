// Stand-in for Umeng share's PlatformConfig: remembers the WeChat app id and file provider.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinAppId;
    private static String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
