package com.veltatix.engine.bean;

import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's timeline: the engine timeline it wraps (null when the engine is not available), its
 * video resolution and its audio tracks. The duration is the latest out point of its clips.
 */
public class MeicamTimeline {
    private transient NvsTimeline object;
    private NvsVideoResolution videoResolution;
    private final List<MeicamAudioTrack> audioTrackList = new ArrayList<>();

    public MeicamTimeline(NvsTimeline object, NvsVideoResolution videoResolution) {
        this.object = object;
        this.videoResolution = videoResolution;
    }

    public NvsTimeline getObject() {
        return object;
    }

    public void setObject(NvsTimeline object) {
        this.object = object;
    }

    public NvsVideoResolution getVideoResolution() {
        return videoResolution;
    }

    public boolean changeVideoSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        if (videoResolution == null) {
            videoResolution = new NvsVideoResolution();
        }
        videoResolution.imageWidth = width;
        videoResolution.imageHeight = height;
        if (object != null) {
            object.changeVideoSize(width, height);
        }
        return true;
    }

    public int getAudioTrackCount() {
        return audioTrackList.size();
    }

    public MeicamAudioTrack getAudioTrack(int index) {
        return index >= 0 && index < audioTrackList.size() ? audioTrackList.get(index) : null;
    }

    public MeicamAudioTrack appendAudioTrack() {
        MeicamAudioTrack track = new MeicamAudioTrack(audioTrackList.size());
        audioTrackList.add(track);
        return track;
    }

    public boolean removeAudioTrack(int index) {
        if (index < 0 || index >= audioTrackList.size()) {
            return false;
        }
        audioTrackList.remove(index);
        for (int i = 0; i < audioTrackList.size(); i++) {
            audioTrackList.get(i).setIndex(i);
        }
        return true;
    }

    public List<MeicamAudioTrack> getAudioTrackList() {
        return audioTrackList;
    }

    public long getDuration() {
        long duration = 0;
        for (MeicamAudioTrack track : audioTrackList) {
            for (MeicamAudioClip clip : track.getClipInfoList()) {
                duration = Math.max(duration, clip.getOutPoint());
            }
        }
        return duration;
    }
}
