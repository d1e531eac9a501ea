// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls.
package com.meicam.sdk;

/** What the engine read from a media file: its kind, duration (µs) and picture size. */
public class NvsAVFileInfo {
    public static final int AV_FILE_TYPE_AUDIOVIDEO = 0;
    public static final int AV_FILE_TYPE_IMAGE = 2;
    private final int avFileType;
    private final long duration;
    private final int width;
    private final int height;

    NvsAVFileInfo(int avFileType, long duration, int width, int height) {
        this.avFileType = avFileType;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public int getAVFileType() { return avFileType; }
    public long getDuration() { return duration; }

    public NvsSize getVideoStreamDimension(int streamIndex) {
        return new NvsSize(width, height);
    }
}
