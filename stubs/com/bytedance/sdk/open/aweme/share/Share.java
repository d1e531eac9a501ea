// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/** Sharing to Douyin. */
public class Share {
    /** The result of a share; subErrorCode tells more when errorCode isn't 0. */
    public static class ShareResp extends BaseResp {
        public int subErrorCode;
    }
}
