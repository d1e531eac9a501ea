// Stand-in for GSYVideoPlayer's OrientationUtils (GSYVideoPlayer is not served from Maven Central):
// the screen-rotation helper of a fullscreen player. Only the members the app's players call; this
// stand-in never rotates the screen, so leaving fullscreen needs no rotation delay.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    private boolean enable = true;

    /** Turns the screen back to portrait; the delay in ms before the normal layout can return. */
    public int backToProtVideo() {
        return 0;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Stops listening to the device orientation. */
    public void releaseListener() {
        enable = false;
    }
}
