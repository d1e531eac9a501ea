package com.veltatix.engine.bean;

import com.meicam.sdk.NvsTimelineObject;

/**
 * A clip that wraps an engine timeline object (caption, compound caption, sticker): its span and z
 * value are mirrored into the engine object when there is one.
 */
public class TimelineObjectClipInfo<T extends NvsTimelineObject> extends ClipInfo<T> {

    public TimelineObjectClipInfo(T object, String type) {
        super(object, type);
    }

    @Override
    public void setInPoint(long inPoint) {
        super.setInPoint(inPoint);
        if (object != null) {
            object.changeInPoint(inPoint);
        }
    }

    @Override
    public void setOutPoint(long outPoint) {
        super.setOutPoint(outPoint);
        if (object != null) {
            object.changeOutPoint(outPoint);
        }
    }

    @Override
    public void setZValue(float zValue) {
        super.setZValue(zValue);
        if (object != null) {
            object.setZValue(zValue);
        }
    }
}
