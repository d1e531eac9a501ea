package com.veltatix.engine.local;

/**
 * Local (draft) form of an audio clip: its file and the part of it that plays.
 */
public class LMeicamAudioClip extends LClipInfo {
    private String filePath;
    private long trimIn;
    private long trimOut;

    public LMeicamAudioClip(String filePath, long trimIn, long trimOut) {
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() { return filePath; }
    public long getTrimIn() { return trimIn; }
    public long getTrimOut() { return trimOut; }
}
