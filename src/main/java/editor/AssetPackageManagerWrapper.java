package editor;

import android.graphics.Bitmap;

import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsVideoResolution;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoTrack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import event.EventBusHelper;
import footage.TemplateVideoClip;

/**
 * The cut-same (template) side of the video engine: installs template packages and reads their
 * footages, builds template timelines, keeps the current (and auxiliary) timeline, and drives
 * preview, frame grabbing and export of the current timeline. Results that the engine gives
 * later (installation, compile, grabbed frames) reach the listeners registered with
 * {@link EventBusHelper}.
 */
public class AssetPackageManagerWrapper {
    private static volatile AssetPackageManagerWrapper instance;

    private MeicamTimeline currentTimeline;
    private MeicamTimeline auxiliaryTimeline;
    private String startTemplateId;
    private int defaultAspectRatio;
    private long currentPosition;

    public static AssetPackageManagerWrapper getInstance() {
        if (instance == null) {
            synchronized (AssetPackageManagerWrapper.class) {
                if (instance == null) {
                    instance = new AssetPackageManagerWrapper();
                }
            }
        }
        return instance;
    }

    /** The engine's streaming context, or null while the engine is not initialised. */
    public NvsStreamingContext getStreamingContext() {
        return NvsStreamingContext.getInstance();
    }

    /**
     * A second streaming context for building a timeline beside the editor's one; the engine
     * shares its single context, so this is the same context.
     */
    public NvsStreamingContext createAuxiliaryStreamingContext() {
        return getStreamingContext();
    }

    private NvsAssetPackageManager getAssetPackageManager() {
        NvsStreamingContext context = getStreamingContext();
        return context == null ? null : context.getAssetPackageManager();
    }

    /**
     * Installs a template (or other asset) package; the result arrives at the listeners'
     * onFinishAssetPackageInstallation with the package id written into assetPackageId.
     */
    public void installAssetPackage(String packagePath, String licPath, int type, StringBuilder assetPackageId) {
        NvsAssetPackageManager manager = getAssetPackageManager();
        int error = manager == null
                ? NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_IMPROPER_STATUS
                : manager.installAssetPackage(packagePath, licPath, type, true, assetPackageId);
        EventBusHelper.getInstance().notifyAssetInstalled(
                assetPackageId == null ? null : assetPackageId.toString(), packagePath, type, error);
    }

    public void uninstallAssetPackage(String assetPackageId, int type) {
        NvsAssetPackageManager manager = getAssetPackageManager();
        if (manager != null) {
            manager.uninstallAssetPackage(assetPackageId, type);
        }
    }

    /** The footages of an installed template, or null when it is not installed. */
    public List<NvsAssetPackageManager.NvsTemplateFootageDesc> getTemplateFootages(String templateId) {
        NvsAssetPackageManager manager = getAssetPackageManager();
        return manager == null ? null : manager.getTemplateFootages(templateId);
    }

    /**
     * Every clip of the template that shows a footage, in the order the preview lists the slots
     * (the engine's footages reversed), each with its footage's id, type and replaceability. Empty
     * when the template is not installed.
     */
    public List<TemplateVideoClip> getTemplateVideoClip(String templateId) {
        List<TemplateVideoClip> clips = new ArrayList<>();
        List<NvsAssetPackageManager.NvsTemplateFootageDesc> footages = getTemplateFootages(templateId);
        if (footages == null) {
            return clips;
        }
        for (NvsAssetPackageManager.NvsTemplateFootageDesc footage : footages) {
            if (footage == null || footage.correspondingClipInfos == null) {
                continue;
            }
            for (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo info : footage.correspondingClipInfos) {
                TemplateVideoClip clip = new TemplateVideoClip().copyFrom(info);
                clip.setFootageId(footage.id);
                clip.setFootageType(footage.type);
                clip.setCanReplace(footage.canReplace);
                clips.add(clip);
            }
        }
        Collections.reverse(clips);
        return clips;
    }

    /** Remembers the template about to be edited and its default aspect ratio. */
    public void prepareTemplate(String templateId, int defaultAspectRatio) {
        this.startTemplateId = templateId;
        this.defaultAspectRatio = defaultAspectRatio;
    }

    public String getStartTemplateID() {
        return startTemplateId;
    }

    /**
     * Builds a timeline from an installed template with the given footage files; null when the
     * engine gives no timeline.
     */
    public MeicamTimeline createTemplateTimeline(NvsStreamingContext context, String templateId,
                                                 List<NvsStreamingContext.templateFootageInfo> footages) {
        if (context == null) {
            return null;
        }
        com.meicam.sdk.NvsTimeline nvsTimeline = context.createTimeline(templateId, footages, 0);
        if (nvsTimeline == null) {
            return null;
        }
        startTemplateId = templateId;
        return EditorManager.getInstance().convertTimeline(nvsTimeline);
    }

    public MeicamTimeline getCurrentTimeline() {
        return currentTimeline;
    }

    public void setCurrentTimeline(MeicamTimeline timeline) {
        this.currentTimeline = timeline;
        this.currentPosition = 0;
        if (timeline != null) {
            EventBusHelper.getInstance().notifyTimelineLoaded(timeline.getObject());
        }
    }

    public void setAuxiliaryTimeline(MeicamTimeline timeline) {
        this.auxiliaryTimeline = timeline;
    }

    /** The engine clip that shows a template clip in the current timeline. */
    public MeicamVideoClip getVideoClip(TemplateVideoClip clip) {
        if (clip == null) {
            return null;
        }
        return findVideoClip(null, clip.getClipIndexInTimelineList(), clip.getClipTrackIndexInTimelineList(),
                clip.getTrackIndex(), clip.getClipIndex());
    }

    /**
     * The clip at trackIndex/clipIndex of timeline (the current one when null). The timelines held
     * here are flat (no nested timelines), so the indexes into the timeline list only name the
     * same main timeline.
     */
    public MeicamVideoClip findVideoClip(MeicamTimeline timeline, int clipIndexInTimelineList,
                                         int clipTrackIndexInTimelineList, int trackIndex, int clipIndex) {
        MeicamTimeline target = timeline != null ? timeline : currentTimeline;
        if (target == null) {
            return null;
        }
        MeicamVideoTrack track = target.getVideoTrack(trackIndex);
        return track == null ? null : track.getVideoClip(clipIndex);
    }

    /** What the engine reads from a media file, or null when it cannot read it. */
    public NvsAVFileInfo getFileInfo(String path) {
        NvsStreamingContext context = getStreamingContext();
        return context == null || path == null ? null : context.getAVFileInfo(path);
    }

    /** Asks for the frame at time of the current timeline; it arrives at the listeners' onImageGrabbedArrived. */
    public void grabImage(long time, NvsRational proxyScale, int flags) {
        NvsStreamingContext context = getStreamingContext();
        if (context == null || currentTimeline == null) {
            return;
        }
        context.setImageGrabberCallback((bitmap, at) -> EventBusHelper.getInstance().notifyImageGrabbed(bitmap, at));
        context.grabImageFromTimelineAsync(currentTimeline.getObject(), time, proxyScale, flags);
    }

    /** The frame at time of the current timeline, drawn at once; null without the engine or a timeline. */
    public Bitmap grabFrame(long time, NvsRational proxyScale) {
        NvsStreamingContext context = getStreamingContext();
        return context == null || currentTimeline == null ? null
                : context.grabImageFromTimeline(currentTimeline.getObject(), time, proxyScale);
    }

    /** Plays the current timeline from the playhead to its end. */
    public void play() {
        NvsStreamingContext context = getStreamingContext();
        if (context == null || currentTimeline == null) {
            return;
        }
        context.setPlaybackCallback2((timeline, position) -> {
            currentPosition = position;
            EventBusHelper.getInstance().notifyPlaybackPosition(timeline, position);
        });
        if (context.playbackTimeline(currentTimeline.getObject(), currentPosition, -1, 1, true, 0)) {
            EventBusHelper.getInstance().notifyPlaybackStateChanged(NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK);
        }
    }

    public void pause() {
        NvsStreamingContext context = getStreamingContext();
        if (context != null) {
            context.stop();
        }
        EventBusHelper.getInstance().notifyPlaybackStateChanged(NvsStreamingContext.STREAMING_ENGINE_STATE_STOPPED);
    }

    public void stop() {
        NvsStreamingContext context = getStreamingContext();
        if (context != null) {
            context.stop();
        }
        EventBusHelper.getInstance().notifyPlaybackStateChanged(NvsStreamingContext.STREAMING_ENGINE_STATE_STOPPED);
    }

    public boolean isPlaying() {
        NvsStreamingContext context = getStreamingContext();
        return context != null && context.getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK;
    }

    /** Moves the playhead of the current timeline (microseconds), kept within its duration. */
    public void seekTimeline(long position) {
        currentPosition = Math.max(0, Math.min(position, getDuration()));
        if (currentTimeline != null) {
            EventBusHelper.getInstance().notifyPlaybackPosition(currentTimeline.getObject(), currentPosition);
        }
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getDuration() {
        return currentTimeline == null ? 0 : currentTimeline.getDuration();
    }

    /** Shows the current frame again after the timeline changed. */
    public void refresh() {
        if (currentTimeline != null) {
            EventBusHelper.getInstance().notifyTimelineChanged(currentTimeline.getObject());
        }
        seekTimeline(currentPosition);
    }

    /** Drops the template timelines once the work on them is done. */
    public void release() {
        currentTimeline = null;
        auxiliaryTimeline = null;
        currentPosition = 0;
    }

    /**
     * The export size for the current timeline with its short side at height (e.g. 1080x1920 at
     * 720 gives 720x1280), rounded to even numbers.
     */
    public NvsVideoResolution getCompileResolution(int height) {
        NvsVideoResolution result = new NvsVideoResolution();
        NvsVideoResolution source = currentTimeline == null ? null : currentTimeline.getVideoResolution();
        if (source == null || source.imageWidth <= 0 || source.imageHeight <= 0) {
            result.imageWidth = height;
            result.imageHeight = height * 16 / 9 / 2 * 2;
            return result;
        }
        int shortSide = Math.min(source.imageWidth, source.imageHeight);
        float scale = height / (float) shortSide;
        result.imageWidth = Math.round(source.imageWidth * scale) / 2 * 2;
        result.imageHeight = Math.round(source.imageHeight * scale) / 2 * 2;
        return result;
    }

    /**
     * Starts exporting the current timeline to path at the given size; false when it could not
     * start. Progress and the end arrive at the listeners' compile events.
     */
    public boolean compile(String path, NvsVideoResolution resolution, Hashtable<String, Object> configurations) {
        NvsStreamingContext context = getStreamingContext();
        if (context == null || currentTimeline == null || path == null) {
            return false;
        }
        context.setCompileCallback(new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(com.meicam.sdk.NvsTimeline timeline, int progress) {
                EventBusHelper.getInstance().notifyCompileProgress(timeline, progress);
            }

            @Override
            public void onCompileFinished(com.meicam.sdk.NvsTimeline timeline) {
            }

            @Override
            public void onCompileFailed(com.meicam.sdk.NvsTimeline timeline) {
                EventBusHelper.getInstance().notifyCompileFailed(timeline);
            }
        });
        context.setCompileCallback2((timeline, isCanceled) -> EventBusHelper.getInstance().notifyCompileCompleted(timeline, isCanceled));
        context.setCompileConfigurations(configurations);
        if (resolution != null) {
            context.setCustomCompileVideoHeight(resolution.imageHeight);
        }
        return context.compileTimeline(currentTimeline.getObject(), 0, getDuration(), path,
                NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM, 0, 0);
    }

    /** Ends an export: the engine goes back to preview. */
    public void finishCompile() {
        seekTimeline(0);
    }

    /** A file name for an export of the current template, e.g. "template_20240101_120000.mp4". */
    public String getCompileFileName() {
        return "template_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
    }

    /** The tag put in the names of files made for the current template: its id. */
    public String getPathTag() {
        return startTemplateId;
    }
}
