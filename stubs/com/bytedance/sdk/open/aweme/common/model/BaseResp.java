// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.aweme.common.model;

/** A result that Douyin sends back to the app; errorCode 0 is success. */
public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;
}
