/*
 * Supplies a field-backed implementation of TrackClip that subclasses extend with their own data.
 * Timing, naming, volume and enabled state are plain stored values, while speed and keyframes are
 * created on first read so those getters never return null. Asset path, cover path and source are
 * not stored here: their getters return null and their setters discard the argument, leaving
 * subclasses to override them. copy duplicates through JSON, so the result keeps the runtime
 * subclass.
 */
package editor.timeline;

import com.google.gson.Gson;

import androidx.annotation.NonNull;

public abstract class BaseTrackClip implements TrackClip {
    public static final String TYPE_VIDEO="video";
    public static final String TYPE_IMAGE="image";
    public static final String TYPE_HOLDER="holder";
    public static final long DEFAULT_DURATION=100000L;

    public String name;
    public String type;
    public int trackIndex;
    public int indexInTrack;
    public long originalDuration;
    public long inPoint;
    public long trimIn;
    public long outPoint;
    public long trimOut;
    public float volume;
    public boolean enabled;
    public Speed speed;
    public KeyframeTrack keyframes;

    @Override
    public void setVolume(float volume) {
        this.volume=volume;
    }

    /**
     * Passing getClass() instead of BaseTrackClip makes Gson rebuild the runtime subclass with its
     * own fields too. A speed or keyframes field that was never read stays null in the copy until
     * that copy's getter creates it.
     */
    @Override
    public TrackClip copy() {
        Gson gson=new Gson();
        return gson.fromJson(gson.toJson(this),getClass());
    }

    @Override
    public String getAssetPath() {
        return null;
    }

    @Override
    public String getCoverPath() {
        return null;
    }

    @Override
    public long getInPoint() {
        return inPoint;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getOriginalDuration() {
        return originalDuration;
    }

    @Override
    public int getTrackIndex() {
        return trackIndex;
    }

    @Override
    public long getTrimIn() {
        return trimIn;
    }

    @Override
    public long getTrimOut() {
        return trimOut;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public TrackClip.ClipSource getSource() {
        return null;
    }

    /**
     * A fresh Speed starts at rate 1.0 and is stored, so later reads and changes all act on the
     * same object.
     */
    @Override
    public Speed getSpeed() {
        if (speed==null){
            speed=new Speed();
        }
        return speed;
    }

    /**
     * Follows the same lazy rule as getSpeed, so after setKeyframes(null) the next read installs a
     * new empty track.
     */
    @Override
    public KeyframeTrack getKeyframes() {
        if (keyframes==null){
            keyframes=new KeyframeTrack();
        }
        return keyframes;
    }

    @Override
    public void setKeyframes(KeyframeTrack keyframes) {
        this.keyframes=keyframes;
    }

    @Override
    public void setIndexInTrack(int indexInTrack) {
        this.indexInTrack=indexInTrack;
    }

    @Override
    public int getIndexInTrack() {
        return indexInTrack;
    }

    @Override
    public long getOutPoint() {
        return outPoint;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setSpeed(Speed speed) {
        this.speed=speed;
    }

    /**
     * Asset path, cover path and source are kept nowhere in this class, so a value passed to these
     * setters is dropped unless a subclass overrides the getter and setter pair.
     */
    @Override
    public void setAssetPath(String assetPath) {

    }

    @Override
    public void setCoverPath(String coverPath) {

    }

    @Override
    public void setSource(TrackClip.ClipSource source) {

    }

    @Override
    public void setInPoint(long in) {
        inPoint=in;
    }

    @Override
    public void setName(String name) {
        this.name=name;
    }

    @Override
    public void setTrimIn(long trimIn) {
        this.trimIn=trimIn;
    }

    @Override
    public void setOriginalDuration(long originalDuration) {
        this.originalDuration=originalDuration;
    }

    @Override
    public void setTrackIndex(int trackIndex) {
        this.trackIndex=trackIndex;
    }

    @Override
    public void setOutPoint(long out) {
        outPoint=out;
    }

    @Override
    public void setTrimOut(long trimOut) {
        this.trimOut=trimOut;
    }

    @Override
    public void setType(String type) {
        this.type=type;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled=enabled;
    }

    /**
     * Reads through the getters, so values a subclass overrides appear in the text.
     */
    @NonNull
    @Override
    public String toString() {
        return "BaseTrackClip{" +
                "type=" + getType() +
                ",trackIndex=" + getTrackIndex() +
                ",indexInTrack=" + getIndexInTrack() +
                ",inPoint=" + getInPoint() +
                ",outPoint=" + getOutPoint() +
                ",trimIn=" + getTrimIn() +
                ",trimOut=" + getTrimOut() +
                ",originalDuration=" + getOriginalDuration() +
                '}';
    }
}
