/*
 * Wraps one ExportTemplateClip through the SectionEntity parent and adds a track section index and
 * a mute flag, which are only stored and returned.
 */
package com.veltatix.engine.bean.template;

import com.veltatix.third.adpater.entity.SectionEntity;

public class ExportTemplateSection extends SectionEntity<ExportTemplateClip> {
    private int trackSectionIndex;
    private boolean mute;

    public ExportTemplateSection(ExportTemplateClip exportTemplateClip) {

        super(exportTemplateClip);
    }

    public int getTrackSectionIndex() {
        return trackSectionIndex;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setTrackSectionIndex(int trackSectionIndex) {
        this.trackSectionIndex = trackSectionIndex;
    }
}
