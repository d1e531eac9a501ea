// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/** A share that the user cancelled. */
public class ShareCancel {
    public static class ShareCancelResp extends BaseResp {
    }
}
