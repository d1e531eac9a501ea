package com.veltatix.engine.bean;

import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LMeicamVideoClip;
import com.veltatix.engine.local.LMeicamVideoTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A video track: its clips in in-point order (each knowing its index and this track's index), the
 * transitions between neighbouring clips (by the index of the clip they follow) and the effects
 * applied to the whole track. The main track (index 0) keeps its clips end to end; other tracks
 * keep the gaps between clips.
 */
public class MeicamVideoTrack extends TrackInfo<Object> implements LocalDataAdapter<LMeicamVideoTrack> {
    private final List<MeicamVideoClip> clipInfoList = new ArrayList<>();
    private final List<MeicamTransition> transitionInfoList = new ArrayList<>();
    private final List<MeicamTrackVideoFx> trackVideoFxList = new ArrayList<>();
    private boolean mute;

    public MeicamVideoTrack(int index) {
        super(null, "videoTrack", index);
    }

    public boolean isMute() { return mute; }
    public void setMute(boolean mute) { this.mute = mute; }

    /**
     * Whether removing a clip leaves its space (all tracks but the main one).
     */
    public boolean getKeepSpace() {
        return getIndex() != 0;
    }

    @Override
    public int getClipCount() {
        return clipInfoList.size();
    }

    public MeicamVideoClip getVideoClip(int index) {
        return index >= 0 && index < clipInfoList.size() ? clipInfoList.get(index) : null;
    }

    public MeicamVideoClip getVideoClipByCreateTag(String createTag) {
        for (MeicamVideoClip clip : clipInfoList) {
            if (clip.sameCreateTag(createTag)) {
                return clip;
            }
        }
        return null;
    }

    public List<MeicamVideoClip> getClipInfoList() {
        return clipInfoList;
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        reindex();
    }

    public long getDuration() {
        long duration = 0;
        for (MeicamVideoClip clip : clipInfoList) {
            duration = Math.max(duration, clip.getOutPoint());
        }
        return duration;
    }

    /** Adds the file's trimIn..trimOut at the end of the track. */
    public MeicamVideoClip appendVideoClip(String filePath, long trimIn, long trimOut) {
        return addVideoClip(filePath, getDuration(), trimIn, trimOut);
    }

    /** Appends the clips of the timeline's main track, in order, at the end of this track. */
    public void addTimelineClip(MeicamTimeline timeline) {
        if (timeline == null || timeline.videoTrackCount() == 0) {
            return;
        }
        MeicamVideoTrack track = timeline.getVideoTrack(0);
        for (int i = 0; i < track.getClipCount(); i++) {
            MeicamVideoClip clip = track.getVideoClip(i);
            addVideoClip(clip.copyAt(getDuration()), getDuration(), clip.getTrimIn(), clip.getTrimOut());
        }
    }

    public MeicamVideoClip addVideoClip(String filePath, long inPoint, long trimIn, long trimOut) {
        if (filePath == null || filePath.isEmpty() || trimOut <= trimIn) {
            return null;
        }
        return place(new MeicamVideoClip(filePath, MeicamVideoClip.VIDEO_TYPE_VIDEO, inPoint, trimIn, trimOut));
    }

    /**
     * Puts a clip (or, when it is on a track already, a copy of it) at inPoint with the given trim.
     */
    public MeicamVideoClip addVideoClip(MeicamVideoClip videoClip, long inPoint, long trimIn, long trimOut) {
        if (videoClip == null || trimOut <= trimIn) {
            return null;
        }
        MeicamVideoClip clip = clipInfoList.contains(videoClip) ? videoClip.copyAt(inPoint) : videoClip;
        clip.setInPoint(inPoint);
        clip.setTrimOut(trimOut);
        clip.setTrimIn(trimIn);
        return place(clip);
    }

    /**
     * Inserts a clip before the clip at index (at the end when index is the clip count); on the
     * main track the clips after it move later by its length.
     */
    public MeicamVideoClip insertVideoClip(MeicamVideoClip videoClip, int index) {
        if (videoClip == null) {
            return null;
        }
        return insertVideoClip(videoClip, index, videoClip.getTrimIn(), videoClip.getTrimOut());
    }

    public MeicamVideoClip insertVideoClip(MeicamVideoClip videoClip, int index, long trimIn, long trimOut) {
        if (videoClip == null || index < 0 || index > clipInfoList.size() || trimOut <= trimIn) {
            return null;
        }
        long inPoint = index == 0 ? 0 : clipInfoList.get(index - 1).getOutPoint();
        if (index < clipInfoList.size() && getIndex() != 0) {
            inPoint = clipInfoList.get(index).getInPoint();
        }
        MeicamVideoClip clip = clipInfoList.contains(videoClip) ? videoClip.copyAt(inPoint) : videoClip;
        clip.setInPoint(inPoint);
        clip.setTrimOut(trimOut);
        clip.setTrimIn(trimIn);
        long length = clip.getOutPoint() - clip.getInPoint();
        for (int i = index; i < clipInfoList.size(); i++) {
            MeicamVideoClip after = clipInfoList.get(i);
            after.setInPoint(after.getInPoint() + length);
        }
        for (MeicamTransition transition : transitionInfoList) {
            if (transition.getIndex() >= index) {
                transition.setIndex(transition.getIndex() + 1);
            }
        }
        clipInfoList.add(index, clip);
        reindex();
        return clip;
    }

    /**
     * Removes the clip at index. Without keepSpace the clips after it move up to close the gap.
     * The transitions touching it go.
     */
    public MeicamVideoClip removeVideoClip(int index, boolean keepSpace) {
        MeicamVideoClip removed = getVideoClip(index);
        if (removed == null) {
            return null;
        }
        clipInfoList.remove(index);
        if (!keepSpace) {
            long gap = removed.getOutPoint() - removed.getInPoint();
            for (int i = index; i < clipInfoList.size(); i++) {
                MeicamVideoClip clip = clipInfoList.get(i);
                clip.setInPoint(clip.getInPoint() - gap);
            }
        }
        List<MeicamTransition> kept = new ArrayList<>();
        for (MeicamTransition transition : transitionInfoList) {
            if (transition.getIndex() == index || transition.getIndex() == index - 1) {
                continue;
            }
            if (transition.getIndex() > index) {
                transition.setIndex(transition.getIndex() - 1);
            }
            kept.add(transition);
        }
        transitionInfoList.clear();
        transitionInfoList.addAll(kept);
        reindex();
        return removed;
    }

    /**
     * Splits the clip at index at the timeline position splitPoint; the second part is returned.
     */
    public MeicamVideoClip splitVideoClip(int index, long splitPoint) {
        MeicamVideoClip clip = getVideoClip(index);
        if (clip == null || splitPoint <= clip.getInPoint() || splitPoint >= clip.getOutPoint()) {
            return null;
        }
        long splitTrim = clip.getTrimIn() + (long) ((splitPoint - clip.getInPoint()) * clip.getSpeed());
        MeicamVideoClip second = clip.copyAt(splitPoint);
        second.setTrimIn(splitTrim);
        clip.setTrimOut(splitTrim);
        for (MeicamTransition transition : transitionInfoList) {
            if (transition.getIndex() >= index) {
                transition.setIndex(transition.getIndex() + 1);
            }
        }
        clipInfoList.add(index + 1, second);
        reindex();
        return second;
    }

    /**
     * Joins the clip at index with the next one when they continue the same file.
     */
    public boolean mergeVideoClip(int index) {
        MeicamVideoClip first = getVideoClip(index);
        MeicamVideoClip second = getVideoClip(index + 1);
        if (first == null || second == null || first.getFilePath() == null
                || !first.getFilePath().equals(second.getFilePath()) || first.getTrimOut() != second.getTrimIn()
                || first.getSpeed() != second.getSpeed()) {
            return false;
        }
        removeTransition(index);
        first.setTrimOut(second.getTrimOut());
        clipInfoList.remove(index + 1);
        for (MeicamTransition transition : transitionInfoList) {
            if (transition.getIndex() > index) {
                transition.setIndex(transition.getIndex() - 1);
            }
        }
        reindex();
        return true;
    }

    /**
     * Moves the clip at from to the place to; on the main track the clips are laid end to end
     * again. Transitions are dropped (their neighbours change).
     */
    public boolean moveClip(int from, int to) {
        if (from == to || getVideoClip(from) == null || getVideoClip(to) == null) {
            return false;
        }
        long[] gaps = new long[clipInfoList.size()];
        long prevOut = 0;
        for (int i = 0; i < clipInfoList.size(); i++) {
            gaps[i] = getIndex() == 0 ? 0 : clipInfoList.get(i).getInPoint() - prevOut;
            prevOut = clipInfoList.get(i).getOutPoint();
        }
        MeicamVideoClip clip = clipInfoList.remove(from);
        clipInfoList.add(to, clip);
        long inPoint = 0;
        for (int i = 0; i < clipInfoList.size(); i++) {
            MeicamVideoClip each = clipInfoList.get(i);
            each.setInPoint(inPoint + gaps[i]);
            inPoint = each.getOutPoint();
        }
        for (int i = 0; i < clipInfoList.size(); i++) {
            clipInfoList.get(i).setIndex(i);
        }
        transitionInfoList.clear();
        return true;
    }

    private MeicamVideoClip place(MeicamVideoClip clip) {
        clip.setTrackIndex(getIndex());
        clipInfoList.add(clip);
        reindex();
        return clip;
    }

    private void reindex() {
        Collections.sort(clipInfoList);
        for (int i = 0; i < clipInfoList.size(); i++) {
            clipInfoList.get(i).setIndex(i);
            clipInfoList.get(i).setTrackIndex(getIndex());
        }
    }

    // ---- transitions ----

    public int getTransitionCount() {
        return transitionInfoList.size();
    }

    public List<MeicamTransition> getTransitionInfoList() {
        return transitionInfoList;
    }

    /**
     * The transition after the clip at index.
     */
    public MeicamTransition getTransition(int index) {
        for (MeicamTransition transition : transitionInfoList) {
            if (transition.getIndex() == index) {
                return transition;
            }
        }
        return null;
    }

    public MeicamTransition getTransitionByCollectionIndex(int index) {
        return index >= 0 && index < transitionInfoList.size() ? transitionInfoList.get(index) : null;
    }

    /**
     * Sets (or replaces) the transition after the clip at fromIndex; there must be a next clip.
     */
    public MeicamTransition buildTransition(int fromIndex, String type, String desc) {
        if (fromIndex < 0 || fromIndex >= clipInfoList.size() - 1 || desc == null || desc.isEmpty()) {
            return null;
        }
        MeicamTransition transition = getTransition(fromIndex);
        if (transition == null) {
            transition = new MeicamTransition(fromIndex, type, desc);
            transitionInfoList.add(transition);
            transitionInfoList.sort((a, b) -> Integer.compare(a.getIndex(), b.getIndex()));
        } else {
            transition.setType(type);
            transition.setDesc(desc);
        }
        return transition;
    }

    /**
     * Sets the transition after the clip at fromIndex from a saved one (its kind, id, duration).
     */
    public MeicamTransition buildTransition(MeicamTransition source, int fromIndex) {
        if (source == null) {
            return null;
        }
        MeicamTransition transition = buildTransition(fromIndex, source.getType(), source.getDesc());
        if (transition != null) {
            transition.setDuration(source.getDuration());
            transition.setDisplayName(source.getDisplayName());
            transition.setIconPath(source.getIconPath());
        }
        return transition;
    }

    public MeicamTransition buildTransition(MeicamTransition source, int fromIndex, long duration) {
        MeicamTransition transition = buildTransition(source, fromIndex);
        if (transition != null && duration > 0) {
            transition.setDuration(duration);
        }
        return transition;
    }

    public MeicamTransition removeTransition(int index) {
        MeicamTransition transition = getTransition(index);
        if (transition != null) {
            transitionInfoList.remove(transition);
        }
        return transition;
    }

    public void removeAllTransition() {
        transitionInfoList.clear();
    }

    /**
     * Puts the same transition between every two neighbouring clips; false when none was built.
     */
    public boolean applyTransitionToAll(MeicamTransition source) {
        boolean built = false;
        for (int i = 0; i < clipInfoList.size() - 1; i++) {
            built |= buildTransition(source, i) != null;
        }
        return built;
    }

    // ---- track effects ----

    public int getTrackVideoFxCount() {
        return trackVideoFxList.size();
    }

    public MeicamTrackVideoFx getTrackVideoFx(int index) {
        return index >= 0 && index < trackVideoFxList.size() ? trackVideoFxList.get(index) : null;
    }

    public List<MeicamTrackVideoFx> getTrackVideoFxList() {
        return trackVideoFxList;
    }

    public MeicamTrackVideoFx getTrackVideoFxByInPoint(long inPoint) {
        for (MeicamTrackVideoFx fx : trackVideoFxList) {
            if (fx.getInPoint() == inPoint) {
                return fx;
            }
        }
        return null;
    }

    public MeicamTrackVideoFx getTrackVideoFxByCreateTag(String createTag) {
        for (MeicamTrackVideoFx fx : trackVideoFxList) {
            if (fx.sameCreateTag(createTag)) {
                return fx;
            }
        }
        return null;
    }

    public MeicamTrackVideoFx appendTrackVideoFx(String packageId, String effectId, long inPoint, long duration, int type, String materialId) {
        if (duration <= 0 || ((packageId == null || packageId.isEmpty()) && (effectId == null || effectId.isEmpty()))) {
            return null;
        }
        return appendTrackVideoFx(new MeicamTrackVideoFx(packageId, effectId, inPoint, duration, type, materialId));
    }

    /**
     * Puts a track effect (e.g. one removed before) on this track.
     */
    public MeicamTrackVideoFx appendTrackVideoFx(MeicamTrackVideoFx fx) {
        if (fx == null) {
            return null;
        }
        fx.setTrackIndex(getIndex());
        fx.setExtraTag(getIndex() + "|" + fx.getCreateTag());
        trackVideoFxList.add(fx);
        trackVideoFxList.sort((a, b) -> Long.compare(a.getInPoint(), b.getInPoint()));
        for (int i = 0; i < trackVideoFxList.size(); i++) {
            trackVideoFxList.get(i).setIndex(i);
        }
        return fx;
    }

    public MeicamTrackVideoFx removeTrackVideoFx(long inPoint) {
        MeicamTrackVideoFx fx = getTrackVideoFxByInPoint(inPoint);
        if (fx != null) {
            trackVideoFxList.remove(fx);
            for (int i = 0; i < trackVideoFxList.size(); i++) {
                trackVideoFxList.get(i).setIndex(i);
            }
        }
        return fx;
    }

    /** The clip whose span [inPoint, outPoint) holds the time inPoint; null if none. */
    public MeicamVideoClip getVideoClip(long inPoint) {
        for (MeicamVideoClip clip : clipInfoList) {
            if (clip.getInPoint() <= inPoint && inPoint < clip.getOutPoint()) {
                return clip;
            }
        }
        return null;
    }

    @Override
    public LMeicamVideoTrack parseToLocalData() {
        LMeicamVideoTrack localData = new LMeicamVideoTrack(getIndex());
        for (MeicamVideoClip clip : clipInfoList) {
            localData.getClipInfoList().add(clip.parseToLocalData());
        }
        localData.getTransitionInfoList().addAll(transitionInfoList);
        setCommondData(localData);
        return localData;
    }

    /** The saved clips are added again at their in points, each a video or a picture as it was, then the transitions between them. */
    @Override
    public void recoverFromLocalData(LMeicamVideoTrack localData) {
        setShow(localData.isShow());
        setVolume(localData.getVolume());
        for (LMeicamVideoClip clipData : localData.getClipInfoList()) {
            MeicamVideoClip clip = addVideoClip(clipData.getFilePath(), clipData.getInPoint(), clipData.getTrimIn(), clipData.getTrimOut());
            if (clip != null) {
                clip.setVideoType(clipData.getType());
                clip.recoverFromLocalData(clipData);
            }
        }
        for (MeicamTransition transition : localData.getTransitionInfoList()) {
            buildTransition(transition, transition.getIndex());
        }
    }
}
