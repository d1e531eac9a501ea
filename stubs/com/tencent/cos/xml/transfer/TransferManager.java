// Stand-in for the Tencent Cloud COS SDK (object storage upload). The service cannot be reached
// here: an upload always ends in onFail with a CosXmlClientException, and nothing is stored.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public final class TransferManager {
    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(bucket, cosPath);
    }
}
