package app.editor;

/**
 * Adds readiness and playing queries plus a stop notification to TimelineListener.
 */
public interface ExtendedTimelineListener extends TimelineListener {

    boolean isReady();

    boolean isPlaying();

    void onPreviewStopped();
}
