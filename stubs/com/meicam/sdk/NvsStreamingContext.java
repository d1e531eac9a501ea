// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered: an export or a recording writes a plain text file describing it, and the callbacks the code
// registers are fired on the main thread as the engine would fire them. No licence is read.
package com.meicam.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The engine's entry point. init creates the single instance (the licence file is not read); the
 * timelines it creates keep their tracks and clips; a compile writes the output file and reports
 * progress and its end through the compile callbacks.
 */
public class NvsStreamingContext {
    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int STREAMING_ENGINE_STATE_COMPILE = 5;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_720 = 2;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM = 256;
    /** Length the stand-in gives a video whose file states none (µs). */
    public static final long DEFAULT_VIDEO_DURATION = 10_000_000L;

    public static class SdkVersion {
        public int majorVersion;
        public int minorVersion;
        public int revisionNumber;
    }

    private static NvsStreamingContext instance;

    public static NvsStreamingContext getInstance() {
        return instance;
    }

    /** Creates (once) and keeps the engine instance; the licence file is not read. */
    public static synchronized NvsStreamingContext init(android.content.Context context, String licenseFilePath, int flags) {
        if (instance == null) {
            instance = new NvsStreamingContext();
        }
        return instance;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = STREAMING_ENGINE_STATE_STOPPED;
    private Hashtable<String, Object> compileConfigurations;
    private NvsTimeline liveTimeline;
    private long position;

    public SdkVersion getSdkVersion() {
        return new SdkVersion();
    }

    public int getStreamingEngineState() {
        return state;
    }

    public void stop() {
        if (state == STREAMING_ENGINE_STATE_PLAYBACK && playbackCallback != null) {
            NvsTimeline timeline = liveTimeline;
            mainHandler.post(() -> playbackCallback.onPlaybackStopped(timeline));
        }
        state = STREAMING_ENGINE_STATE_STOPPED;
    }

    public void setCompileConfigurations(Hashtable<String, Object> configurations) {
        compileConfigurations = configurations;
    }

    public Hashtable<String, Object> getCompileConfigurations() {
        return compileConfigurations;
    }

    // ---- compile (export)

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    private CompileCallback compileCallback;
    private CompileCallback2 compileCallback2;

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setCompileCallback2(CompileCallback2 callback) {
        compileCallback2 = callback;
    }

    /**
     * Starts exporting startTime..endTime of the timeline to outputFilePath: the file written holds
     * a plain description of the timeline's clips; progress and the end reach the compile callbacks
     * on the main thread. False (nothing starts) for an empty span or a path it can't write.
     */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        if (timeline == null || outputFilePath == null || endTime <= startTime) {
            return false;
        }
        File out = new File(outputFilePath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (FileWriter writer = new FileWriter(out, StandardCharsets.UTF_8)) {
            NvsVideoResolution res = timeline.getVideoRes();
            boolean custom = videoResolutionGrade == COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM && customCompileVideoHeight > 0;
            int height = custom ? customCompileVideoHeight : res.imageHeight;
            int width = custom ? (int) ((long) res.imageWidth * height / Math.max(1, res.imageHeight)) : res.imageWidth;
            writer.write("video " + width + "x" + height + " duration=" + (endTime - startTime) + "\n");
            for (int t = 0; t < timeline.videoTrackCount(); t++) {
                NvsVideoTrack track = timeline.getVideoTrackByIndex(t);
                for (int c = 0; c < track.getClipCount(); c++) {
                    NvsVideoClip clip = track.getClipByIndex(c);
                    writer.write("clip " + t + " " + c + " " + clip.getInPoint() + " " + clip.getOutPoint() + " " + clip.getFilePath() + "\n");
                }
            }
        } catch (IOException e) {
            return false;
        }
        state = STREAMING_ENGINE_STATE_COMPILE;
        // Encoding takes time: the end is heard after the page that started the compile shows.
        mainHandler.postDelayed(() -> {
            if (state != STREAMING_ENGINE_STATE_COMPILE) {
                if (compileCallback2 != null) {
                    compileCallback2.onCompileCompleted(timeline, true);
                }
                return;
            }
            for (int progress = 0; progress <= 100; progress += 25) {
                if (compileCallback != null) {
                    compileCallback.onCompileProgress(timeline, progress);
                }
            }
            state = STREAMING_ENGINE_STATE_STOPPED;
            if (compileCallback != null) {
                compileCallback.onCompileFinished(timeline);
            }
            if (compileCallback2 != null) {
                compileCallback2.onCompileCompleted(timeline, false);
            }
            if (compileCallback3 != null) {
                compileCallback3.onCompileCompleted(timeline, (flags & 1) == 0, 0, null, flags);
            }
        }, 200);
        return true;
    }

    private int customCompileVideoHeight;

    /** The output height of a compile at COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM; the width follows the timeline's aspect. */
    public void setCustomCompileVideoHeight(int videoHeight) {
        customCompileVideoHeight = videoHeight;
    }

    /** No HDR capability. */
    public int getEngineHDRCaps() {
        return 0;
    }

    /** The frame at timestamp: a plain bitmap of the timeline's size (scaled by proxyScale). */
    public Bitmap grabImageFromTimeline(NvsTimeline timeline, long timestamp, NvsRational proxyScale) {
        if (timeline == null) {
            return null;
        }
        NvsVideoResolution res = timeline.getVideoRes();
        float scale = proxyScale == null || proxyScale.den == 0 ? 1f : proxyScale.num / (float) proxyScale.den;
        return Bitmap.createBitmap(Math.max(1, Math.round(res.imageWidth * scale)), Math.max(1, Math.round(res.imageHeight * scale)), Bitmap.Config.ARGB_8888);
    }

    public interface ImageGrabberCallback {
        void onImageGrabbedArrived(Bitmap bitmap, long time);
    }

    private ImageGrabberCallback imageGrabberCallback;

    public void setImageGrabberCallback(ImageGrabberCallback callback) {
        imageGrabberCallback = callback;
    }

    /**
     * Grabs the frame at timestamp; it arrives at the image grabber callback on the main thread 100 ms later
     * (drawing a frame takes time), after the page that asked for it shows.
     */
    public boolean grabImageFromTimelineAsync(NvsTimeline timeline, long timestamp, NvsRational proxyScale, int flags) {
        Bitmap bitmap = grabImageFromTimeline(timeline, timestamp, proxyScale);
        if (bitmap == null) {
            return false;
        }
        mainHandler.postDelayed(() -> {
            if (imageGrabberCallback != null) {
                imageGrabberCallback.onImageGrabbedArrived(bitmap, timestamp);
            }
        }, 100);
        return true;
    }

    public boolean pauseCompiling() {
        return false;
    }

    public boolean resumeCompiling() {
        return false;
    }

    public boolean generateProjectPackage(String projectId, String inputPath, String outputPath) {
        return false;
    }

    public boolean generateTemplatePackage(String templateId, String inputPath, String outputPath) {
        return false;
    }

    // ---- timelines, preview and playback

    /** An empty timeline of the given video size and frame rate. */
    public NvsTimeline createTimeline(NvsVideoResolution videoEditRes, NvsRational videoFps, NvsAudioResolution audioEditRes) {
        if (videoEditRes == null) {
            return null;
        }
        return new NvsTimeline(videoEditRes, videoFps == null ? new NvsRational(30, 1) : videoFps);
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        if (liveTimeline == timeline) {
            liveTimeline = null;
        }
        return timeline != null;
    }

    /** Shows the timeline in the live window (nothing is drawn). */
    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow liveWindow) {
        liveTimeline = timeline;
        return timeline != null && liveWindow != null;
    }

    public interface PlaybackCallback {
        void onPlaybackPreloadingCompletion(NvsTimeline timeline);

        void onPlaybackStopped(NvsTimeline timeline);

        void onPlaybackEOF(NvsTimeline timeline);
    }

    public interface PlaybackCallback2 {
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    private PlaybackCallback playbackCallback;
    private PlaybackCallback2 playbackCallback2;

    public void setPlaybackCallback(PlaybackCallback callback) {
        playbackCallback = callback;
    }

    public void setPlaybackCallback2(PlaybackCallback2 callback) {
        playbackCallback2 = callback;
    }

    /** Moves the playhead (µs), kept within the timeline. */
    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int videoSizeMode, int flags) {
        if (timeline == null) {
            return false;
        }
        position = Math.max(0, Math.min(timestamp, timeline.getDuration()));
        return true;
    }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        return position;
    }

    /**
     * Plays startTime..endTime (endTime -1: to the end): nothing is shown; the playhead reaches the
     * end at once, through the position callback and then end of file, on the main thread.
     */
    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int videoSizeMode, boolean preload, int flags) {
        if (timeline == null) {
            return false;
        }
        long end = endTime < 0 ? timeline.getDuration() : Math.min(endTime, timeline.getDuration());
        state = STREAMING_ENGINE_STATE_PLAYBACK;
        position = Math.max(0, startTime);
        mainHandler.post(() -> {
            if (state != STREAMING_ENGINE_STATE_PLAYBACK) {
                return;
            }
            position = end;
            if (playbackCallback2 != null) {
                playbackCallback2.onPlaybackTimelinePosition(timeline, end);
            }
            state = STREAMING_ENGINE_STATE_STOPPED;
            if (playbackCallback != null) {
                playbackCallback.onPlaybackEOF(timeline);
            }
        });
        return true;
    }

    /** One footage of a template and the media file that replaces it. */
    public static class templateFootageInfo {
        public String footageId;
        public String filePath;
        public String reverseFilePath;
    }

    /**
     * Builds a timeline from an installed template: the template's video size, and each footage's
     * clips on their tracks showing the file given for that footage (the reversed file where the
     * clip plays reversed). Null when the template is not installed.
     */
    public NvsTimeline createTimeline(String templateId, List<templateFootageInfo> templateFootages, int flags) {
        NvsAssetPackageManager.Template template = assetPackageManager.getTemplate(templateId);
        if (template == null) {
            return null;
        }
        NvsVideoResolution res = new NvsVideoResolution();
        res.imageWidth = template.width;
        res.imageHeight = template.height;
        NvsTimeline timeline = new NvsTimeline(res, new NvsRational(30, 1));
        for (NvsAssetPackageManager.NvsTemplateFootageDesc footage : template.footages) {
            templateFootageInfo given = null;
            if (templateFootages != null) {
                for (templateFootageInfo info : templateFootages) {
                    if (info != null && footage.id.equals(info.footageId)) {
                        given = info;
                    }
                }
            }
            for (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo clip : footage.correspondingClipInfos) {
                while (timeline.videoTrackCount() <= clip.trackIndex) {
                    timeline.appendVideoTrack();
                }
                String path = given == null ? "" : clip.needReverse && given.reverseFilePath != null && !given.reverseFilePath.isEmpty()
                        ? given.reverseFilePath : given.filePath;
                NvsVideoClip added = timeline.getVideoTrackByIndex(clip.trackIndex).addClip(path, clip.inpoint, clip.trimIn, clip.trimOut);
                if (added != null) {
                    added.setAttachment("footageId", footage.id);
                }
            }
        }
        return timeline;
    }

    /**
     * What the engine reads from a media file: a picture's size, or for any other file a video whose
     * length is what the file states ("duration=" in µs) or DEFAULT_VIDEO_DURATION, and whose size is
     * what the file states ("video WxH") or 1080x1920. Null for a file it can't read.
     */
    public NvsAVFileInfo getAVFileInfo(String avFilePath) {
        File file = avFilePath == null ? null : new File(avFilePath);
        if (file == null || !file.isFile() || !file.canRead()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        byte[] head = new byte[4096];
        int length;
        try (InputStream in = new FileInputStream(file)) {
            length = Math.max(0, in.read(head));
        } catch (IOException e) {
            return null;
        }
        if (isPicture(head, length)) {
            BitmapFactory.decodeFile(avFilePath, bounds);
            return new NvsAVFileInfo(NvsAVFileInfo.AV_FILE_TYPE_IMAGE, 0, Math.max(bounds.outWidth, 1), Math.max(bounds.outHeight, 1));
        }
        String text = new String(head, 0, length, StandardCharsets.ISO_8859_1);
        Matcher duration = Pattern.compile("duration=(\\d+)").matcher(text);
        Matcher size = Pattern.compile("video (\\d+)x(\\d+)").matcher(text);
        boolean sized = size.find();
        return new NvsAVFileInfo(NvsAVFileInfo.AV_FILE_TYPE_AUDIOVIDEO,
                duration.find() ? Long.parseLong(duration.group(1)) : DEFAULT_VIDEO_DURATION,
                sized ? Integer.parseInt(size.group(1)) : 1080, sized ? Integer.parseInt(size.group(2)) : 1920);
    }

    /** PNG, JPEG, GIF and WebP signatures. */
    private static boolean isPicture(byte[] h, int n) {
        return n >= 4 && ((h[0] & 0xFF) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G'
                || (h[0] & 0xFF) == 0xFF && (h[1] & 0xFF) == 0xD8
                || h[0] == 'G' && h[1] == 'I' && h[2] == 'F'
                || n >= 12 && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F' && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P');
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    // Camera capture. One capture device (a back camera without flash); its preview "starts" at once; a
    // recording writes its file (a plain text naming its length) and fires the recording callbacks on the
    // main thread, its length every 100 ms until it stops; a frame of a recorded file is a plain bitmap.

    public interface CaptureDeviceCallback {
        void onCaptureDeviceCapsReady(int captureDeviceIndex);

        void onCaptureDevicePreviewResolutionReady(int captureDeviceIndex);

        void onCaptureDevicePreviewStarted(int captureDeviceIndex);

        void onCaptureDeviceError(int captureDeviceIndex, int errorCode);

        void onCaptureDeviceStopped(int captureDeviceIndex);

        void onCaptureDeviceAutoFocusComplete(int captureDeviceIndex, boolean succeeded);

        void onCaptureRecordingFinished(int captureDeviceIndex);

        void onCaptureRecordingError(int captureDeviceIndex);
    }

    public interface CaptureRecordingDurationCallback {
        void onCaptureRecordingDuration(int captureDeviceIndex, long duration);
    }

    public interface CaptureRecordingStartedCallback {
        void onCaptureRecordingStarted(int captureDeviceIndex);
    }

    public interface CaptureRecordingFrameReachedCallback {
        void onRecordingFirstVideoFrameReached(int captureDeviceIndex, long timestamp);
    }

    public static class CaptureDeviceCapability {
        public boolean supportFlash;
    }

    private CaptureDeviceCallback captureDeviceCallback;
    private CaptureRecordingDurationCallback recordingDurationCallback;
    private CaptureRecordingStartedCallback recordingStartedCallback;
    private CaptureRecordingFrameReachedCallback recordingFrameReachedCallback;
    private String recordingPath;
    private long recordingStart;

    public void setCaptureDeviceCallback(CaptureDeviceCallback callback) {
        captureDeviceCallback = callback;
    }

    public void setCaptureRecordingDurationCallback(CaptureRecordingDurationCallback callback) {
        recordingDurationCallback = callback;
    }

    public void setCaptureRecordingStartedCallback(CaptureRecordingStartedCallback callback) {
        recordingStartedCallback = callback;
    }

    public void setCaptureRecordingFrameReachedCallback(CaptureRecordingFrameReachedCallback callback) {
        recordingFrameReachedCallback = callback;
    }

    public int getCaptureDeviceCount() {
        return 1;
    }

    public CaptureDeviceCapability getCaptureDeviceCapability(int captureDeviceIndex) {
        return new CaptureDeviceCapability();
    }

    public boolean connectCapturePreviewWithLiveWindowExt(NvsLiveWindowExt liveWindow) {
        return liveWindow != null;
    }

    /** Starts the preview of the device: its capabilities and the start reach the device callback. */
    public boolean startCapturePreview(int captureDeviceIndex, int videoResGrade, int flags, NvsRational aspectRatio) {
        if (captureDeviceIndex != 0) {
            return false;
        }
        mainHandler.post(() -> {
            if (captureDeviceCallback != null) {
                captureDeviceCallback.onCaptureDeviceCapsReady(captureDeviceIndex);
                captureDeviceCallback.onCaptureDevicePreviewStarted(captureDeviceIndex);
            }
        });
        return true;
    }

    public boolean startRecording(String outputFilePath) {
        return startRecording(outputFilePath, 0);
    }

    /** Starts recording to the file: started, first frame and duration reach their callbacks. */
    public boolean startRecording(String outputFilePath, int flags) {
        if (outputFilePath == null || recordingPath != null || !writeRecording(outputFilePath, 0)) {
            return false;
        }
        recordingPath = outputFilePath;
        recordingStart = SystemClock.uptimeMillis();
        mainHandler.post(() -> {
            if (recordingStartedCallback != null) {
                recordingStartedCallback.onCaptureRecordingStarted(0);
            }
            if (recordingFrameReachedCallback != null) {
                recordingFrameReachedCallback.onRecordingFirstVideoFrameReached(0, 0);
            }
            reportRecordingDuration(outputFilePath);
        });
        return true;
    }

    /** While this recording lasts, the duration callback hears its length (µs) every 100 ms. */
    private void reportRecordingDuration(String path) {
        if (recordingDurationCallback != null && path.equals(recordingPath)) {
            recordingDurationCallback.onCaptureRecordingDuration(0, (SystemClock.uptimeMillis() - recordingStart) * 1000);
            mainHandler.postDelayed(() -> reportRecordingDuration(path), 100);
        }
    }

    /** Ends the recording: the file states its length, and the device callback hears it finished. */
    public void stopRecording() {
        String path = recordingPath;
        if (path == null) {
            return;
        }
        recordingPath = null;
        boolean written = writeRecording(path, Math.max(1, (SystemClock.uptimeMillis() - recordingStart) * 1000));
        mainHandler.post(() -> {
            if (captureDeviceCallback != null) {
                if (written) {
                    captureDeviceCallback.onCaptureRecordingFinished(0);
                } else {
                    captureDeviceCallback.onCaptureRecordingError(0);
                }
            }
        });
    }

    private static boolean writeRecording(String path, long durationUs) {
        try (FileWriter writer = new FileWriter(path, StandardCharsets.UTF_8)) {
            writer.write("video 1080x1920 duration=" + durationUs + "\n");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void toggleFlash(boolean flashOn) {
    }

    public boolean isFlashOn() {
        return false;
    }

    /** Frames of a video file it can read (plain bitmaps of the file's size); null otherwise. */
    public NvsVideoFrameRetriever createVideoFrameRetriever(String videoFilePath) {
        NvsAVFileInfo info = getAVFileInfo(videoFilePath);
        return info == null ? null : new NvsVideoFrameRetriever(info);
    }

    /** Fonts are not rendered: the font's family is its file name without the extension. */
    public String registerFontByFilePath(String fontFilePath) {
        if (fontFilePath == null || !new java.io.File(fontFilePath).isFile()) {
            return "";
        }
        String name = new java.io.File(fontFilePath).getName();
        return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    /** Nothing is written without the native engine: the template's files are not exported. */
    public boolean exportTemplateInfo(String templateUuid, NvsTimeline timeline, int templateRatio) {
        return false;
    }

    /** Nothing is written without the native engine: the project's files are not exported. */
    public boolean exportProjectInfo(String projectUuid, NvsTimeline timeline, int projectRatio) {
        return false;
    }

    /** Told at a compile's end which encoder ran (hardware unless the flags' lowest bit asks for software) and its error type. */
    public interface CompileCallback3 {
        void onCompileCompleted(NvsTimeline timeline, boolean isHardwareEncoder, int errorType, String stringInfo, int flags);
    }

    private CompileCallback3 compileCallback3;

    public void setCompileCallback3(CompileCallback3 callback) {
        compileCallback3 = callback;
    }
}
