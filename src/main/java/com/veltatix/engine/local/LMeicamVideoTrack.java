package com.veltatix.engine.local;

import com.veltatix.engine.bean.MeicamTransition;

import java.util.ArrayList;
import java.util.List;

/**
 * Local (draft) form of a video track bean: its clips in their local forms and the transitions between them.
 */
public class LMeicamVideoTrack extends LTrackInfo {
    private List<LMeicamVideoClip> clipInfoList = new ArrayList<>();
    private List<MeicamTransition> transitionInfoList = new ArrayList<>();

    public LMeicamVideoTrack() {
    }

    public LMeicamVideoTrack(int index) {
        super(index);
    }

    public List<LMeicamVideoClip> getClipInfoList() {
        return clipInfoList;
    }

    public List<MeicamTransition> getTransitionInfoList() {
        return transitionInfoList;
    }
}
