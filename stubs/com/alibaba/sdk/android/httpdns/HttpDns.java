// Stand-in for Aliyun HttpDNS (com.alibaba.sdk.android.httpdns), a resolving service that is not
// served from Maven Central. Only what OkHttpDns calls: getService hands out one service per account.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class HttpDns {
    private static final Map<String, HttpDnsService> SERVICES = new HashMap<>();

    private HttpDns() {}

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        HttpDnsService service = SERVICES.get(accountId);
        if (service == null) {
            service = new HttpDnsService();
            SERVICES.put(accountId, service);
        }
        return service;
    }
}
