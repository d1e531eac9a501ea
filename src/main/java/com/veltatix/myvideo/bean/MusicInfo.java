/*
 * Holds one audio item as plain fields with getters and setters and no logic of its own, so each
 * getter returns exactly what its setter last stored. Because the class is Serializable and no
 * field is transient, every field travels when the object is put into an Intent, paths and the URL
 * included.
 */
package com.veltatix.myvideo.bean;

import java.io.Serializable;

/**
 * One piece of music, sound effect or dubbed audio for the editor. Times (duration, trim in/out)
 * are in microseconds. It travels in Intents, hence Serializable.
 */
public class MusicInfo implements Serializable {
    private String byId;
    private String cover;
    private String filePath;
    private String exoplayerPath;
    private String fileUrl;
    private boolean isHttpMusic;
    /**
     * Microseconds, as the class comment says: a 3-second track is 3000000.
     */
    private long duration;
    private String title;
    private String artist;
    private int mimeType;
    /**
     * trimIn and trimOut mark the part of the audio in use, in microseconds. Nothing in this class
     * keeps trimIn below trimOut or both within duration.
     */
    private long trimIn;
    private long trimOut;

    public String getById() { return byId; }
    public void setById(String byId) { this.byId = byId; }

    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }

    public String getExoplayerPath() { return exoplayerPath; }
    public void setExoplayerPath(String exoplayerPath) { this.exoplayerPath = exoplayerPath; }

    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }

    public boolean isHttpMusic() { return isHttpMusic; }
    public void setIsHttpMusic(boolean isHttpMusic) { this.isHttpMusic = isHttpMusic; }

    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }

    public int getMimeType() { return mimeType; }
    public void setMimeType(int mimeType) { this.mimeType = mimeType; }

    public long getTrimIn() { return trimIn; }
    public void setTrimIn(long trimIn) { this.trimIn = trimIn; }

    public long getTrimOut() { return trimOut; }
    public void setTrimOut(long trimOut) { this.trimOut = trimOut; }
}
