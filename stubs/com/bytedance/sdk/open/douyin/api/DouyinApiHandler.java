// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

/** Parses the intents Douyin sends back. Douyin isn't installed here, so none comes from it. */
public class DouyinApiHandler {
    /** Returns whether the intent was a Douyin result handed to eventHandler: never, Douyin isn't installed. */
    public boolean handleIntent(Intent intent, IApiEventHandler eventHandler) {
        return false;
    }
}
