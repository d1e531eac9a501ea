/*
 * Defines the contract every timeline clip meets: timing, naming, volume, enabled state, speed,
 * keyframes, track position, and a source description held in ClipSource. Callers working through
 * it can copy and retime clips of any kind alike.
 */
package editor.timeline;

public interface TrackClip {

    void setVolume(float volume);

    /**
     * Returns a separate clip under the same contract; BaseTrackClip's version duplicates through
     * JSON.
     */
    TrackClip copy();

    String getAssetPath();

    String getCoverPath();

    long getInPoint();

    String getName();

    long getOriginalDuration();

    int getTrackIndex();

    long getTrimIn();

    long getTrimOut();

    String getType();

    float getVolume();

    ClipSource getSource();

    Speed getSpeed();

    KeyframeTrack getKeyframes();

    void setKeyframes(KeyframeTrack keyframes);

    void setIndexInTrack(int index);

    int getIndexInTrack();

    long getOutPoint();

    boolean isEnabled();

    void setSpeed(Speed speed);

    void setAssetPath(String path);

    void setCoverPath(String path);

    void setSource(ClipSource source);

    void setInPoint(long in);

    void setName(String name);

    void setOriginalDuration(long duration);

    void setOutPoint(long out);

    void setTrackIndex(int index);

    void setTrimIn(long trimIn);

    void setTrimOut(long trimOut);

    void setType(String type);

    void setEnabled(boolean enabled);


    /**
     * Being nested in an interface makes this class implicitly public and static. It records a
     * source's name, duration, path and whether the source carries audio.
     */
    class ClipSource{
        public String name;
        public long duration;

        public String path;
        public boolean hasAudio;

        public ClipSource(String name, long duration, String path, boolean hasAudio) {
            this.name = name;
            this.duration = duration;
            this.path = path;
            this.hasAudio = hasAudio;
        }
    }
}
