/*
 * Holds the editor's whole timeline model and keeps it in step with an engine timeline when one is
 * attached. Each method that touches the engine checks for a null timeline, so the model still
 * works, and can be restored, without one. Each track list keeps a track's index equal to its
 * position by renumbering after every insert or remove. Caption/sticker and effect tracks are
 * created on demand up to a requested index, with z values matching their indexes. The duration is
 * derived from the tracks rather than stored. Preview, seek and playback calls pass the engine
 * timeline to a streaming context supplied by the caller.
 */
package com.veltatix.engine.bean;

import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's timeline: the engine timeline it wraps (null when the engine is not available), its
 * video resolution, its video, audio, caption/sticker, timeline effect and filter/adjustment tracks,
 * the mosaic/blur effects kept apart, and its watermark. The duration is the latest out point of its
 * video and audio clips. Each track list keeps its tracks' indexes equal to their places.
 */
public class MeicamTimeline implements java.io.Serializable {
    /**
     * Transient, so it is not serialized; after deserialization it is null until setObject
     * attaches a timeline, and the null checks below make every engine call a no-op until then.
     */
    private transient NvsTimeline object;
    private NvsVideoResolution videoResolution;
    private final List<MeicamAudioTrack> audioTrackList = new ArrayList<>();
    private final List<MeicamVideoTrack> videoTrackList = new ArrayList<>();
    private final List<MeicamStickerCaptionTrack> stickerCaptionTrackList = new ArrayList<>();
    private final List<MeicamTimelineVideoFxTrack> timelineFxTrackList = new ArrayList<>();
    private final List<MeicamTimelineVideoFxTrack> filterAndAdjustTimelineTracks = new ArrayList<>();
    private final List<MeicamTimelineVideoFxClip> timelineVideoFxClips = new ArrayList<>();
    private MeicamWaterMark meicamWaterMark;
    private int makeRatio;
    private String projectId;
    private String coverImagePath;
    /**
     * Defaults to 30 frames per second (30/1) until setVideoFps replaces it.
     */
    private com.meicam.sdk.NvsRational videoFps = new com.meicam.sdk.NvsRational(30, 1);

    public MeicamTimeline(NvsTimeline object, NvsVideoResolution videoResolution) {
        this.object = object;
        this.videoResolution = videoResolution;
    }

    public NvsTimeline getObject() {
        return object;
    }

    public void setObject(NvsTimeline object) {
        this.object = object;
    }

    public NvsVideoResolution getVideoResolution() {
        return videoResolution;
    }

    public boolean changeVideoSize(int width, int height) {
        // Zero or negative sizes are rejected before anything changes, so a failed call leaves
        // both the stored resolution and the engine untouched.
        if (width <= 0 || height <= 0) {
            return false;
        }
        // A timeline built with a null resolution gets one here, so getVideoResolution is non-null
        // after any successful call.
        if (videoResolution == null) {
            videoResolution = new NvsVideoResolution();
        }
        videoResolution.imageWidth = width;
        videoResolution.imageHeight = height;
        // The model is updated even when no engine timeline is attached; for example, a call with
        // 1080 and 1920 stores 1080 by 1920 and returns true either way.
        if (object != null) {
            object.changeVideoSize(width, height);
        }
        return true;
    }

    public int getAudioTrackCount() {
        return audioTrackList.size();
    }

    public MeicamAudioTrack getAudioTrack(int index) {
        // Out-of-range indexes, including negative ones, return null instead of throwing.
        return index >= 0 && index < audioTrackList.size() ? audioTrackList.get(index) : null;
    }

    public MeicamAudioTrack appendAudioTrack() {
        // The new track's index is the list size before adding, so it matches its position at the
        // end.
        MeicamAudioTrack track = new MeicamAudioTrack(audioTrackList.size());
        audioTrackList.add(track);
        return track;
    }

    public boolean removeAudioTrack(int index) {
        if (index < 0 || index >= audioTrackList.size()) {
            return false;
        }
        audioTrackList.remove(index);
        // Every remaining track is renumbered so that indexes still equal positions after the gap
        // closes.
        for (int i = 0; i < audioTrackList.size(); i++) {
            audioTrackList.get(i).setIndex(i);
        }
        return true;
    }

    public List<MeicamAudioTrack> getAudioTrackList() {
        return audioTrackList;
    }

    public int getMakeRatio() { return makeRatio; }
    public void setMakeRatio(int makeRatio) { this.makeRatio = makeRatio; }
    public String getCoverImagePath() { return coverImagePath; }
    public void setCoverImagePath(String coverImagePath) { this.coverImagePath = coverImagePath; }
    public com.meicam.sdk.NvsRational getVideoFps() { return videoFps; }
    public void setVideoFps(com.meicam.sdk.NvsRational videoFps) { this.videoFps = videoFps; }
    /** Nothing in the app sets up the engine's AR scene module, so the mode is never changed. */
    public boolean changeARSenseMode(int mode) { return false; }
    public String getProjectId() { return projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }

    // ---- video tracks ----

    public int videoTrackCount() {
        return videoTrackList.size();
    }

    public MeicamVideoTrack getVideoTrack(int index) {
        return index >= 0 && index < videoTrackList.size() ? videoTrackList.get(index) : null;
    }

    public List<MeicamVideoTrack> getVideoTrackList() {
        return videoTrackList;
    }

    public MeicamVideoTrack appendVideoTrack() {
        // Index equals the current size, so the appended track sits at the position its index
        // names.
        MeicamVideoTrack track = new MeicamVideoTrack(videoTrackList.size());
        videoTrackList.add(track);
        return track;
    }

    /**
     * Inserts an empty video track at index (0..count); the tracks from there move one place down.
     */
    public MeicamVideoTrack insertVideoTrack(int index) {
        // Index may equal the count, which appends; for example, inserting at 1 among three tracks
        // shifts the old tracks 1 and 2 to 2 and 3.
        if (index < 0 || index > videoTrackList.size()) {
            return null;
        }
        MeicamVideoTrack track = new MeicamVideoTrack(index);
        videoTrackList.add(index, track);
        reindex(videoTrackList);
        return track;
    }

    /**
     * Puts a (removed) video track back at index.
     */
    public MeicamVideoTrack insertVideoTrack(MeicamVideoTrack track, int index) {
        // Unlike the index-only overload, the given track object itself is reinserted, and reindex
        // overwrites whatever index it carried.
        if (track == null || index < 0 || index > videoTrackList.size()) {
            return null;
        }
        videoTrackList.add(index, track);
        reindex(videoTrackList);
        return track;
    }

    public MeicamVideoTrack removeVideoTrack(int index) {
        if (index < 0 || index >= videoTrackList.size()) {
            return null;
        }
        // Returns the removed track so a caller can put it back later with insertVideoTrack(track,
        // index).
        MeicamVideoTrack removed = videoTrackList.remove(index);
        reindex(videoTrackList);
        return removed;
    }

    // ---- caption / sticker tracks ----

    public int getStickerCaptionTrackCount() {
        return stickerCaptionTrackList.size();
    }

    public MeicamStickerCaptionTrack findStickCaptionTrack(int index) {
        return index >= 0 && index < stickerCaptionTrackList.size() ? stickerCaptionTrackList.get(index) : null;
    }

    public List<MeicamStickerCaptionTrack> getStickerCaptionTrackList() {
        return stickerCaptionTrackList;
    }

    /**
     * The caption/sticker track at index, made (with the tracks up to it) when missing.
     */
    public MeicamStickerCaptionTrack addStickCaptionTrack(int index) {
        if (index < 0) {
            return null;
        }
        // Fills every missing position up to index; for example, asking for index 2 on an empty
        // list creates tracks 0, 1 and 2, each with z value equal to its index.
        while (stickerCaptionTrackList.size() <= index) {
            // Each new track gets the current engine timeline, which may be null.
            MeicamStickerCaptionTrack track = new MeicamStickerCaptionTrack(object, stickerCaptionTrackList.size());
            track.setzValue(stickerCaptionTrackList.size());
            stickerCaptionTrackList.add(track);
        }
        return stickerCaptionTrackList.get(index);
    }

    /**
     * Removes the caption/sticker track at index with its clips (off the engine timeline too).
     */
    public MeicamStickerCaptionTrack removeStickCaptionTrack(int index) {
        MeicamStickerCaptionTrack track = findStickCaptionTrack(index);
        if (track == null) {
            return null;
        }
        // Walks from the last clip to the first, so if each removal shortens the track's clip
        // list, the indexes still to visit stay valid.
        for (int i = track.getClipCount() - 1; i >= 0; i--) {
            ClipInfo<?> clip = track.getCaptionStickerClip(i);
            if (clip != null) {
                track.removeStickerCaptionClip(clip);
            }
        }
        // The track is taken out only after its clips are gone, then the rest are renumbered to
        // close the gap.
        stickerCaptionTrackList.remove(index);
        for (int i = 0; i < stickerCaptionTrackList.size(); i++) {
            stickerCaptionTrackList.get(i).setIndex(i);
        }
        return track;
    }

    // ---- timeline effect tracks ----

    public int getTimelineFxTrackCount() {
        return timelineFxTrackList.size();
    }

    public MeicamTimelineVideoFxTrack getTimelineFxTrack(int index) {
        return index >= 0 && index < timelineFxTrackList.size() ? timelineFxTrackList.get(index) : null;
    }

    public List<MeicamTimelineVideoFxTrack> getTimelineFxTrackList() {
        return timelineFxTrackList;
    }

    /**
     * The timeline effect track at index, made (with the tracks up to it) when missing.
     */
    public MeicamTimelineVideoFxTrack addTimelineFxTrack(int index) {
        return addFxTrack(timelineFxTrackList, MeicamTimelineVideoFxTrack.TYPE_FX, index);
    }

    public MeicamTimelineVideoFxTrack removeTimelineFxTrack(int index) {
        return removeFxTrack(timelineFxTrackList, index);
    }

    public int getFilterAndAdjustTimelineTracksCount() {
        return filterAndAdjustTimelineTracks.size();
    }

    public MeicamTimelineVideoFxTrack getFilterAndAdjustTimelineTrack(int index) {
        return index >= 0 && index < filterAndAdjustTimelineTracks.size() ? filterAndAdjustTimelineTracks.get(index) : null;
    }

    public List<MeicamTimelineVideoFxTrack> getFilterAndAdjustTimelineTracks() {
        return filterAndAdjustTimelineTracks;
    }

    public MeicamTimelineVideoFxTrack addFilterAndAdjustTimelineTrack(int index) {
        return addFxTrack(filterAndAdjustTimelineTracks, MeicamTimelineVideoFxTrack.TYPE_FILTER_AND_ADJUST, index);
    }

    public MeicamTimelineVideoFxTrack removeFilterAndAdjustTimelineTrack(int index) {
        return removeFxTrack(filterAndAdjustTimelineTracks, index);
    }

    /**
     * Shared by the timeline-effect and filter/adjustment lists. The type string picks which kind
     * of track is made, and a negative index returns null.
     */
    private MeicamTimelineVideoFxTrack addFxTrack(List<MeicamTimelineVideoFxTrack> list, String type, int index) {
        if (index < 0) {
            return null;
        }
        while (list.size() <= index) {
            MeicamTimelineVideoFxTrack track = new MeicamTimelineVideoFxTrack(object, type, list.size());
            track.setzValue(list.size());
            list.add(track);
        }
        return list.get(index);
    }

    private MeicamTimelineVideoFxTrack removeFxTrack(List<MeicamTimelineVideoFxTrack> list, int index) {
        if (index < 0 || index >= list.size()) {
            return null;
        }
        // The track leaves the list first; its effects and groups are then stripped from the last
        // one back, and the emptied track is returned.
        MeicamTimelineVideoFxTrack track = list.remove(index);
        for (int i = track.getClipCount() - 1; i >= 0; i--) {
            track.removeVideoFxClip(i);
        }
        for (int i = track.getFilterAndAdjustCount() - 1; i >= 0; i--) {
            track.removeFilterAndAdjustClip(i);
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIndex(i);
        }
        return track;
    }

    // ---- mosaic / blur effects kept apart from the tracks ----

    public List<MeicamTimelineVideoFxClip> getTimelineFxFromClipList() {
        return timelineVideoFxClips;
    }

    public MeicamTimelineVideoFxClip getTimelineFxFromClipList(int index) {
        return index >= 0 && index < timelineVideoFxClips.size() ? timelineVideoFxClips.get(index) : null;
    }

    /**
     * Adds an effect (mosaic/blur, of the given sub type) over [inPoint, inPoint + duration).
     */
    public MeicamTimelineVideoFxClip addTimelineFxToClipList(String clipType, String subType, long inPoint, long duration, String desc) {
        // A null or empty id, or a zero or negative duration, adds nothing and returns null.
        if (desc == null || desc.isEmpty() || duration <= 0) {
            return null;
        }
        com.meicam.sdk.NvsTimelineVideoFx videoFx = null;
        // With no engine timeline, the clip is still kept, but with a null engine effect.
        if (object != null) {
            videoFx = "builtin".equals(clipType) ? object.addBuiltinTimelineVideoFx(inPoint, duration, desc)
                    : object.addPackagedTimelineVideoFx(inPoint, duration, desc);
        }
        MeicamTimelineVideoFxClip clip = new MeicamTimelineVideoFxClip(videoFx, clipType, inPoint, duration, desc);
        clip.setSubType(subType);
        timelineVideoFxClips.add(clip);
        // These effects are numbered in the order they were added, not by in point, because the
        // list is never sorted.
        for (int i = 0; i < timelineVideoFxClips.size(); i++) {
            timelineVideoFxClips.get(i).setIndex(i);
        }
        return clip;
    }

    public boolean removeTimelineFxFromClipList(MeicamTimelineVideoFxClip clip) {
        // Returns false when the clip is null or not in the list; only a clip that was actually
        // removed is also taken off the engine timeline.
        if (clip == null || !timelineVideoFxClips.remove(clip)) {
            return false;
        }
        if (object != null && clip.getObject() != null) {
            object.removeTimelineVideoFx(clip.getObject());
        }
        for (int i = 0; i < timelineVideoFxClips.size(); i++) {
            timelineVideoFxClips.get(i).setIndex(i);
        }
        return true;
    }

    // ---- watermark ----

    public MeicamWaterMark getMeicamWaterMark() {
        return meicamWaterMark;
    }

    /**
     * Sets the watermark image, its display size and margins; an empty path takes it off.
     */
    public boolean addWatermark(String path, int displayWidth, int displayHeight, int marginX, int marginY) {
        // A null or empty path removes any existing watermark and reports false.
        if (path == null || path.isEmpty()) {
            meicamWaterMark = null;
            return false;
        }
        // An existing watermark is updated in place, so any reference to it held elsewhere sees
        // the new values.
        if (meicamWaterMark == null) {
            meicamWaterMark = new MeicamWaterMark(path, displayWidth, displayHeight, marginX, marginY);
        } else {
            meicamWaterMark.set(path, displayWidth, displayHeight, marginX, marginY);
        }
        return true;
    }

    public void deleteWatermark() {
        meicamWaterMark = null;
    }

    /**
     * Used for video tracks; the other lists inline the same renumbering loop.
     */
    private static void reindex(List<? extends TrackInfo<?>> tracks) {
        for (int i = 0; i < tracks.size(); i++) {
            tracks.get(i).setIndex(i);
        }
    }

    /**
     * A variant-image-size timeline takes its size from each image; the timelines built here
     * always have a fixed video size.
     */
    public boolean isVariantImageSize() {
        return false;
    }

    public long getDuration() {
        // Video tracks give their own duration, while audio tracks give the latest out point among
        // their clips. For example, a 10 s video track and an audio clip ending at 12 s yield 12
        // s; with no tracks the result is 0.
        long duration = 0;
        for (MeicamVideoTrack track : videoTrackList) {
            duration = Math.max(duration, track.getDuration());
        }
        for (MeicamAudioTrack track : audioTrackList) {
            for (MeicamAudioClip clip : track.getClipInfoList()) {
                duration = Math.max(duration, clip.getOutPoint());
            }
        }
        return duration;
    }

    public boolean connectToLiveWindow(com.meicam.sdk.NvsStreamingContext context, com.meicam.sdk.NvsLiveWindow liveWindow) {
        // False when either the context or the engine timeline is missing; otherwise it is the
        // engine's own result.
        return context != null && object != null && context.connectTimelineWithLiveWindow(object, liveWindow);
    }

    /** The seek flag is the engine's; the video is previewed at the live window's size (mode 1). */
    public boolean seekTimeline(com.meicam.sdk.NvsStreamingContext context, long timestamp, int seekFlag) {
        return context != null && object != null && context.seekTimeline(object, timestamp, 1, seekFlag);
    }

    /** Plays startTime to endTime (-1: to the end) at the live window's size. */
    public boolean playBack(com.meicam.sdk.NvsStreamingContext context, long startTime, long endTime) {
        return context != null && object != null && context.playbackTimeline(object, startTime, endTime, 1, true, 0);
    }
}
