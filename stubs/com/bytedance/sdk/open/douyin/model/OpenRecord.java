// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.douyin.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/** Opening Douyin's recorder. */
public class OpenRecord {
    /** The result of opening the recorder. */
    public static class Response extends BaseResp {
    }
}
