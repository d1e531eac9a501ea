package com.veltatix.myvideo.bean;

/** One recognised caption line: its text and its start/end time on the timeline. */
public class CaptionRecognition {
    private final long startTime;
    private final long endTime;
    private final String text;

    public CaptionRecognition(long startTime, long endTime, String text) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
    }

    public long getStartTime() { return startTime; }

    public long getEndTime() { return endTime; }

    public String getText() { return text; }
}
