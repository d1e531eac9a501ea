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
}
