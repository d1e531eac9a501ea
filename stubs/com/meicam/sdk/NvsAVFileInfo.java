// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

/** What the engine read from a media file: its duration in microseconds. */
public class NvsAVFileInfo {
    private long duration;

    public long getDuration() { return duration; }
}
