/*
 * Holds one template clip as a mutable Parcelable. update copies every field from another clip
 * into this one, so code that holds this instance sees the replacement without swapping
 * references. Each setter returns the same instance, and compareTo orders clips by track index,
 * then by in point. The parcel constructor and writeToParcel handle the same 16 fields in the same
 * order, with the two booleans carried as single bytes.
 */
package com.lanleza.aivoice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One replaceable clip of a template: where it sits in the template's timeline (track, in point,
 * trim), which footage it replaces and, once the user picked one, the media file that fills it.
 * Setters return the clip so that a clip can be built in one chain. Clips sort by track, then by
 * in point.
 */
public class TemplateClip implements Parcelable, Comparable<TemplateClip> {
    private long duration;
    private long trimDuration;
    private long trimIn;
    private long inPoint;
    /**
     * Sits beside reversePath, which holds a file path separate from filePath; nothing in this
     * class ties the flag and the path together.
     */
    private boolean needReverse;
    private int trackIndex;
    private int type;
    private boolean hasGroup;
    private int groupIndex;
    private int clipIndex;
    private int clipIndexInTimelineList;
    private int clipTrackIndexInTimelineList;
    private String footageId;
    private int mediaType;
    private String filePath;
    private String reversePath;

    /**
     * A new clip has every number at 0, both flags false and every string null until setters or
     * update fill it.
     */
    public TemplateClip() {
    }

    /**
     * Takes over every field of the given clip (the one a crop/replace page hands back).
     */
    public void update(TemplateClip other) {
        // Reads other's fields directly, so a null other throws a NullPointerException before
        // anything changes. Otherwise every field, filePath and reversePath included, is
        // overwritten even where the other clip's value is null.
        duration = other.duration;
        trimDuration = other.trimDuration;
        trimIn = other.trimIn;
        inPoint = other.inPoint;
        needReverse = other.needReverse;
        trackIndex = other.trackIndex;
        type = other.type;
        hasGroup = other.hasGroup;
        groupIndex = other.groupIndex;
        clipIndex = other.clipIndex;
        clipIndexInTimelineList = other.clipIndexInTimelineList;
        clipTrackIndexInTimelineList = other.clipTrackIndexInTimelineList;
        footageId = other.footageId;
        mediaType = other.mediaType;
        filePath = other.filePath;
        reversePath = other.reversePath;
    }

    public long getDuration() {
        return duration;
    }

    public TemplateClip setDuration(long duration) {
        this.duration = duration;
        // Returning this lets a clip be built in one chain, for example new
        // TemplateClip().setTrackIndex(1).setInPoint(500).setFilePath(path), where every call
        // changes the same object.
        return this;
    }

    public long getTrimDuration() {
        return trimDuration;
    }

    public TemplateClip setTrimDuration(long trimDuration) {
        this.trimDuration = trimDuration;
        return this;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public TemplateClip setTrimIn(long trimIn) {
        this.trimIn = trimIn;
        return this;
    }

    public long getInPoint() {
        return inPoint;
    }

    public TemplateClip setInPoint(long inPoint) {
        this.inPoint = inPoint;
        return this;
    }

    public boolean getNeedReverse() {
        return needReverse;
    }

    public TemplateClip setNeedReverse(boolean needReverse) {
        this.needReverse = needReverse;
        return this;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public TemplateClip setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
        return this;
    }

    public int getType() {
        return type;
    }

    public TemplateClip setType(int type) {
        this.type = type;
        return this;
    }

    public boolean getHasGroup() {
        return hasGroup;
    }

    public TemplateClip setHasGroup(boolean hasGroup) {
        this.hasGroup = hasGroup;
        return this;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public TemplateClip setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
        return this;
    }

    public int getClipIndex() {
        return clipIndex;
    }

    public TemplateClip setClipIndex(int clipIndex) {
        this.clipIndex = clipIndex;
        return this;
    }

    public int getClipIndexInTimelineList() {
        return clipIndexInTimelineList;
    }

    public TemplateClip setClipIndexInTimelineList(int clipIndexInTimelineList) {
        this.clipIndexInTimelineList = clipIndexInTimelineList;
        return this;
    }

    public int getClipTrackIndexInTimelineList() {
        return clipTrackIndexInTimelineList;
    }

    public TemplateClip setClipTrackIndexInTimelineList(int clipTrackIndexInTimelineList) {
        this.clipTrackIndexInTimelineList = clipTrackIndexInTimelineList;
        return this;
    }

    public String getFootageId() {
        return footageId;
    }

    public TemplateClip setFootageId(String footageId) {
        this.footageId = footageId;
        return this;
    }

    public int getMediaType() {
        return mediaType;
    }

    public TemplateClip setMediaType(int mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public TemplateClip setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public String getReversePath() {
        return reversePath;
    }

    public TemplateClip setReversePath(String reversePath) {
        this.reversePath = reversePath;
        return this;
    }

    @Override
    public int compareTo(TemplateClip other) {
        // Different tracks decide alone: a clip on track 0 at in point 900 sorts before one on
        // track 1 at in point 0. On the same track the smaller in point comes first. Equal track
        // and in point give 0, so a stable sort keeps such clips in their given order.
        if (trackIndex != other.trackIndex) return Integer.compare(trackIndex, other.trackIndex);
        // Long.compare gives the sign without subtracting, so in points far apart cannot overflow
        // the result.
        return Long.compare(inPoint, other.inPoint);
    }

    /**
     * Must read exactly what writeToParcel wrote, field by field in the same order and type, or
     * every later field comes back wrong.
     */
    protected TemplateClip(Parcel in) {
        duration = in.readLong();
        trimDuration = in.readLong();
        trimIn = in.readLong();
        inPoint = in.readLong();
        // Booleans travel as one byte each; any non-zero byte reads as true.
        needReverse = in.readByte() != 0;
        trackIndex = in.readInt();
        type = in.readInt();
        hasGroup = in.readByte() != 0;
        groupIndex = in.readInt();
        clipIndex = in.readInt();
        clipIndexInTimelineList = in.readInt();
        clipTrackIndexInTimelineList = in.readInt();
        // Strings written as null come back as null.
        footageId = in.readString();
        mediaType = in.readInt();
        filePath = in.readString();
        reversePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeLong(trimDuration);
        dest.writeLong(trimIn);
        dest.writeLong(inPoint);
        // Writes 1 for true and 0 for false, the byte that the constructor turns back into a
        // boolean.
        dest.writeByte((byte) (needReverse ? 1 : 0));
        dest.writeInt(trackIndex);
        dest.writeInt(type);
        dest.writeByte((byte) (hasGroup ? 1 : 0));
        dest.writeInt(groupIndex);
        dest.writeInt(clipIndex);
        dest.writeInt(clipIndexInTimelineList);
        dest.writeInt(clipTrackIndexInTimelineList);
        dest.writeString(footageId);
        dest.writeInt(mediaType);
        dest.writeString(filePath);
        dest.writeString(reversePath);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so there are no special contents to report.
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild clips from a parcel, for example
     * clips handed back by another page.
     */
    public static final Creator<TemplateClip> CREATOR = new Creator<TemplateClip>() {
        @Override
        public TemplateClip createFromParcel(Parcel in) {
            return new TemplateClip(in);
        }

        @Override
        public TemplateClip[] newArray(int size) {
            // The slots of the new array start as null until the parcel's clips are filled in.
            return new TemplateClip[size];
        }
    };
}
