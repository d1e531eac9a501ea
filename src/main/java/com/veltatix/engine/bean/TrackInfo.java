/*
 * Holds the state common to track beans, with plain accessors for it. Subclasses override
 * getClipCount and recoverFromTimelineData. When writing their saved form, they call
 * setCommondData so the shared fields are copied in one place.
 */
package com.veltatix.engine.bean;

import com.meicam.sdk.NvsObject;
import com.veltatix.engine.local.LTrackInfo;

import java.io.Serializable;

/**
 * Base of every track bean: the wrapped engine object, its type, its index among the tracks of its
 * kind, z value, visibility and volume.
 */
public class TrackInfo<T> implements Serializable {
    /**
     * Java serialization skips this transient field, so a deserialized track has a null engine
     * object until setObject is called.
     */
    protected transient T object;
    protected String type;
    protected int index;
    protected float zValue;
    /**
     * A new track starts visible and at full volume (1f).
     */
    protected boolean show = true;
    protected float volume = 1f;

    public TrackInfo(T object, String type, int index) {
        this.object = object;
        this.type = type;
        this.index = index;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getzValue() {
        return zValue;
    }

    public void setzValue(float zValue) {
        this.zValue = zValue;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * Returns 0 here; track kinds that hold clips override it with their real count.
     */
    public int getClipCount() {
        return 0;
    }

    public void recoverFromTimelineData(NvsObject nvsObject) {
    }

    /**
     * Copies the type, index, visibility, volume and z value into the saved form; the engine
     * object itself is never written.
     */
    protected void setCommondData(LTrackInfo localData) {
        localData.setType(getType());
        localData.setIndex(getIndex());
        localData.setShow(isShow());
        localData.setVolume(getVolume());
        localData.setzValue(getzValue());
    }
}
