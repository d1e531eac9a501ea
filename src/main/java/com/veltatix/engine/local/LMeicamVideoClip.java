package com.veltatix.engine.local;

/**
 * Local (draft) form of a video clip (a video or a picture, as its type says): its file and the part of
 * it that plays.
 */
public class LMeicamVideoClip extends LClipInfo {
    private String filePath;
    private long trimIn;
    private long trimOut;

    public LMeicamVideoClip(String filePath, long trimIn, long trimOut) {
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() { return filePath; }
    public long getTrimIn() { return trimIn; }
    public long getTrimOut() { return trimOut; }
}
