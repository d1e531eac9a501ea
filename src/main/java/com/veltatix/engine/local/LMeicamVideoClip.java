package com.veltatix.engine.local;

import java.util.ArrayList;
import java.util.List;

/**
 * Local (draft) form of a video clip (a video or a picture, as its type says): its file, the part of
 * it that plays, its speed, volume, prop and effects.
 */
public class LMeicamVideoClip extends LClipInfo {
    private String filePath;
    private long trimIn;
    private long trimOut;
    private double speed = 1;
    private float volume = 1f;
    private String propId;
    private List<LMeicamVideoFx> videoFxs = new ArrayList<>();

    public LMeicamVideoClip(String filePath, long trimIn, long trimOut) {
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() { return filePath; }
    public long getTrimIn() { return trimIn; }
    public long getTrimOut() { return trimOut; }
    public double getSpeed() { return speed; }
    public void setSpeed(double speed) { this.speed = speed; }
    public float getVolume() { return volume; }
    public void setVolume(float volume) { this.volume = volume; }
    public String getPropId() { return propId; }
    public void setPropId(String propId) { this.propId = propId; }
    public List<LMeicamVideoFx> getVideoFxs() { return videoFxs; }
}
