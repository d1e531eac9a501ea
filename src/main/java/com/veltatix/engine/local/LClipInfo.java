/*
 * Holds the fields that every saved clip form shares: type, timeline in and out points, its place
 * and track, a depth value, a creation tag and a free-form attachment map. The subclasses add only
 * their own fields on top of these.
 */
package com.veltatix.engine.local;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Local (draft) form of a clip bean: what ClipInfo saves and restores.
 */
public class LClipInfo implements Serializable, Cloneable {
    protected String type;
    protected long inPoint;
    protected long outPoint;
    protected int index;
    protected int trackIndex;
    protected float zValue;
    protected String createTag;
    /**
     * Starts as an empty map. Values go in and out by string key with no type checks, so a reader
     * must cast each value to whatever type was stored.
     */
    protected Map<String, Object> attachment = new HashMap<>();

    public LClipInfo() {
    }

    public LClipInfo(String type) {
        this.type = type;
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getInPoint() { return inPoint; }
    public void setInPoint(long inPoint) { this.inPoint = inPoint; }
    public long getOutPoint() { return outPoint; }
    public void setOutPoint(long outPoint) { this.outPoint = outPoint; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getTrackIndex() { return trackIndex; }
    public void setTrackIndex(int trackIndex) { this.trackIndex = trackIndex; }
    public float getzValue() { return zValue; }
    public void setzValue(float zValue) { this.zValue = zValue; }
    public String getCreateTag() { return createTag; }
    public void setCreateTag(String createTag) { this.createTag = createTag; }
    public Map<String, Object> getAttachment() { return attachment; }
    /**
     * Returns null both for a key that was never set and for a null map.
     */
    public Object getAttachment(String key) { return attachment == null ? null : attachment.get(key); }
    public void setAttachment(String key, Object value) { attachment.put(key, value); }
}
