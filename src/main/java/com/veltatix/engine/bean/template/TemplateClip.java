/*
 * Describes one template clip: source file, full and trimmed durations, timeline in-point, track,
 * group and reverse settings, and original size. Most setters return this so that calls can be
 * chained, and copyFrom uses such a chain to take values from another clip. Clips sort by in-point
 * and then by track index. The class can be written to an Android Parcel and read back in one
 * fixed field order, and copy() builds a separate instance through CloneUtils.
 */
package com.veltatix.engine.bean.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltatix.base.utils.CloneUtils;

public class TemplateClip implements Parcelable, Comparable<TemplateClip> {
    public String filePath;// 文件路径
    public long duration;// 文件时长
    public long trimDuration;// 裁剪时长
    public int type;// 类型
    public int groupIndex;// 组内索引
    public String footageId;// 素材id
    public long inPoint;// 时间轴入点
    public int trackIndex;// 轨道索引
    /**
     * Stored as an int. isHasGroup tests for exactly 1 and setHasGroup writes 1 or 0, so any other
     * value assigned directly to the public field reads as false.
     */
    public int hasGroup;// 是否属于组合
    /**
     * Uses the same 1/0 encoding as hasGroup and is read by isNeedReverse.
     */
    public int needReverse;// 是否需要逆序
    public String reversePath;// 逆序路径
    public Object tag;
    public int mediaType;
    public int originalWidth;
    public int originalHeight;


    public TemplateClip() {

    }

    public long getTrimDuration() {
        return trimDuration;
    }

    public int getType() {
        return type;
    }

    public boolean isHasGroup() {
        return hasGroup == 1;
    }

    public TemplateClip setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public TemplateClip setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public TemplateClip setFootageId(String footageId) {
        this.footageId = footageId;
        return this;
    }

    public TemplateClip setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
        return this;
    }

    public TemplateClip setHasGroup(boolean hasGroup) {
        this.hasGroup = hasGroup ? 1 : 0;
        return this;
    }

    public TemplateClip setInPoint(long inPoint) {
        this.inPoint = inPoint;
        return this;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public TemplateClip setNeedReverse(boolean needReverse) {
        this.needReverse = needReverse ? 1 : 0;
        return this;
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
    }

    public void setReversePath(String reversePath) {
        this.reversePath = reversePath;
    }

    public TemplateClip setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public TemplateClip setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
        return this;
    }

    public TemplateClip setTrimDuration(long trimDuration) {
        this.trimDuration = trimDuration;
        return this;
    }

    public TemplateClip setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Copies through the chained setters. tag, mediaType, originalWidth and originalHeight are not
     * in the chain, so this object keeps its own values for them.
     */
    public void copyFrom(TemplateClip templateClip) {
        this.setFilePath(templateClip.getFilePath())
                .setDuration(templateClip.getDuration())
                .setTrimDuration(templateClip.getTrimDuration())
                .setType(templateClip.getType())
                .setGroupIndex(templateClip.getGroupIndex())
                .setFootageId(templateClip.getFootageId())
                .setInPoint(templateClip.getInPoint())
                .setTrackIndex(templateClip.getTrackIndex())
                .setHasGroup(templateClip.isHasGroup())
                .setNeedReverse(templateClip.isNeedReverse())
                .setReversePath(templateClip.getReversePath());
    }

    @Override
    public int compareTo(TemplateClip o) {
        // Orders by in-point first and then by track index. Example: in-points 100 and 200 give a
        // negative result, while equal in-points on tracks 3 and 1 give 3 - 1 = 2, which puts the
        // track 1 clip first.
        int start = Long.compare(this.getInPoint(), o.getInPoint());
        if (start == 0) {
            return this.getTrackIndex() - o.getTrackIndex();
        }
        return start;
    }

    public TemplateClip copy() {
        // Passes the runtime class, so the copy is requested as the same type as this object.
        return CloneUtils.deserialize(CloneUtils.serialize(this), this.getClass());

    }

    public long getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFootageId() {
        return footageId;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public long getInPoint() {
        return inPoint;
    }

    public int getMediaType() {
        return mediaType;
    }

    public boolean isNeedReverse() {
        return needReverse == 1;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public String getReversePath() {
        return reversePath;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeLong(duration);
        dest.writeLong(trimDuration);
        dest.writeInt(type);
        dest.writeString(footageId);
        dest.writeInt(groupIndex);
        dest.writeLong(inPoint);
        dest.writeInt(trackIndex);
        dest.writeInt(hasGroup);
        dest.writeInt(needReverse);
        dest.writeString(reversePath);
        dest.writeInt(originalWidth);
        dest.writeInt(originalHeight);
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. tag and mediaType are not sent, so
     * they keep their defaults, null and 0.
     */
    public TemplateClip(Parcel in) {
        this.filePath = in.readString();
        this.duration = in.readLong();
        this.trimDuration = in.readLong();
        this.type = in.readInt();
        this.footageId = in.readString();
        this.groupIndex = in.readInt();
        this.inPoint = in.readLong();
        this.trackIndex = in.readInt();
        this.hasGroup = in.readInt();
        this.needReverse = in.readInt();
        this.reversePath = in.readString();
        this.originalWidth = in.readInt();
        this.originalHeight = in.readInt();
    }

    /**
     * Lets Android rebuild clips from a Parcel through the Parcel constructor and create typed
     * arrays of them.
     */
    public static final Creator<TemplateClip> CREATOR = new Creator<TemplateClip>() {
        @Override
        public TemplateClip createFromParcel(Parcel source) {
            return new TemplateClip(source);
        }

        @Override
        public TemplateClip[] newArray(int size) {
            return new TemplateClip[size];
        }
    };
}
