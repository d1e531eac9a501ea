// Stand-in for the Tencent Cloud COS SDK (object storage upload), a storage service that can't be had here.
// An upload is PUT to <region>/<bucket><key>, where the region the upload token gives is the address of the
// storage (the backend stand-in stores the object and serves it back); the result is its URL.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
