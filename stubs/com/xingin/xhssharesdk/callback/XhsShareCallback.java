// Stand-in for the Xiaohongshu (XHS) share SDK. The XHS app is never installed here, so the app
// stops at the install check and nothing is shared.
package com.xingin.xhssharesdk.callback;

public interface XhsShareCallback {
    void onSuccess(String result);

    void onError(String sessionId, int code, String errorMessage, Throwable throwable);

    void onError2(String sessionId, int major, int minor, String errorMessage, Throwable throwable);
}
