/*
 * A mutable record filled field by field through setters. No value is checked against another or
 * derived from another, so the in and out points and the trims keep whatever the caller writes.
 * The ByUser methods read the same stored trims back.
 */
package com.veltatix.engine.bean.template;

import java.io.Serializable;

/**
 * One clip of an edit exported as a template (com.veltatix.engine.TemplateExporter), listed as an
 * ExportTemplateSection: where the clip stands on the timeline, its file and trims, and whether it
 * is locked (kept as it is) or a footage the template's user replaces.
 */
public class ExportTemplateClip implements Serializable {
    private String clipName;
    /**
     * The duration is kept as text, apart from the numeric in and out points, and is not computed
     * from them here.
     */
    private String clipDuration;
    private String imagePath;
    private String fileType;
    private String footageType;
    /**
     * Both footage ids stay 0 until they are set.
     */
    private int footageGroupsId;
    private int footageId;
    /**
     * The reverse flag and the reverse file path are stored independently; setting one does not
     * change the other.
     */
    private boolean videoReverse;
    private String reversePath;
    /**
     * The lock flag defaults to false, so a clip that is never marked counts as footage to be
     * replaced.
     */
    private boolean lock;
    /**
     * The timeline span (inPoint, outPoint) and the file trims (trimIn, trimOut) are separate
     * pairs, and nothing here keeps outPoint minus inPoint equal to trimOut minus trimIn.
     */
    private long inPoint;
    private long outPoint;
    private long trimIn;
    private long trimOut;
    private int trackIndex;

    public void setClipName(String clipName) {
        this.clipName = clipName;
    }

    public void setClipDuration(String clipDuration) {
        this.clipDuration = clipDuration;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFootageType() {
        return footageType;
    }

    public void setFootageType(String footageType) {
        this.footageType = footageType;
    }

    public int getFootageGroupsId() {
        return footageGroupsId;
    }

    public void setFootageGroupsId(int footageGroupsId) {
        this.footageGroupsId = footageGroupsId;
    }

    public int getFootageId() {
        return footageId;
    }

    public void setFootageId(int footageId) {
        this.footageId = footageId;
    }

    public boolean isVideoReverse() {
        return videoReverse;
    }

    public void setVideoReverse(boolean videoReverse) {
        this.videoReverse = videoReverse;
    }

    public void setReversePath(String reversePath) {
        this.reversePath = reversePath;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public long getInPoint() {
        return inPoint;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public void setOutPoint(long outPoint) {
        this.outPoint = outPoint;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public void setTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public void setTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    /** The trims the template's user keeps: the clip's own, as recorded for its section. */
    public long getTrimInByUser() {
        return trimIn;
    }

    /**
     * Returns the same field as getTrimOut, so a value written through setTrimOut shows in both.
     */
    public long getTrimOutByUser() {
        return trimOut;
    }
}
