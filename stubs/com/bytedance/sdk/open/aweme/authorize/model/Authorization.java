// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/** Douyin sign-in (authorization). */
public class Authorization {
    /** The result of a sign-in. */
    public static class Response extends BaseResp {
    }
}
