// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

import java.util.Hashtable;
import java.util.List;

/**
 * The engine's entry point. Without the native engine there is never an initialised instance:
 * getInstance() answers null until init is called, and init with a licence refuses (answers null).
 * Nothing is compiled, played or packaged; the package generators answer false.
 */
public class NvsStreamingContext {
    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_720 = 2;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM = 256;

    public static class SdkVersion {
        public int majorVersion;
        public int minorVersion;
        public int revisionNumber;
    }

    private static NvsStreamingContext instance;

    public static NvsStreamingContext getInstance() {
        return instance;
    }

    /**
     * Starts the engine. No licence is read (the callers only log a refused licence).
     */
    public static NvsStreamingContext init(android.content.Context context, String licenseFilePath, int flags) {
        if (instance == null) {
            instance = new NvsStreamingContext();
        }
        return instance;
    }

    public SdkVersion getSdkVersion() {
        return new SdkVersion();
    }

    public int getStreamingEngineState() {
        return STREAMING_ENGINE_STATE_STOPPED;
    }

    public void stop() {
    }

    public void setCompileConfigurations(Hashtable<String, Object> configurations) {
    }

    /**
     * Nothing is rendered: the output file is written with no frames, and the compile callbacks
     * follow on the main thread (progress 100, then completed with the encoder the flags ask for:
     * hardware unless flag 1 is set). A file that can't be written fails the compile.
     */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        boolean written;
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(outputFilePath)) {
            written = true;
        } catch (java.io.IOException e) {
            written = false;
        }
        boolean ok = written;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (!ok) {
                if (compileCallback != null) compileCallback.onCompileFailed(timeline);
                return;
            }
            if (compileCallback != null) compileCallback.onCompileProgress(timeline, 100);
            if (compileCallback3 != null) compileCallback3.onCompileCompleted(timeline, (flags & 1) == 0, 0, "", flags);
            if (compileCallback2 != null) compileCallback2.onCompileCompleted(timeline, false);
            if (compileCallback != null) compileCallback.onCompileFinished(timeline);
        });
        return true;
    }

    /** No HDR capability without the native engine. */
    public int getEngineHDRCaps() {
        return 0;
    }

    /** Nothing is rendered: a blank frame of the timeline's size (scaled by proxyScale). */
    public android.graphics.Bitmap grabImageFromTimeline(NvsTimeline timeline, long timestamp, NvsRational proxyScale) {
        NvsVideoResolution res = timeline.getVideoRes();
        return android.graphics.Bitmap.createBitmap(Math.max(1, res.imageWidth * proxyScale.num / proxyScale.den),
                Math.max(1, res.imageHeight * proxyScale.num / proxyScale.den), android.graphics.Bitmap.Config.ARGB_8888);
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

    /** One footage of a template and the media file that replaces it. */
    public static class templateFootageInfo {
        public String footageId;
        public String filePath;
        public String reverseFilePath;
    }

    /** Builds a timeline from an installed template; no template is ever installed, so null. */
    public NvsTimeline createTimeline(String templateId, List<templateFootageInfo> templateFootages, int flags) {
        return null;
    }

    /** The engine reads no media files: no file info. */
    public NvsAVFileInfo getAVFileInfo(String avFilePath) {
        return null;
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    // Camera capture. The stand-in has no camera: there is no capture device, the preview and the
    // recording do not start, the flash stays off and no frame retriever is made.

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

    public void setCaptureDeviceCallback(CaptureDeviceCallback callback) {
    }

    public void setCaptureRecordingDurationCallback(CaptureRecordingDurationCallback callback) {
    }

    public void setCaptureRecordingStartedCallback(CaptureRecordingStartedCallback callback) {
    }

    public void setCaptureRecordingFrameReachedCallback(CaptureRecordingFrameReachedCallback callback) {
    }

    /** No camera: no capture device. */
    public int getCaptureDeviceCount() {
        return 0;
    }

    public CaptureDeviceCapability getCaptureDeviceCapability(int captureDeviceIndex) {
        return new CaptureDeviceCapability();
    }

    public boolean connectCapturePreviewWithLiveWindowExt(NvsLiveWindowExt liveWindow) {
        return false;
    }

    /** No camera: the preview does not start. */
    public boolean startCapturePreview(int captureDeviceIndex, int videoResGrade, int flags, NvsRational aspectRatio) {
        return false;
    }

    /** No camera: the recording does not start. */
    public boolean startRecording(String outputFilePath) {
        return false;
    }

    public boolean startRecording(String outputFilePath, int flags) {
        return false;
    }

    public void stopRecording() {
    }

    public void toggleFlash(boolean flashOn) {
    }

    public boolean isFlashOn() {
        return false;
    }

    /** The engine reads no media files: no frame retriever. */
    public NvsVideoFrameRetriever createVideoFrameRetriever(String videoFilePath) {
        return null;
    }

    /** A new, empty timeline of the given video size and rate (the audio format is not kept). */
    public NvsTimeline createTimeline(NvsVideoResolution videoEditRes, NvsRational videoFps, NvsAudioResolution audioEditRes) {
        return new NvsTimeline(videoEditRes, videoFps);
    }

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    public interface CompileCallback3 {
        void onCompileCompleted(NvsTimeline timeline, boolean isHardwareEncoder, int errorType, String stringInfo, int flags);
    }

    private CompileCallback compileCallback;
    private CompileCallback2 compileCallback2;
    private CompileCallback3 compileCallback3;

    public void setCompileCallback(CompileCallback callback) { compileCallback = callback; }
    public void setCompileCallback2(CompileCallback2 callback) { compileCallback2 = callback; }
    public void setCompileCallback3(CompileCallback3 callback) { compileCallback3 = callback; }
}
