package com.veltatix.engine.local;

import java.util.ArrayList;
import java.util.List;

/**
 * Local (draft) form of a video track bean: its clips in their local forms.
 */
public class LMeicamVideoTrack extends LTrackInfo {
    private List<LMeicamVideoClip> clipInfoList = new ArrayList<>();

    public LMeicamVideoTrack() {
    }

    public LMeicamVideoTrack(int index) {
        super(index);
    }

    public List<LMeicamVideoClip> getClipInfoList() {
        return clipInfoList;
    }
}
