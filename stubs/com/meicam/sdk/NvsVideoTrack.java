// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

/** A video track of a timeline: its clips in order. */
public class NvsVideoTrack extends NvsObject {
    private final List<NvsVideoClip> clips = new ArrayList<>();

    public int getClipCount() { return clips.size(); }

    public NvsVideoClip getClipByIndex(int index) {
        return index >= 0 && index < clips.size() ? clips.get(index) : null;
    }
}
