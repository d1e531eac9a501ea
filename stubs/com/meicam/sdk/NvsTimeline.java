// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered (see NvsStreamingContext).
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A timeline: its video resolution, its frame rate and the captions, stickers and timeline video
 * effects added to it (kept in lists in the order added).
 */
public class NvsTimeline extends NvsObject {
    private NvsVideoResolution videoRes;
    private NvsRational videoFps;
    private final List<NvsTimelineCaption> captions = new ArrayList<>();
    private final List<NvsTimelineCompoundCaption> compoundCaptions = new ArrayList<>();
    private final List<NvsTimelineAnimatedSticker> stickers = new ArrayList<>();
    private final List<NvsTimelineVideoFx> videoFxs = new ArrayList<>();

    public NvsTimeline(NvsVideoResolution videoRes, NvsRational videoFps) {
        this.videoRes = videoRes;
        this.videoFps = videoFps;
    }

    public NvsVideoResolution getVideoRes() { return videoRes; }
    public NvsRational getVideoFps() { return videoFps; }
    public boolean changeVideoSize(int width, int height) {
        videoRes.imageWidth = width;
        videoRes.imageHeight = height;
        return true;
    }

    /**
     * The style package id is ignored here and the caption keeps only plain text, whereas the
     * Meishe SDK applies the named caption style.
     */
    public NvsTimelineCaption addCaption(String text, long inPoint, long duration, String captionStylePackageId) {
        NvsTimelineCaption caption = new NvsTimelineCaption(text, inPoint, duration, false);
        captions.add(caption);
        return caption;
    }

    public NvsTimelineCaption addModularCaption(String text, long inPoint, long duration) {
        NvsTimelineCaption caption = new NvsTimelineCaption(text, inPoint, duration, true);
        captions.add(caption);
        return caption;
    }

    /**
     * Always returns null here; the Meishe SDK returns the caption that follows the removed one,
     * or null if none.
     */
    public NvsTimelineCaption removeCaption(NvsTimelineCaption caption) {
        captions.remove(caption);
        return null;
    }

    public NvsTimelineCompoundCaption addCompoundCaption(long inPoint, long duration, String captionStylePackageId) {
        NvsTimelineCompoundCaption caption = new NvsTimelineCompoundCaption(inPoint, duration, captionStylePackageId);
        compoundCaptions.add(caption);
        return caption;
    }

    /**
     * As in removeCaption: null instead of the next compound caption.
     */
    public NvsTimelineCompoundCaption removeCompoundCaption(NvsTimelineCompoundCaption caption) {
        compoundCaptions.remove(caption);
        return null;
    }

    public NvsTimelineAnimatedSticker addAnimatedSticker(long inPoint, long duration, String packageId) {
        NvsTimelineAnimatedSticker sticker = new NvsTimelineAnimatedSticker(inPoint, duration, packageId, null);
        stickers.add(sticker);
        return sticker;
    }

    public NvsTimelineAnimatedSticker addCustomAnimatedSticker(long inPoint, long duration, String packageId, String customImagePath) {
        NvsTimelineAnimatedSticker sticker = new NvsTimelineAnimatedSticker(inPoint, duration, packageId, customImagePath);
        stickers.add(sticker);
        return sticker;
    }

    /**
     * As in removeCaption: null instead of the next sticker.
     */
    public NvsTimelineAnimatedSticker removeAnimatedSticker(NvsTimelineAnimatedSticker sticker) {
        stickers.remove(sticker);
        return null;
    }

    public NvsTimelineVideoFx addBuiltinTimelineVideoFx(long inPoint, long duration, String fxName) {
        NvsTimelineVideoFx fx = new NvsTimelineVideoFx(inPoint, duration, fxName, true);
        videoFxs.add(fx);
        return fx;
    }

    public NvsTimelineVideoFx addPackagedTimelineVideoFx(long inPoint, long duration, String packageId) {
        NvsTimelineVideoFx fx = new NvsTimelineVideoFx(inPoint, duration, packageId, false);
        videoFxs.add(fx);
        return fx;
    }

    /**
     * As in removeCaption: null instead of the next timeline video effect.
     */
    public NvsTimelineVideoFx removeTimelineVideoFx(NvsTimelineVideoFx fx) {
        videoFxs.remove(fx);
        return null;
    }

    public List<NvsTimelineCaption> getCaptions() { return captions; }
    public List<NvsTimelineCompoundCaption> getCompoundCaptions() { return compoundCaptions; }
    public List<NvsTimelineAnimatedSticker> getAnimatedStickers() { return stickers; }
    public List<NvsTimelineVideoFx> getTimelineVideoFxs() { return videoFxs; }

    private final List<NvsVideoTrack> videoTracks = new ArrayList<>();

    /** The timeline lasts as long as its longest track (µs). */
    public long getDuration() {
        long duration = 0;
        for (NvsVideoTrack track : videoTracks) {
            duration = Math.max(duration, track.getDuration());
        }
        return duration;
    }

    public int videoTrackCount() { return videoTracks.size(); }

    public NvsVideoTrack getVideoTrackByIndex(int index) {
        return index >= 0 && index < videoTracks.size() ? videoTracks.get(index) : null;
    }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack track = new NvsVideoTrack();
        videoTracks.add(track);
        return track;
    }
}
