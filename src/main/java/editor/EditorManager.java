package editor;

import android.util.Pair;

import android.graphics.Bitmap;

import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.engine.bean.MeicamKeyFrame;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoTrack;

import app.editor.KeyFrameHolder;

/**
 * Holds the editor's current timeline and the engine context. Without the native engine,
 * getStreamingContext() answers null; the timeline beans still keep what the editor sets.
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

    /** Wraps an engine timeline in the editor's timeline bean, with the engine's video size. */
    public MeicamTimeline convertTimeline(NvsTimeline nvsTimeline) {
        if (nvsTimeline == null) {
            return null;
        }
        return new MeicamTimeline(nvsTimeline, nvsTimeline.getVideoRes());
    }

    /** A new, empty timeline bean of the given video size. */
    public MeicamTimeline createTimeline(NvsVideoResolution videoResolution) {
        NvsStreamingContext context = getStreamingContext();
        com.meicam.sdk.NvsAudioResolution audio = new com.meicam.sdk.NvsAudioResolution();
        audio.sampleRate = 44100;
        audio.channelCount = 2;
        return new MeicamTimeline(context == null ? null : context.createTimeline(videoResolution, new NvsRational(30, 1), audio),
                videoResolution);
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
        // The compile's progress and end reach the EventBusHelper's listeners (the export page).
        event.EventBusHelper events = event.EventBusHelper.getInstance();
        context.setCompileCallback(new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(NvsTimeline nvsTimeline, int progress) {
                events.notifyCompileProgress(nvsTimeline, progress);
            }

            @Override
            public void onCompileFinished(NvsTimeline nvsTimeline) {
            }

            @Override
            public void onCompileFailed(NvsTimeline nvsTimeline) {
                events.notifyCompileFailed(nvsTimeline);
            }
        });
        context.setCompileCallback2(events::notifyCompileCompleted);
        context.setCompileConfigurations(params);
        return context.compileTimeline(timeline.getObject(), startTime, endTime, outputPath,
                resolutionGrade, bitrateGrade, flags);
    }

    public NvsStreamingContext getStreamingContext() {
        return NvsStreamingContext.getInstance();
    }

    /** Starts the engine with the licence file; a refused licence leaves no engine instance. */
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
