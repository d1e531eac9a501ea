package com.veltatix.engine.local;

import java.util.ArrayList;
import java.util.List;

/**
 * Local (draft) form of a timeline effect or filter/adjustment track.
 */
public class LMeicamTimelineVideoFxTrack extends LTrackInfo {
    private List<LClipInfo> clipInfoList = new ArrayList<>();

    public LMeicamTimelineVideoFxTrack(int index) {
        super(index);
    }

    public List<LClipInfo> getClipInfoList() { return clipInfoList; }
    public void setClipInfoList(List<LClipInfo> clipInfoList) { this.clipInfoList = clipInfoList; }
}
