// Stand-in for the Tencent Cloud COS SDK (object storage upload). The service cannot be reached
// here: an upload always ends in onFail with a CosXmlClientException, and nothing is stored.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
