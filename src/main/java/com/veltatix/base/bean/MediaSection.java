package com.veltatix.base.bean;

import com.veltatix.third.adpater.entity.SectionEntity;

/**
 * A row of the media grid: a date header (with its title) or one picture or video.
 */
public class MediaSection extends SectionEntity<MediaData> {
    public String header;

    public MediaSection(boolean isHeader, String header) {
        super(null);
        this.isHeader = isHeader;
        this.header = header;
    }

    public MediaSection(MediaData media) {
        super(media);
    }
}
