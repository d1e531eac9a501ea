/*
 * Declares what an editing screen asks of the engine. This covers engine setup, loading, reading
 * and saving a MeicamTimeline, and applying ClipInfo. It also covers inserting, selecting,
 * splitting and removing video and audio clips. The remaining calls adjust trim, transitions,
 * filters, speed, volume, muting, background music, and view settings such as aspect ratio, zoom,
 * scale and playback speed. Only the contract is shown, so the order of calls and the meaning of
 * each int result come from the implementing class.
 */
package app.editor;

import android.content.Context;

import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamVideoClip;

public interface EditorController {
    void initEngine(Context context);
    void loadTimeline(MeicamTimeline timeline);
    MeicamTimeline getTimeline();
    void saveTimeline(String fileName, MeicamTimeline timeline);
    void applyClipInfo(ClipInfo<?> clipInfo, String folderPath);
    /**
     * Returns an int for the inserted item; canAddClip can test a ClipItem beforehand.
     */
    int insertClip(ClipItem item, Context context);
    void selectVideoClip(MeicamVideoClip clip);
    void removeVideoClip(MeicamVideoClip clip);
    /**
     * Looks a clip up by a timeline position together with an index.
     */
    MeicamVideoClip getClipAt(long position, int index);
    void removeAudioClip(MeicamAudioClip clip);
    boolean addAudioClip(MeicamAudioClip clip);
    void setClipPath(MeicamVideoClip clip, String path);
    void setTrimRange(long trimIn, long trimOut);
    void addTransition(String transitionId, int index);
    void setFilterEffect(String propertyKey, int filterId);
    void setClipProperty(int selectedTitlePosition, String operation);
    int findClipIndex(MeicamVideoClip clip, int i);
    void setBackgroundMusic(String currentMusicPath);
    void setClipTransition(MeicamVideoClip clip, String name, int index);
    void setClipSpeed(MeicamVideoClip clip, float newSpeed);
    void setAudioGain(float newGain, boolean selectedMuteButton);
    void setClipVolume(MeicamVideoClip clip, float newGain);
    /**
     * Deprecated, yet still part of the contract, so every implementation must provide it.
     */
    @Deprecated
    int splitClip(MeicamVideoClip affectMeicamVideoClip, int seekTimelinePosition, boolean isDragging);
    int queryDeviceLevel(Context context);
    void setCurrentTrack(int trackType);
    void setClipMuted(MeicamVideoClip videoClip, boolean isMuted);
    boolean canAddClip(ClipItem clipItem);
    void setProjectPath(String capturePath);
    void selectTrack(int track);
    long getCurrentPosition();
    void setAspectRatio(float ratio);
    void setZoomLevel(float zoomLevel);
    void setTimelineScale(float scale);
    void setPlaybackSpeed(float v);
}
