// Stand-in for Aliyun HttpDNS's address family choice.
package com.alibaba.sdk.android.httpdns;

public enum RequestIpType {
    v4, v6, both, auto
}
