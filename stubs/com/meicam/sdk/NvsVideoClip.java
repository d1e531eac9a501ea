// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered.
package com.meicam.sdk;

/** A clip on a video track: the media file it shows, its span on the timeline and the part of the file used (µs). */
public class NvsVideoClip extends NvsObject {
    private final String filePath;
    long inPoint;
    private final long trimIn;
    private final long trimOut;

    NvsVideoClip(String filePath, long inPoint, long trimIn, long trimOut) {
        this.filePath = filePath;
        this.inPoint = inPoint;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() { return filePath; }
    public long getInPoint() { return inPoint; }
    public long getOutPoint() { return inPoint + trimOut - trimIn; }
    public long getTrimIn() { return trimIn; }
    public long getTrimOut() { return trimOut; }
}
