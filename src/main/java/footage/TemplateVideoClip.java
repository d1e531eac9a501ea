/*
 * Holds where one footage clip of a cut-same template sits in the timeline, as a plain mutable
 * bean. copyFrom fills only the placement fields from the engine's clip info, and returns this so
 * calls can be chained. The footage id, type, replace flag and grouping are set separately through
 * the setters. getTimelinePosition reports the inpoint as the clip's start.
 */
package footage;

import com.meicam.sdk.NvsAssetPackageManager;

/**
 * One clip of a cut-same template that shows a footage: the footage it belongs to, whether the
 * user may replace it, and where it sits in the template's timeline (times in microseconds).
 */
public class TemplateVideoClip {
    /**
     * copyFrom never sets footageId, footageType or canReplace, so they stay null, 0 and false
     * until their setters are called.
     */
    private String footageId;
    private int footageType;
    private boolean canReplace;
    private int trackIndex;
    private int clipIndex;
    /**
     * Both timeline-list indexes are taken as given from the engine's clip info.
     */
    private int clipIndexInTimelineList;
    private int clipTrackIndexInTimelineList;
    /**
     * inpoint and outpoint are in the template timeline; for example, inpoint 2,000,000 and
     * outpoint 5,000,000 give a clip that covers 3 seconds there.
     */
    private long inpoint;
    private long outpoint;
    /**
     * trimIn and trimOut are copied from the engine's clip info unchanged and are not checked
     * against inpoint or outpoint.
     */
    private long trimIn;
    private long trimOut;
    private boolean needReverse;
    private boolean hasGroup;
    /**
     * groupIndex starts at -1 and hasGroup at false; the two are set independently, and nothing
     * here keeps them in agreement.
     */
    private int groupIndex = -1;

    public TemplateVideoClip() {
    }

    /** Takes over the placement of one clip that the engine lists for a footage. */
    public TemplateVideoClip copyFrom(NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo info) {
        // With null info every field keeps its old value, and this is still returned.
        if (info != null) {
            trackIndex = info.trackIndex;
            clipIndex = info.clipIndex;
            clipIndexInTimelineList = info.clipIndexInTimelineList;
            clipTrackIndexInTimelineList = info.clipTrackIndexInTimelineList;
            inpoint = info.inpoint;
            outpoint = info.outpoint;
            trimIn = info.trimIn;
            trimOut = info.trimOut;
            needReverse = info.needReverse;
        }
        return this;
    }

    public String getFootageId() { return footageId; }
    public void setFootageId(String footageId) { this.footageId = footageId; }
    public int getFootageType() { return footageType; }
    public void setFootageType(int footageType) { this.footageType = footageType; }
    /**
     * The getter uses the get prefix rather than is, so callers read the flag through
     * getCanReplace.
     */
    public boolean getCanReplace() { return canReplace; }
    public void setCanReplace(boolean canReplace) { this.canReplace = canReplace; }
    public int getTrackIndex() { return trackIndex; }
    public void setTrackIndex(int trackIndex) { this.trackIndex = trackIndex; }
    public int getClipIndex() { return clipIndex; }
    public void setClipIndex(int clipIndex) { this.clipIndex = clipIndex; }
    public int getClipIndexInTimelineList() { return clipIndexInTimelineList; }
    public void setClipIndexInTimelineList(int index) { this.clipIndexInTimelineList = index; }
    public int getClipTrackIndexInTimelineList() { return clipTrackIndexInTimelineList; }
    public void setClipTrackIndexInTimelineList(int index) { this.clipTrackIndexInTimelineList = index; }
    public long getInpoint() { return inpoint; }
    public void setInpoint(long inpoint) { this.inpoint = inpoint; }
    public long getOutpoint() { return outpoint; }
    public void setOutpoint(long outpoint) { this.outpoint = outpoint; }
    public long getTrimIn() { return trimIn; }
    public void setTrimIn(long trimIn) { this.trimIn = trimIn; }
    public long getTrimOut() { return trimOut; }
    public void setTrimOut(long trimOut) { this.trimOut = trimOut; }
    public boolean getNeedReverse() { return needReverse; }
    public void setNeedReverse(boolean needReverse) { this.needReverse = needReverse; }
    public boolean getHasGroup() { return hasGroup; }
    public void setHasGroup(boolean hasGroup) { this.hasGroup = hasGroup; }
    public int getGroupIndex() { return groupIndex; }
    public void setGroupIndex(int groupIndex) { this.groupIndex = groupIndex; }

    /** Where the clip starts in the template's timeline. */
    public long getTimelinePosition() { return inpoint; }
}
