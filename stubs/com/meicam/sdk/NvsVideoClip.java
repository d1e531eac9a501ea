// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

/** A clip on a video track: the media file it shows. */
public class NvsVideoClip extends NvsObject {
    private String filePath;

    public String getFilePath() { return filePath; }
}
