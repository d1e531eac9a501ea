// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouyinApiHandler;

/** Makes the Douyin API for an activity. */
public class DouyinOpenApiFactory {
    private DouyinOpenApiFactory() {
    }

    public static DouyinApiHandler create(Activity activity) {
        return new DouyinApiHandler();
    }
}
