// Stand-in for Aliyun HttpDNS's resolver service. There is no HttpDNS server here: every lookup
// answers with no addresses, so callers fall back to the system resolver as they do when the
// service has no answer.
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HttpDnsService {
    private final String sessionId = UUID.randomUUID().toString();
    private final List<String> preResolveHosts = new ArrayList<>();

    public void setPreResolveHosts(List<String> hosts) {
        preResolveHosts.clear();
        if (hosts != null) preResolveHosts.addAll(hosts);
    }

    public HTTPDNSResult getHttpDnsResultForHostSync(String host, RequestIpType type) {
        return new HTTPDNSResult(host, new String[0], new String[0]);
    }

    public String getSessionId() {
        return sessionId;
    }
}
