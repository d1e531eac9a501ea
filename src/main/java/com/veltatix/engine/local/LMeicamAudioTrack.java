package com.veltatix.engine.local;

import java.util.ArrayList;
import java.util.List;

/**
 * Local (draft) form of an audio track bean: its clips in their local forms.
 */
public class LMeicamAudioTrack extends LTrackInfo {
    private List<LMeicamAudioClip> clipInfoList = new ArrayList<>();

    public LMeicamAudioTrack(int index) {
        super(index);
    }

    public List<LMeicamAudioClip> getClipInfoList() {
        return clipInfoList;
    }
}
