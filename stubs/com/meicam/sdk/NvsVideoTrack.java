// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered.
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

    /** Adds trimIn..trimOut of the file at the end of the track. */
    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) {
        return addClip(filePath, getDuration(), trimIn, trimOut);
    }

    /** Puts trimIn..trimOut of the file at inPoint, keeping the clips in timeline order. */
    public NvsVideoClip addClip(String filePath, long inPoint, long trimIn, long trimOut) {
        if (trimOut <= trimIn) {
            return null;
        }
        NvsVideoClip clip = new NvsVideoClip(filePath, inPoint, trimIn, trimOut);
        int at = 0;
        while (at < clips.size() && clips.get(at).getInPoint() <= inPoint) {
            at++;
        }
        clips.add(at, clip);
        return clip;
    }

    /** Removes the clip at index; without keepSpace the clips after it move up to close the gap. */
    public boolean removeClip(int index, boolean keepSpace) {
        NvsVideoClip removed = getClipByIndex(index);
        if (removed == null) {
            return false;
        }
        clips.remove(index);
        if (!keepSpace) {
            long length = removed.getOutPoint() - removed.getInPoint();
            for (int i = index; i < clips.size(); i++) {
                clips.get(i).inPoint -= length;
            }
        }
        return true;
    }

    public long getDuration() {
        long duration = 0;
        for (NvsVideoClip clip : clips) {
            duration = Math.max(duration, clip.getOutPoint());
        }
        return duration;
    }
}
