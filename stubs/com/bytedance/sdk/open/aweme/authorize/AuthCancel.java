// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.aweme.authorize;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/** A sign-in that the user cancelled. */
public class AuthCancel {
    public static class AuthCancelResp extends BaseResp {
    }
}
