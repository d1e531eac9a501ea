// Stand-in for the Tencent Cloud COS SDK (object storage upload), a storage service that can't be had here.
// An upload is PUT to <region>/<bucket><key>, where the region the upload token gives is the address of the
// storage (the backend stand-in stores the object and serves it back); the result is its URL.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public final class TransferManager {
    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /** An upload of the local file srcPath to cosPath in bucket; it starts once its listener is set. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(service.config.region, bucket, cosPath, srcPath);
    }
}
