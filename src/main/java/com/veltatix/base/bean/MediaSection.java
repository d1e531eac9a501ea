package com.veltatix.base.bean;

import com.veltatix.third.adpater.entity.SectionEntity;

/**
 * A row of the media grid: a date header or one picture or video.
 */
public class MediaSection extends SectionEntity<MediaData> {
    public MediaSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MediaSection(MediaData media) {
        super(media);
    }
}
