package com.veltatix.engine.local;

import java.util.ArrayList;
import java.util.List;

/**
 * Local (draft) form of an audio clip: its file, the part of it that plays, its speed, volume,
 * fades, audio effects (by id) and tags.
 */
public class LMeicamAudioClip extends LClipInfo {
    private String filePath;
    private long trimIn;
    private long trimOut;
    private double speed = 1;
    private boolean keepAudioPitch = true;
    private float volume = 1f;
    private long fadeInDuration;
    private long fadeOutDuration;
    private List<String> audioFxIds = new ArrayList<>();
    private Integer audioType;
    private String drawText;
    private Integer addIndex;

    /** Gson reads a draft through this one, so a draft saved without the fields above gets their defaults. */
    private LMeicamAudioClip() {
    }

    public LMeicamAudioClip(String filePath, long trimIn, long trimOut) {
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() { return filePath; }
    public long getTrimIn() { return trimIn; }
    public long getTrimOut() { return trimOut; }
    public double getSpeed() { return speed; }
    public boolean isKeepAudioPitch() { return keepAudioPitch; }
    public void setSpeed(double speed, boolean keepAudioPitch) { this.speed = speed; this.keepAudioPitch = keepAudioPitch; }
    public float getVolume() { return volume; }
    public void setVolume(float volume) { this.volume = volume; }
    public long getFadeInDuration() { return fadeInDuration; }
    public void setFadeInDuration(long fadeInDuration) { this.fadeInDuration = fadeInDuration; }
    public long getFadeOutDuration() { return fadeOutDuration; }
    public void setFadeOutDuration(long fadeOutDuration) { this.fadeOutDuration = fadeOutDuration; }
    public List<String> getAudioFxIds() { return audioFxIds; }
    public Integer getAudioType() { return audioType; }
    public void setAudioType(Integer audioType) { this.audioType = audioType; }
    public String getDrawText() { return drawText; }
    public void setDrawText(String drawText) { this.drawText = drawText; }
    public Integer getAddIndex() { return addIndex; }
    public void setAddIndex(Integer addIndex) { this.addIndex = addIndex; }
}
