package editor;

import android.util.Pair;

import android.graphics.Bitmap;

import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;
import com.veltatix.engine.bean.MeicamKeyFrame;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoTrack;

import app.editor.KeyFrameHolder;

/**
 * Holds the editor's current timeline and the engine context (null until the engine is initialised).
 */
public class EditorManager {
    /**
     * The least time (microseconds) kept between a caption's in and out animations.
     */
    public static final long minAnimationGap = 100_000L;
    private static volatile EditorManager instance;
    private MeicamTimeline currentTimeline;

    private EditorManager() {
    }

    public static EditorManager getInstance() {
        if (instance == null) {
            synchronized (EditorManager.class) {
                if (instance == null) {
                    instance = new EditorManager();
                }
            }
        }
        return instance;
    }

    public MeicamTimeline getCurrentTimeline() {
        return currentTimeline;
    }

    public void setCurrentTimeline(MeicamTimeline timeline) {
        this.currentTimeline = timeline;
    }

    /**
     * Wraps an engine timeline in the editor's timeline bean, with the engine's video size and its
     * video tracks and clips (file, span, trim, the template footage a clip shows).
     */
    public MeicamTimeline convertTimeline(NvsTimeline nvsTimeline) {
        if (nvsTimeline == null) {
            return null;
        }
        MeicamTimeline timeline = new MeicamTimeline(nvsTimeline, nvsTimeline.getVideoRes());
        for (int t = 0; t < nvsTimeline.videoTrackCount(); t++) {
            NvsVideoTrack nvsTrack = nvsTimeline.getVideoTrackByIndex(t);
            MeicamVideoTrack track = timeline.appendVideoTrack();
            track.setObject(nvsTrack);
            for (int c = 0; c < nvsTrack.getClipCount(); c++) {
                NvsVideoClip nvsClip = nvsTrack.getClipByIndex(c);
                MeicamVideoClip clip = new MeicamVideoClip(nvsClip.getFilePath(), MeicamVideoClip.VIDEO_TYPE_VIDEO,
                        nvsClip.getInPoint(), nvsClip.getTrimIn(), nvsClip.getTrimOut());
                clip.setObject(nvsClip);
                Object footageId = nvsClip.getAttachment("footageId");
                if (footageId != null) {
                    clip.setFootageId(footageId.toString());
                }
                track.addVideoClip(clip, nvsClip.getInPoint(), nvsClip.getTrimIn(), nvsClip.getTrimOut());
            }
        }
        return timeline;
    }

    /** A new, empty timeline bean of the given video size. */
    public MeicamTimeline createTimeline(NvsVideoResolution videoResolution) {
        return new MeicamTimeline(null, videoResolution);
    }

    /** The frame at timestamp of the timeline; null without the engine or its timeline. */
    public Bitmap grabImageFromTimeline(MeicamTimeline timeline, long timestamp, NvsRational proxyScale) {
        NvsStreamingContext context = getStreamingContext();
        if (context == null || timeline == null || timeline.getObject() == null) {
            return null;
        }
        return context.grabImageFromTimeline(timeline.getObject(), timestamp, proxyScale);
    }

    /**
     * The export height for a short side of resolution pixels, following the current timeline's
     * aspect (makeRatio is kept with the timeline); resolution itself when no size is known.
     */
    public int getCustomHeight(int resolution, int makeRatio) {
        NvsVideoResolution res = currentTimeline == null ? null : currentTimeline.getVideoResolution();
        if (res == null || res.imageWidth <= 0 || res.imageHeight <= res.imageWidth) {
            return resolution;
        }
        return (int) ((long) resolution * res.imageHeight / res.imageWidth);
    }

    /** The engine stand-in carries no AR scene module. */
    public boolean isArSenseEnabled() {
        return false;
    }

    /** Compiles the timeline to outputPath; false when the engine does not start the compile. */
    public boolean compileTimeline(MeicamTimeline timeline, long startTime, long endTime, String outputPath,
                                   int resolutionGrade, int customHeight, int bitrateGrade, int flags,
                                   java.util.Hashtable<String, Object> params) {
        NvsStreamingContext context = getStreamingContext();
        if (context == null || timeline == null || timeline.getObject() == null) {
            return false;
        }
        context.setCompileConfigurations(params);
        return context.compileTimeline(timeline.getObject(), startTime, endTime, outputPath,
                resolutionGrade, bitrateGrade, flags);
    }

    public NvsStreamingContext getStreamingContext() {
        return NvsStreamingContext.getInstance();
    }

    /** Starts the engine (the engine stand-in reads no licence). */
    public static NvsStreamingContext initSdk(String licensePath) {
        return NvsStreamingContext.init(sdk.DeviceUtils.getContext(), licensePath, 0);
    }

    /** Stops any playback or export so the editor starts on an idle engine. */
    public void prepareEditing() {
        NvsStreamingContext context = getStreamingContext();
        if (context != null && context.getStreamingEngineState() != NvsStreamingContext.STREAMING_ENGINE_STATE_STOPPED) {
            context.stop();
        }
    }

    /**
     * The clip at clipIndex of the current timeline's video track trackIndex, or null.
     */
    public MeicamVideoClip getVideoClip(int trackIndex, int clipIndex) {
        if (currentTimeline == null) {
            return null;
        }
        MeicamVideoTrack track = currentTimeline.getVideoTrack(trackIndex);
        return track == null ? null : track.getVideoClip(clipIndex);
    }

    /**
     * The holder's key frames of key just before (or at) and just after atTime; null unless both
     * exist.
     */
    public Pair<MeicamKeyFrame, MeicamKeyFrame> getNearKeyFramePair(KeyFrameHolder<?> holder, String key, long atTime) {
        if (holder == null || holder.keyFrameProcessor() == null) {
            return null;
        }
        return holder.keyFrameProcessor().getFramePair(key, atTime);
    }
}
