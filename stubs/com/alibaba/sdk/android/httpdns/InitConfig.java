// Stand-in for Aliyun HttpDNS's start-up settings (HTTPS to the service, expired answers allowed),
// kept per account.
package com.alibaba.sdk.android.httpdns;

import java.util.HashMap;
import java.util.Map;

public class InitConfig {
    private static final Map<String, InitConfig> CONFIGS = new HashMap<>();

    private final boolean enableHttps;
    private final boolean enableExpiredIp;

    private InitConfig(Builder builder) {
        this.enableHttps = builder.enableHttps;
        this.enableExpiredIp = builder.enableExpiredIp;
    }

    public boolean isEnableHttps() { return enableHttps; }

    public boolean isEnableExpiredIp() { return enableExpiredIp; }

    public static synchronized InitConfig getConfig(String accountId) { return CONFIGS.get(accountId); }

    public static class Builder {
        private boolean enableHttps;
        private boolean enableExpiredIp;

        public Builder setEnableHttps(boolean enable) { this.enableHttps = enable; return this; }

        public Builder setEnableExpiredIp(boolean enable) { this.enableExpiredIp = enable; return this; }

        public InitConfig buildFor(String accountId) {
            InitConfig config = new InitConfig(this);
            synchronized (InitConfig.class) { CONFIGS.put(accountId, config); }
            return config;
        }
    }
}
