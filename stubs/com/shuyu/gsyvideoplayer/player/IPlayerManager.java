// Stand-in for GSYVideoPlayer's player-engine interface (marker only: the app only names the engine class).
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
