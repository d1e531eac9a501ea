/*
 * Keeps a clip's keyframes in a map keyed by time, along with a current time where -1 means unset.
 * Keyframes enter through addKeyframe and can be moved as a group by shiftKeyframes. clear empties
 * the map and resets the current time.
 */
package editor.timeline;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

public class KeyframeTrack {
     public long currentTime = -1;
    public final Map<Long, Keyframe> keyframes;

    @SuppressLint("UseSparseArrays")
    public KeyframeTrack() {
        keyframes = new HashMap<>();
    }

    /**
     * Adding at a time already present replaces the old keyframe with a new enabled one.
     */
    public void addKeyframe(long time) {
        Keyframe keyframe = new Keyframe();
        keyframe.setTime(time);
        keyframe.setEnabled(true);
        keyframes.put(time, keyframe);
    }

    public void clear() {
        keyframes.clear();
        currentTime = -1;
    }

    public void removeKeyframe(long time) {
        keyframes.remove(time);
    }

    /**
     * Returns the live map, so changes made through it alter this track.
     */
    public Map<Long, Keyframe> getKeyframes() {
        return keyframes;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public boolean hasKeyframe(long time) {
        return keyframes.containsKey(time);
    }

    @SuppressLint("UseSparseArrays")
    public void shiftKeyframes(long deltaTime, boolean updateCurrentTime) {
        if (deltaTime == 0) return;

        for (Map.Entry<Long, Keyframe> entry : keyframes.entrySet()) {
            Keyframe keyframe = entry.getValue();
            long newTime = keyframe.getTime() + deltaTime;
            keyframe.setTime(newTime);
            keyframe.setEnabled(newTime >= 0);
        }

        if (updateCurrentTime) {
            currentTime += deltaTime;
        }
    }


     public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public static class Keyframe {
        public static  Keyframe create(long time){
            Keyframe keyframe=new Keyframe();
            keyframe.setTime(time);
            keyframe.setEnabled(true);
            return keyframe;
        }

        public long time;
        public boolean enabled;

        public long getTime() {
            return time;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
