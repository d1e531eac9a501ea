/*
 * Binds the generic BaseTypeAdapter to LMeicamVideoTrack by supplying only the target class.
 */
package com.veltatix.engine.adapter.jsonadapter;

import com.veltatix.engine.local.LMeicamVideoTrack;

/**
 * 视频轨道类型适配器
 */
public class LMeicamVideoTrackAdapter extends BaseTypeAdapter<LMeicamVideoTrack> {
    @Override
    public Class<LMeicamVideoTrack> getObjectClass() {
        return LMeicamVideoTrack.class;
    }
}
