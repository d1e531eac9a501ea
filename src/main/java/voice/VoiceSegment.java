package voice;

/**
 * One stretch of audio sent for caption recognition: the file, where it sits on the timeline
 * (startTime/endTime) and the part of the file used (trimStart/trimEnd), in microseconds.
 */
public final class VoiceSegment {
    private final String path;
    private final long startTime;
    private final long endTime;
    private final long trimStart;
    private final long trimEnd;

    public VoiceSegment(String path, long startTime, long endTime, long trimStart, long trimEnd) {
        this.path = path;
        this.startTime = startTime;
        this.endTime = endTime;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
    }

    public String path() { return path; }

    public long startTime() { return startTime; }

    public long endTime() { return endTime; }

    public long trimStart() { return trimStart; }

    public long trimEnd() { return trimEnd; }
}
