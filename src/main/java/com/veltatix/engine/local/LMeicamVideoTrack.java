package com.veltatix.engine.local;

/**
 * Local (draft) form of a video track bean.
 */
public class LMeicamVideoTrack extends LTrackInfo {
    public LMeicamVideoTrack() {
    }

    public LMeicamVideoTrack(int index) {
        super(index);
    }
}
