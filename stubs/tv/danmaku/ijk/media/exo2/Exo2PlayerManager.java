// Stand-in for GSYVideoPlayer's ExoPlayer engine class (named in PlayerFactory.setPlayManager).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
