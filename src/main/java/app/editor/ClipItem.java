/*
 * Describes a clip placed on an editing track: its type and sub-type, source and icon files,
 * display name, timeline in/out points, trim range, original and current duration, speed, fades,
 * background colour and track position, plus a recorded float array. Callers read and change a
 * clip only through these accessors. ImageSourceInfo groups the parameters of an image source.
 */
package app.editor;

public interface ClipItem {
    /**
     * Shared sentinel for an index that has not been set.
     */
    int INVALID_INDEX = -1;

    String getType();

    int getSubType();

    String getDisplayName();

    void setDisplayName(String displayName);

    String getIconFilePath();

    String getFilePath();

    long getInPoint();

    void setInPoint(long inPoint);

    void setOutPoint(long outPoint);

    long getTrimIn();

    void setTrimIn(long trimIn);

    long getTrimOut();

    void setTrimOut(long trimOut);

    long getOriginalDuration();

    void setOriginalDuration(long originalDuration);

    int getBackGroundColor();

    boolean canDrag();

    boolean canExceedLength();

    int getClipIndexInTrack();

    boolean isHasProp();

    int getTrackIndex();

    void setTrackIndex(int trackIndex);

    float[] getRecordArray();

    void setRecordArray(float[] recordArray);

    double getSpeed();

    long getFadeIn();

    long getFadeOut();

    long getDuration();

    void setDuration(long duration);

    /**
     * Plain holder with public, mutable fields; the constructor assigns all four as given, with no
     * checks.
     */
    class ImageSourceInfo {
        public boolean isImage;
        public String urlPrefix;
        public long interval;
        public String extension;


        public ImageSourceInfo(String urlPrefix, long interval, String extension, boolean isImage) {
            this.urlPrefix = urlPrefix;
            this.interval = interval;
            this.extension = extension;
            this.isImage = isImage;
        }
    }
}
