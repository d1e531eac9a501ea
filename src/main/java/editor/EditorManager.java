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

    /**
     * The current timeline as a snapshot for the edit history (app.history.CursorHistory) and the
     * saved draft: JSON of its settings and the draft (local) form of each track that has one; null
     * without a timeline.
     */
    public String getSnapshotData() {
        MeicamTimeline timeline = currentTimeline;
        if (timeline == null) {
            return null;
        }
        java.util.Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put("projectId", timeline.getProjectId());
        data.put("makeRatio", timeline.getMakeRatio());
        data.put("duration", timeline.getDuration());
        data.put("videoResolution", timeline.getVideoResolution());
        data.put("coverImagePath", timeline.getCoverImagePath());
        data.put("videoTracks", localForms(timeline.getVideoTrackList()));
        data.put("audioTracks", localForms(timeline.getAudioTrackList()));
        data.put("stickerCaptionTracks", localForms(timeline.getStickerCaptionTrackList()));
        data.put("timelineFxTracks", localForms(timeline.getTimelineFxTrackList()));
        data.put("filterAndAdjustTracks", localForms(timeline.getFilterAndAdjustTimelineTracks()));
        return com.veltatix.engine.adapter.GsonManager.getInstance().getGson().toJson(data);
    }

    /** The local (draft) form of each track, in order. */
    private static java.util.List<Object> localForms(java.util.List<? extends com.veltatix.engine.adapter.LocalDataAdapter<?>> tracks) {
        java.util.List<Object> forms = new java.util.ArrayList<>();
        for (com.veltatix.engine.adapter.LocalDataAdapter<?> track : tracks) {
            forms.add(track.parseToLocalData());
        }
        return forms;
    }

    public MeicamTimeline getCurrentTimeline() {
        return currentTimeline;
    }

    public void setCurrentTimeline(MeicamTimeline timeline) {
        this.currentTimeline = timeline;
    }

    /**
     * Sets the length (ms) of a caption's in (27), out (29) or combination (25) animation.
     * previousDuration is the length the caption had before this edit (null when unknown).
     */
    public void updateCaptionAnimationDuration(com.veltatix.engine.bean.MeicamCaptionClip clip, int animationType,
                                               Integer previousDuration, int duration) {
        app.clip.command.CaptionAnimationHelper.setAnimationDuration(clip, animationType, duration);
    }

    /** Plays the current timeline from startTime to endTime. */
    public void playRange(long startTime, long endTime) {
        if (currentTimeline != null) {
            currentTimeline.playBack(getStreamingContext(), startTime, endTime);
        }
    }

    /** After a panel that previewed on the engine closes: playback stops where it is. */
    public void restoreState() {
        NvsStreamingContext context = getStreamingContext();
        if (context != null) {
            context.stop();
        }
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

    /** Nothing in the app sets up the engine's AR scene module, so AR sense stays off. */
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
        context.setCompileCallback3(events::notifyCompileCompleted);
        context.setCompileConfigurations(params);
        // At the custom grade the output is customHeight high, its width following the timeline's aspect.
        context.setCustomCompileVideoHeight(customHeight);
        return context.compileTimeline(timeline.getObject(), startTime, endTime, outputPath,
                resolutionGrade, bitrateGrade, flags);
    }

    public NvsStreamingContext getStreamingContext() {
        return NvsStreamingContext.getInstance();
    }

    /** Starts the engine with the licence at licensePath. */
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

    /** Has the engine write the timeline as the project uuid, in the ratio code makeRatio; false without it. */
    public boolean writeProject(MeicamTimeline timeline, String uuid, int makeRatio) {
        NvsStreamingContext context = getStreamingContext();
        if (context == null || timeline == null || timeline.getObject() == null) {
            return false;
        }
        return context.exportProjectInfo(uuid, timeline.getObject(), makeRatio);
    }

    /** Has the engine write the timeline as the template uuid, in the ratio code makeRatio; false without it. */
    public boolean writeTemplate(MeicamTimeline timeline, String uuid, int makeRatio) {
        NvsStreamingContext context = getStreamingContext();
        if (context == null || timeline == null || timeline.getObject() == null) {
            return false;
        }
        return context.exportTemplateInfo(uuid, timeline.getObject(), makeRatio);
    }

    /**
     * Grabs the frame at timestamp and hands it to the listeners registered with
     * event.EventBusHelper (onImageGrabbedArrived); nothing is sent when there is no frame.
     */
    public void grabImage(MeicamTimeline timeline, long timestamp, NvsRational proxyScale) {
        Bitmap bitmap = grabImageFromTimeline(timeline, timestamp, proxyScale);
        if (bitmap != null) {
            event.EventBusHelper.getInstance().notifyImageGrabbed(bitmap, timestamp);
        }
    }

    /** grabImage grabs at once, so no grab is left running to stop. */
    public void stopGrabbing() {
    }

    /** The current timeline's video size; null without a timeline. */
    public NvsVideoResolution getVideoResolution() {
        return currentTimeline == null ? null : currentTimeline.getVideoResolution();
    }

    /**
     * The clip's animation: the package ids of its animation effects (sub type "animation"), the
     * first as packageID and a second as packageID2; null when it has none.
     */
    public com.veltatix.engine.bean.AnimationData getAnimationData(MeicamVideoClip clip) {
        if (clip == null) {
            return null;
        }
        com.veltatix.engine.bean.AnimationData data = null;
        for (com.veltatix.engine.bean.MeicamVideoFx fx : clip.getVideoFxs()) {
            if (!"animation".equals(fx.getSubType())) {
                continue;
            }
            if (data == null) {
                data = new com.veltatix.engine.bean.AnimationData();
                data.packageID = fx.getDesc();
                data.inPoint = fx.getInPoint();
                data.outPoint = fx.getOutPoint();
            } else {
                data.packageID2 = fx.getDesc();
                data.inPoint2 = fx.getInPoint();
                data.outPoint2 = fx.getOutPoint();
                break;
            }
        }
        return data;
    }
}
