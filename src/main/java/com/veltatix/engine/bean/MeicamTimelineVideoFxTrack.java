/*
 * Holds one track of timeline effects or of filter/adjustment groups on an engine timeline, with
 * the two kinds of clips kept in separate lists. Every add, remove or index change runs reindex,
 * which sorts both lists and stamps each clip with its position and this track's index. Effects
 * are created on the engine timeline when one is attached and removed from it with the bean. The
 * local-data pair writes both lists into one clip list and rebuilds new engine effects from it.
 */
package com.veltatix.engine.bean;

import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineVideoFx;
import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LClipInfo;
import com.veltatix.engine.local.LMeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.local.LMeicamTimelineVideoFxClip;
import com.veltatix.engine.local.LMeicamTimelineVideoFxTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A track of timeline effects (type "timelineFxTrack") or of filter/adjustment groups (type
 * "filterAndAdjustTrack"): its clips kept in in-point order, each knowing its index and this
 * track's index. Effects are added to the engine timeline it wraps.
 */
public class MeicamTimelineVideoFxTrack extends TrackInfo<NvsTimeline> implements LocalDataAdapter<LMeicamTimelineVideoFxTrack> {
    public static final String TYPE_FX = "timelineFxTrack";
    public static final String TYPE_FILTER_AND_ADJUST = "filterAndAdjustTrack";
    /**
     * Plain effects; ordered and numbered by reindex.
     */
    private final List<MeicamTimelineVideoFxClip> clipInfoList = new ArrayList<>();
    /**
     * Filter/adjustment groups, numbered separately from the effects but also by reindex.
     */
    private final List<MeicamTimelineVideoFilterAndAdjustClip> filterAndAdjustClipList = new ArrayList<>();

    public MeicamTimelineVideoFxTrack(NvsTimeline timeline, String type, int index) {
        super(timeline, type, index);
    }

    @Override
    public int getClipCount() {
        return clipInfoList.size();
    }

    public MeicamTimelineVideoFxClip getClip(int index) {
        return index >= 0 && index < clipInfoList.size() ? clipInfoList.get(index) : null;
    }

    public List<MeicamTimelineVideoFxClip> getClipList() {
        return clipInfoList;
    }

    public MeicamTimelineVideoFxClip getClipByInPoint(long inPoint) {
        for (MeicamTimelineVideoFxClip clip : clipInfoList) {
            if (clip.getInPoint() == inPoint) {
                return clip;
            }
        }
        return null;
    }

    public int getFilterAndAdjustCount() {
        return filterAndAdjustClipList.size();
    }

    public MeicamTimelineVideoFilterAndAdjustClip getFilterAndAdjustClip(int index) {
        return index >= 0 && index < filterAndAdjustClipList.size() ? filterAndAdjustClipList.get(index) : null;
    }

    public List<MeicamTimelineVideoFilterAndAdjustClip> getFilterAndAdjustClipList() {
        return filterAndAdjustClipList;
    }

    public MeicamTimelineVideoFilterAndAdjustClip getFilterAndAdjustClipByInPoint(long inPoint) {
        for (MeicamTimelineVideoFilterAndAdjustClip clip : filterAndAdjustClipList) {
            if (clip.getInPoint() == inPoint) {
                return clip;
            }
        }
        return null;
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        // Re-stamps every clip, so the track index each clip holds follows this track when it
        // moves.
        reindex();
    }

    /**
     * Adds a timeline effect (builtin or package, by id) over [inPoint, inPoint + duration).
     */
    public MeicamTimelineVideoFxClip addVideoFxClip(String clipType, long inPoint, long duration, String desc) {
        // A null or empty id, or a zero or negative duration, creates nothing and returns null.
        if (desc == null || desc.isEmpty() || duration <= 0) {
            return null;
        }
        NvsTimelineVideoFx videoFx = null;
        if (object != null) {
            videoFx = "builtin".equals(clipType) ? object.addBuiltinTimelineVideoFx(inPoint, duration, desc)
                    : object.addPackagedTimelineVideoFx(inPoint, duration, desc);
        }
        MeicamTimelineVideoFxClip clip = new MeicamTimelineVideoFxClip(videoFx, clipType, inPoint, duration, desc);
        // New effects take the track's z value.
        clip.setZValue(getzValue());
        return place(clip);
    }

    /**
     * Adds a timeline effect taking the values of fxClip, over [inPoint, inPoint + duration).
     */
    public MeicamTimelineVideoFxClip addVideoFxClip(MeicamTimelineVideoFxClip fxClip, long inPoint, long duration, String desc) {
        if (fxClip == null) {
            return null;
        }
        // A null desc falls back to fxClip's own id. The result is a new bean with a new engine
        // effect that copies fxClip, and fxClip itself is not placed on this track.
        MeicamTimelineVideoFxClip clip = addVideoFxClip(fxClip.getClipType(), inPoint, duration, desc == null ? fxClip.getDesc() : desc);
        if (clip != null) {
            clip.copyData(fxClip);
            clip.setCreateTag(fxClip.getCreateTag());
        }
        return clip;
    }

    /**
     * Puts an existing effect clip (e.g. one removed before) back on this track.
     */
    public MeicamTimelineVideoFxClip addVideoFxClip(MeicamTimelineVideoFxClip fxClip) {
        if (fxClip == null) {
            return null;
        }
        // The duration is rebuilt from the span; for example, an in point of 1,000,000 and an out
        // point of 4,000,000 give 3,000,000.
        return addVideoFxClip(fxClip, fxClip.getInPoint(), fxClip.getOutPoint() - fxClip.getInPoint(), fxClip.getDesc());
    }

    public MeicamTimelineVideoFxClip removeVideoFxClip(int index) {
        MeicamTimelineVideoFxClip clip = getClip(index);
        if (clip == null) {
            return null;
        }
        // The engine effect is removed before the bean so the two stay matched.
        if (object != null && clip.getObject() != null) {
            object.removeTimelineVideoFx(clip.getObject());
        }
        clipInfoList.remove(index);
        reindex();
        return clip;
    }

    public MeicamTimelineVideoFxClip removeVideoFxClip(MeicamTimelineVideoFxClip clip) {
        // A clip not on this track gives indexOf -1, which getClip turns into a null result.
        return clip == null ? null : removeVideoFxClip(clipInfoList.indexOf(clip));
    }

    public MeicamTimelineVideoFxClip removeVideoFxClipAt(long inPoint) {
        // Only an exact in-point match counts; when nothing matches, the null falls through to a
        // null result.
        return removeVideoFxClip(getClipByInPoint(inPoint));
    }

    /**
     * Adds a group for filters and adjustments over [inPoint, inPoint + duration).
     */
    public MeicamTimelineVideoFilterAndAdjustClip addFilterAndAdjustClip(String type, long inPoint, long duration) {
        // Only the duration is checked; the group is made on the engine timeline, which may be
        // null.
        if (duration <= 0) {
            return null;
        }
        MeicamTimelineVideoFilterAndAdjustClip clip = new MeicamTimelineVideoFilterAndAdjustClip(object, type, inPoint, duration);
        // Sets the track index right away, although reindex below also stamps it.
        clip.setTrackIndex(getIndex());
        clip.setZValue(getzValue());
        filterAndAdjustClipList.add(clip);
        reindex();
        return clip;
    }

    /**
     * Puts a group back (with copies of its effects) on this track.
     */
    public MeicamTimelineVideoFilterAndAdjustClip addFilterAndAdjustClip(MeicamTimelineVideoFilterAndAdjustClip source) {
        if (source == null) {
            return null;
        }
        // Rebuilt from the source's type and span, so a source with a zero or negative span gives
        // null.
        MeicamTimelineVideoFilterAndAdjustClip clip = addFilterAndAdjustClip(source.getType(), source.getInPoint(), source.getOutPoint() - source.getInPoint());
        if (clip == null) {
            return null;
        }
        clip.setDisplayText(source.getText());
        clip.setCreateTag(source.getCreateTag());
        // Each effect is added to the new group together with its sub type.
        for (java.util.Map.Entry<String, MeicamTimelineVideoFxClip> entry : source.getFilterAndAdjustClipInfos().entrySet()) {
            MeicamTimelineVideoFxClip fx = entry.getValue();
            clip.addAdjustTimelineFx(fx, fx.getSubType());
        }
        return clip;
    }

    public MeicamTimelineVideoFilterAndAdjustClip removeFilterAndAdjustClip(int index) {
        MeicamTimelineVideoFilterAndAdjustClip clip = getFilterAndAdjustClip(index);
        if (clip == null) {
            return null;
        }
        // Engine effects of the group are removed only when an engine timeline is attached; the
        // bean is dropped either way.
        if (object != null) {
            clip.removeFilterAndAdjustClipFx();
        }
        filterAndAdjustClipList.remove(index);
        reindex();
        return clip;
    }

    public MeicamTimelineVideoFilterAndAdjustClip removeFilterAndAdjustClip(MeicamTimelineVideoFilterAndAdjustClip clip) {
        return clip == null ? null : removeFilterAndAdjustClip(filterAndAdjustClipList.indexOf(clip));
    }

    private MeicamTimelineVideoFxClip place(MeicamTimelineVideoFxClip clip) {
        clipInfoList.add(clip);
        reindex();
        return clip;
    }

    private void reindex() {
        // Sorting uses the clips' own ordering, after which indexes follow the sorted positions.
        Collections.sort(clipInfoList);
        for (int i = 0; i < clipInfoList.size(); i++) {
            clipInfoList.get(i).setIndex(i);
            clipInfoList.get(i).setTrackIndex(getIndex());
        }
        Collections.sort(filterAndAdjustClipList);
        for (int i = 0; i < filterAndAdjustClipList.size(); i++) {
            filterAndAdjustClipList.get(i).setIndex(i);
            filterAndAdjustClipList.get(i).setTrackIndex(getIndex());
        }
    }

    @Override
    public LMeicamTimelineVideoFxTrack parseToLocalData() {
        // Effects are written first, then groups, into one mixed list; recoverFromLocalData tells
        // them apart by class.
        LMeicamTimelineVideoFxTrack localData = new LMeicamTimelineVideoFxTrack(getIndex());
        setCommondData(localData);
        List<LClipInfo> clips = new ArrayList<>();
        for (MeicamTimelineVideoFxClip clip : clipInfoList) {
            clips.add(clip.parseToLocalData());
        }
        for (MeicamTimelineVideoFilterAndAdjustClip clip : filterAndAdjustClipList) {
            clips.add(clip.parseToLocalData());
        }
        localData.setClipInfoList(clips);
        return localData;
    }

    /** The saved effects, and the saved filter/adjustment groups with their effects, added again where they were. */
    @Override
    public void recoverFromLocalData(LMeicamTimelineVideoFxTrack localData) {
        setShow(localData.isShow());
        setVolume(localData.getVolume());
        // Clips already on the track stay, and the saved ones are added alongside them and
        // re-sorted.
        for (LClipInfo clipInfoLocalData : localData.getClipInfoList()) {
            if (clipInfoLocalData instanceof LMeicamTimelineVideoFxClip) {
                LMeicamTimelineVideoFxClip fxClip = (LMeicamTimelineVideoFxClip) clipInfoLocalData;
                // A new engine effect is made from the saved type, span and id before the saved
                // values are applied; a null result skips that entry.
                MeicamTimelineVideoFxClip clipInfo = addVideoFxClip(fxClip.getClipType(), fxClip.getInPoint(), fxClip.getOutPoint() - fxClip.getInPoint(), fxClip.getDesc());
                if (clipInfo != null) {
                    clipInfo.recoverFromLocalData(fxClip);
                }
            } else if (clipInfoLocalData instanceof LMeicamTimelineVideoFilterAndAdjustClip) {
                LMeicamTimelineVideoFilterAndAdjustClip groupData = (LMeicamTimelineVideoFilterAndAdjustClip) clipInfoLocalData;
                MeicamTimelineVideoFilterAndAdjustClip clipInfo = addFilterAndAdjustClip(groupData.getType(), groupData.getInPoint(), groupData.getOutPoint() - groupData.getInPoint());
                // A group that cannot be made, because of a zero or negative span, is skipped
                // along with its effects.
                if (clipInfo == null) {
                    continue;
                }
                clipInfo.recoverFromLocalData(groupData);
                // Each saved effect of the group is re-added under its sub type, then its saved
                // values are restored onto the new effect.
                for (LMeicamTimelineVideoFxClip fxClip : groupData.getFilterAndAdjustClipInfos().values()) {
                    MeicamTimelineVideoFxClip fx = clipInfo.addAdjustTimelineFx(fxClip.getClipType(), fxClip.getSubType(), fxClip.getDesc());
                    if (fx != null) {
                        fx.recoverFromLocalData(fxClip);
                    }
                }
            }
        }
    }
}
