// Stand-in for the Xiaohongshu (XHS) share SDK. The XHS app is never installed here, so the app
// stops at the install check and nothing is shared.
package com.xingin.xhssharesdk;

import android.content.Context;

import com.xingin.xhssharesdk.model.other.VersionCheckResult;

public final class XhsShareSdkTools {
    public static boolean isXhsInstalled(Context context) {
        return false;
    }

    public static VersionCheckResult isSupportShareNote(Context context) {
        return new VersionCheckResult(-1, "XHS is not installed");
    }
}
