// Stand-in for the Tencent Cloud COS SDK (object storage upload), a storage service that can't be had here.
// An upload is PUT to <region>/<bucket><key>, where the region the upload token gives is the address of the
// storage (the backend stand-in stores the object and serves it back); the result is its URL.
package com.tencent.cos.xml;

public final class CosXmlServiceConfig {
    public final String region;
    public final boolean https;

    private CosXmlServiceConfig(Builder b) {
        region = b.region;
        https = b.https;
    }

    public static final class Builder {
        private String region;
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
