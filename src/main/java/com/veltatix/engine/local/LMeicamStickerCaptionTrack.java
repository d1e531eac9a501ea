package com.veltatix.engine.local;

import java.util.ArrayList;
import java.util.List;

/**
 * Local (draft) form of the caption/sticker track: its clips in their local forms.
 */
public class LMeicamStickerCaptionTrack extends LTrackInfo {
    private List<LClipInfo> clipInfoList = new ArrayList<>();

    public LMeicamStickerCaptionTrack(int index) {
        super(index);
        type = "stickerCaptionTrack";
    }

    public List<LClipInfo> getClipInfoList() {
        return clipInfoList;
    }

    public void setClipInfoList(List<LClipInfo> clipInfoList) {
        this.clipInfoList = clipInfoList;
    }
}
