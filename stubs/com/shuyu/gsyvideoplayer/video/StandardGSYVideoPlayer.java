// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (GSYVideoPlayer is not served from Maven
// Central): the standard player view the app's players extend. The app's players give their own
// layout through getLayoutId(); this one has none.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
