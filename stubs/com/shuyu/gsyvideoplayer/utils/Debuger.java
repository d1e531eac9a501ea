// Stand-in for GSYVideoPlayer's Debuger (GSYVideoPlayer is not served from Maven Central): the
// player's debug log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    private Debuger() {
    }

    public static void printfLog(String log) {
        Log.d(TAG, String.valueOf(log));
    }
}
