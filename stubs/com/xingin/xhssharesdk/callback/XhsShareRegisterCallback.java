// Stand-in for the Xiaohongshu (XHS) share SDK. The XHS app is never installed here, so the app
// stops at the install check and nothing is shared.
package com.xingin.xhssharesdk.callback;

public interface XhsShareRegisterCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage, Exception e);
}
