// Stand-in for the Tencent Cloud COS SDK (object storage upload). The service cannot be reached
// here: an upload always ends in onFail with a CosXmlClientException, and nothing is stored.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
