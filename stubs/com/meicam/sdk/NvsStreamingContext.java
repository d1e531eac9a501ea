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
     * The licence check always refuses: no engine instance is created.
     */
    public static NvsStreamingContext init(android.content.Context context, String licenseFilePath, int flags) {
        return null;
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

    /** Nothing is compiled without the native engine: the compile does not start. */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        return false;
    }

    /** No HDR capability without the native engine. */
    public int getEngineHDRCaps() {
        return 0;
    }

    /** No frame without the native engine. */
    public android.graphics.Bitmap grabImageFromTimeline(NvsTimeline timeline, long timestamp, NvsRational proxyScale) {
        return null;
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

    /** Nothing is rendered: the live window is only linked, and shows nothing. */
    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow liveWindow) {
        return timeline != null && liveWindow != null;
    }

    /** Nothing is rendered: seeking only succeeds for a timeline. */
    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int videoSizeMode, int flags) {
        return timeline != null;
    }

    /** Nothing is played: playback only succeeds for a timeline and a range inside it. */
    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int videoSizeMode,
                                    boolean preload, int flags) {
        return timeline != null && startTime >= 0 && (endTime < 0 || endTime >= startTime);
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
}
