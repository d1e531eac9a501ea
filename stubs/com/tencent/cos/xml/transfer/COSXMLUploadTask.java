// Stand-in for the Tencent Cloud COS SDK (object storage upload), a storage service that can't be had here.
// An upload is PUT to <region>/<bucket><key>, where the region the upload token gives is the address of the
// storage (the backend stand-in stores the object and serves it back); the result is its URL.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class COSXMLUploadTask {
    private final CosXmlRequest request;
    private final String region;
    private final String srcPath;

    COSXMLUploadTask(String region, String bucket, String cosPath, String srcPath) {
        this.request = new CosXmlRequest(bucket, cosPath);
        this.region = region;
        this.srcPath = srcPath;
    }

    /** Starts the upload on a worker thread; its end reaches the listener there. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        new Thread(() -> {
            String url = region + "/" + request.bucket + (request.cosPath.startsWith("/") ? "" : "/") + request.cosPath;
            try {
                if (region == null || !region.startsWith("http")) {
                    throw new CosXmlClientException(-1, "no storage at region " + region);
                }
                byte[] body = Files.readAllBytes(Paths.get(srcPath));
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code != 200) {
                    throw new CosXmlServiceException("upload answered HTTP " + code);
                }
                CosXmlResult result = new CosXmlResult();
                result.accessUrl = url;
                if (listener != null) {
                    listener.onSuccess(request, result);
                }
            } catch (CosXmlServiceException e) {
                if (listener != null) {
                    listener.onFail(request, null, e);
                }
            } catch (CosXmlClientException e) {
                if (listener != null) {
                    listener.onFail(request, e, null);
                }
            } catch (IOException | RuntimeException e) {
                if (listener != null) {
                    listener.onFail(request, new CosXmlClientException(-1, String.valueOf(e)), null);
                }
            }
        }, "cos-upload").start();
    }
}
