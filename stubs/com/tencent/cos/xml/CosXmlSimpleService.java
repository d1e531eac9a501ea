// Stand-in for the Tencent Cloud COS SDK (object storage upload). The service cannot be reached
// here: an upload always ends in onFail with a CosXmlClientException, and nothing is stored.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlSimpleService {
    public final CosXmlServiceConfig config;
    public final QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider provider) {
        this.config = config;
        this.credentialProvider = provider;
    }
}
