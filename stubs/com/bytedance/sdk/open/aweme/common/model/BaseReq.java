// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.aweme.common.model;

/** A request that Douyin sends to the app. */
public abstract class BaseReq {
}
