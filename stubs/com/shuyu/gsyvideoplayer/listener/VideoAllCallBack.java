// Stand-in for GSYVideoPlayer's player-event listener (com.shuyu:GSYVideoPlayer is not served
// from Maven Central). Only the events the app's callbacks override.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onClickBlank(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    /** Playback ended other than by reaching the end (the player was released). */
    void onComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
