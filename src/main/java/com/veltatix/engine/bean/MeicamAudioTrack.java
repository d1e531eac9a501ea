/*
 * Holds one audio track's clips in a list that reindex keeps sorted by the clips' own ordering.
 * After each reindex, every clip's index equals its position and its track index equals this
 * track's. Every path that adds a clip (by file path, by re-adding a clip, by copying, by
 * splitting) goes through place; removal and merging call reindex, so indexes are fixed after each
 * change. Timing stays with the clips: after any change of in point or trim, the track calls
 * updateInAndOutPoint before sorting again. parseToLocalData saves each clip's record, and
 * recoverFromLocalData rebuilds the clips from those records.
 */
package com.veltatix.engine.bean;

import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LMeicamAudioClip;
import com.veltatix.engine.local.LMeicamAudioTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An audio track: its clips kept in in-point order, each knowing its index and this track's index.
 */
public class MeicamAudioTrack extends TrackInfo<Object> implements LocalDataAdapter<LMeicamAudioTrack> {
    /**
     * Sorted and renumbered by reindex after each structural change; getClipInfoList exposes this
     * live list.
     */
    private final List<MeicamAudioClip> clipInfoList = new ArrayList<>();

    public MeicamAudioTrack(int index) {
        super(null, "audioTrack", index);
    }

    @Override
    public int getClipCount() {
        return clipInfoList.size();
    }

    public MeicamAudioClip getAudioClip(int index) {
        // An index out of range gives null instead of throwing, and removeAudioClip and splitClip
        // use that as their existence check.
        return index >= 0 && index < clipInfoList.size() ? clipInfoList.get(index) : null;
    }

    public List<MeicamAudioClip> getClipInfoList() {
        return clipInfoList;
    }

    @Override
    public void setIndex(int index) {
        // Pushes the new track index into every clip so that none keeps the old one.
        super.setIndex(index);
        for (MeicamAudioClip clip : clipInfoList) {
            clip.setTrackIndex(index);
        }
    }

    public MeicamAudioClip addAudioClip(String filePath, long inPoint, long trimIn, long trimOut) {
        // An empty path, or a trim that is empty or reversed, yields null and adds nothing.
        if (filePath == null || filePath.isEmpty() || trimOut <= trimIn) {
            return null;
        }
        return place(new MeicamAudioClip(filePath, inPoint, trimIn, trimOut));
    }

    /**
     * Puts an existing clip back at inPoint with the given trim.
     */
    public MeicamAudioClip addAudioClip(MeicamAudioClip audioClip, long inPoint, long trimIn, long trimOut) {
        if (audioClip == null || trimOut <= trimIn) {
            return null;
        }
        audioClip.setInPoint(inPoint);
        audioClip.setTrimIn(trimIn);
        audioClip.setTrimOut(trimOut);
        // The out point is recomputed before place, so the sort sees the clip's new span.
        audioClip.updateInAndOutPoint();
        return place(audioClip);
    }

    public MeicamAudioClip copyClip(long inPoint, MeicamAudioClip audioClip) {
        if (audioClip == null) {
            return null;
        }
        return place(audioClip.copyAt(inPoint));
    }

    /**
     * Removes the clip at index. Without keepSpace the clips after it move up to close the gap.
     */
    public MeicamAudioClip removeAudioClip(int index, boolean keepSpace) {
        MeicamAudioClip removed = getAudioClip(index);
        if (removed == null) {
            return null;
        }
        clipInfoList.remove(index);
        if (!keepSpace) {
            // Later clips move back by the removed clip's timeline length, not by the distance to
            // the next clip. Example: with clips at [0, 5s), [5s, 8s) and [8s, 10s), removing
            // index 0 moves the others to [0, 3s) and [3s, 5s).
            long gap = removed.getOutPoint() - removed.getInPoint();
            for (int i = index; i < clipInfoList.size(); i++) {
                MeicamAudioClip clip = clipInfoList.get(i);
                clip.setInPoint(clip.getInPoint() - gap);
                // The trims are unchanged, so only the out point follows the new in point.
                clip.updateInAndOutPoint();
            }
        }
        reindex();
        return removed;
    }

    /**
     * Splits the clip at index at the timeline position splitPoint; the second part is returned.
     */
    public MeicamAudioClip splitClip(int index, long splitPoint) {
        MeicamAudioClip clip = getAudioClip(index);
        // The strict bounds make both parts non-empty on the timeline.
        if (clip == null || splitPoint <= clip.getInPoint() || splitPoint >= clip.getOutPoint()) {
            return null;
        }
        // Turns the timeline offset into a source offset through speed. Example: inPoint
        // 1_000_000, trimIn 0, speed 2 and splitPoint 3_000_000 give 0 + 2_000_000 * 2 =
        // 4_000_000, so the first part keeps source [0, 4_000_000) and the second part starts
        // there.
        long splitTrim = clip.getTrimIn() + (long) ((splitPoint - clip.getInPoint()) * clip.getSpeed());
        // Copied before this clip's trim is cut, so the second part inherits every setting; its
        // effects are new ones with the same ids.
        MeicamAudioClip second = clip.copyAt(splitPoint);
        second.setTrimIn(splitTrim);
        second.setTrimOut(clip.getTrimOut());
        second.updateInAndOutPoint();
        clip.setTrimOut(splitTrim);
        clip.updateInAndOutPoint();
        return place(second);
    }

    /**
     * Joins the clip at index with the next one when they continue the same file.
     */
    public void mergeVideoClip(int index) {
        MeicamAudioClip first = getAudioClip(index);
        MeicamAudioClip second = getAudioClip(index + 1);
        // Merges only when the same file continues with no gap in the trim and at equal speed; the
        // in points are not compared.
        if (first == null || second == null || first.getFilePath() == null
                || !first.getFilePath().equals(second.getFilePath()) || first.getTrimOut() != second.getTrimIn()
                || first.getSpeed() != second.getSpeed()) {
            return;
        }
        // The first clip's volume, fades and effects stay; the second clip is dropped along with
        // its own settings.
        first.setTrimOut(second.getTrimOut());
        first.updateInAndOutPoint();
        clipInfoList.remove(index + 1);
        reindex();
    }

    private MeicamAudioClip place(MeicamAudioClip clip) {
        clip.setTrackIndex(getIndex());
        clipInfoList.add(clip);
        reindex();
        return clip;
    }

    private void reindex() {
        // Sorting comes before numbering so that each index matches the clip's position.
        Collections.sort(clipInfoList);
        for (int i = 0; i < clipInfoList.size(); i++) {
            clipInfoList.get(i).setIndex(i);
            clipInfoList.get(i).setTrackIndex(getIndex());
        }
    }

    @Override
    public LMeicamAudioTrack parseToLocalData() {
        LMeicamAudioTrack localData = new LMeicamAudioTrack(getIndex());
        for (MeicamAudioClip clip : clipInfoList) {
            localData.getClipInfoList().add(clip.parseToLocalData());
        }
        setCommondData(localData);
        return localData;
    }

    /** The saved clips are added again at their in points, with their speed, volume, fades, effects and tags. */
    @Override
    public void recoverFromLocalData(LMeicamAudioTrack localData) {
        setShow(localData.isShow());
        setVolume(localData.getVolume());
        for (LMeicamAudioClip clipData : localData.getClipInfoList()) {
            // Saved entries that addAudioClip rejects are skipped; for the others, the out point
            // is set again once the saved speed is restored.
            MeicamAudioClip clip = addAudioClip(clipData.getFilePath(), clipData.getInPoint(), clipData.getTrimIn(), clipData.getTrimOut());
            if (clip != null) {
                clip.recoverFromLocalData(clipData);
            }
        }
    }
}
