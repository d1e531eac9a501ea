// Stand-in for the Xiaohongshu (XHS) share SDK. The XHS app is never installed here, so the app
// stops at the install check and nothing is shared.
package com.xingin.xhssharesdk.model.other;

public final class VersionCheckResult {
    private final int checkResultCode;
    private final String errorMessage;

    public VersionCheckResult(int checkResultCode, String errorMessage) {
        this.checkResultCode = checkResultCode;
        this.errorMessage = errorMessage;
    }

    public int getCheckResultCode() {
        return checkResultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
