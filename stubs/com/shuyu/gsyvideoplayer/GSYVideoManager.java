// Stand-in for GSYVideoPlayer's GSYVideoManager (not served from Maven Central): only the
// full-window checks that fragments make on back press. No player here opens a full window, so an
// activity is never in the full state and there is nothing to leave.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public final class GSYVideoManager {
    private GSYVideoManager() {}

    /** True while a player shows in full window over the given activity. */
    public static boolean isFullState(Context activity) {
        return false;
    }

    /** Leaves the full window if one is shown; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
