/*
 * Holds what every clip bean shares and moves it to and from its draft form. parseToLocalData
 * builds an LClipInfo and fills it through setCommonData, and a restore goes the other way through
 * setCommonRecoverData. The engine object is transient and clone copies it by reference, so only
 * the plain fields and attachments travel through drafts and copies. loadData and
 * recoverFromTimelineData are empty in this class.
 */
package com.veltatix.engine.bean;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsObject;
import com.veltatix.engine.local.LClipInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Base of every clip-like bean on a track (video/audio clips, captions, stickers, timeline effects):
 * the wrapped engine object, its type, its span on the timeline [inPoint, outPoint), its place
 * (track index, index in track, z value) and free attachments. Clips order by in point.
 */
public class ClipInfo<T> implements Comparable<ClipInfo<?>>, Serializable, Cloneable {
    /**
     * transient, so Java serialization and Gson's default settings skip it; after deserialization
     * it stays null until setObject is called.
     */
    protected transient T object;
    protected String type;
    protected long inPoint;
    protected long outPoint;
    protected int index;
    protected int trackIndex;
    protected float zValue;
    /**
     * A fresh random UUID per new bean, so sameCreateTag can tell beans apart; the draft carries
     * it, and a clone keeps the same tag as its source.
     */
    protected String createTag = UUID.randomUUID().toString();
    /**
     * Free key/value data that is copied into the draft and merged back on restore; the values
     * themselves are never copied, only the entries.
     */
    protected Map<String, Object> attachment = new HashMap<>();

    public ClipInfo(T object, String type) {
        this.object = object;
        this.type = type;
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

    public long getInPoint() {
        return inPoint;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public void setOutPoint(long outPoint) {
        this.outPoint = outPoint;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public float getZValue() {
        return zValue;
    }

    public void setZValue(float zValue) {
        this.zValue = zValue;
    }

    public String getCreateTag() {
        return createTag;
    }

    public void setCreateTag(String createTag) {
        this.createTag = createTag;
    }

    /**
     * A null tag on either side gives false, so two beans without tags never count as the same.
     */
    public boolean sameCreateTag(String tag) {
        return createTag != null && createTag.equals(tag);
    }

    public Object getAttachment(String key) {
        return attachment.get(key);
    }

    public void setAttachment(String key, Object value) {
        attachment.put(key, value);
    }

    public Map<String, Object> getAttachment() {
        return attachment;
    }

    /**
     * Reads back the values held by the wrapped engine object. The base class holds none of its
     * own.
     */
    public void loadData() {
    }

    /**
     * The type is passed to the constructor and set again inside setCommonData; subclasses that
     * keep more state build their own draft.
     */
    public LClipInfo parseToLocalData() {
        LClipInfo localData = new LClipInfo(getType());
        setCommonData(localData);
        return localData;
    }

    public void recoverFromTimelineData(NvsObject nvsObject) {
    }

    /**
     * Copies the fields every clip shares into its local form.
     */
    protected void setCommonData(LClipInfo localData) {
        localData.setType(getType());
        localData.setInPoint(getInPoint());
        localData.setOutPoint(getOutPoint());
        localData.setIndex(getIndex());
        localData.setTrackIndex(getTrackIndex());
        localData.setzValue(getZValue());
        localData.setCreateTag(getCreateTag());
        // Entries are added, not replaced wholesale, so anything the draft already held under
        // other keys stays.
        localData.getAttachment().putAll(attachment);
    }

    protected void setCommonRecoverData(LClipInfo localData) {
        setInPoint(localData.getInPoint());
        setOutPoint(localData.getOutPoint());
        setIndex(localData.getIndex());
        setTrackIndex(localData.getTrackIndex());
        setZValue(localData.getzValue());
        // A draft without a tag leaves this bean's current tag in place instead of clearing it.
        if (localData.getCreateTag() != null) {
            setCreateTag(localData.getCreateTag());
        }
        // Merges rather than replaces: keys only this bean has survive, and draft values win on
        // shared keys.
        attachment.putAll(localData.getAttachment());
    }

    @Override
    public int compareTo(@NonNull ClipInfo<?> other) {
        // Only inPoint counts, so clips starting at the same time compare as 0 whatever their
        // track or out point; Long.compare avoids the overflow that subtraction could give.
        return Long.compare(inPoint, other.inPoint);
    }

    @NonNull
    @Override
    public ClipInfo<T> clone() {
        try {
            @SuppressWarnings("unchecked")
            ClipInfo<T> copy = (ClipInfo<T>) super.clone();
            // super.clone is shallow; the map is copied so attachments can change on one bean
            // without the other, though values and the engine object remain shared.
            copy.attachment = new HashMap<>(attachment);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", inPoint=" + inPoint + ", outPoint=" + outPoint
                + ", index=" + index + ", trackIndex=" + trackIndex + "}";
    }
}
